/*
 * Binds the fragment_profile layout to a ProfileViewModel. The layout holds a circular profile
 * picture and rows for name, e-mail, password and data change. Each row is held as three views: a
 * RelativeLayout container, a label TextView and a value TextView. The static inflate and bind
 * methods build the binding through DataBindingUtil. The subclass then receives the model through
 * setViewModel. Every view field is final and set only by the constructor.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel;

/**
 * Binding for fragment_profile: picture, name, e-mail and the password and data rows.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Label of the data-change row. The row's container and value text follow, and the name,
     * e-mail and password rows repeat the same label, layout and text pattern.
     */
    @NonNull
    public final TextView changeDataLabel;
    /**
     * Row container. Because it is held as a RelativeLayout, a caller can attach a click listener
     * to the whole row.
     */
    @NonNull
    public final RelativeLayout changeDataProfileLayout;
    @NonNull
    public final TextView changeDataText;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final RelativeLayout emailProfileLayout;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final RelativeLayout nameProfileLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView passwordLabel;
    @NonNull
    public final RelativeLayout passwordProfileLayout;
    /**
     * Value view of the password row, kept separate from its label so the two can be set
     * independently.
     */
    @NonNull
    public final TextView passwordText;
    /**
     * CircleImageView from the de.hdodenhof library, which shows its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView profilePictureImageView;
    /**
     * Holds null until setViewModel assigns it, and getViewModel returns it as is.
     */
    @Bindable
    protected ProfileViewModel mViewModel;

    /**
     * Receives the thirteen views in a fixed order after the observable field count. The subclass
     * must pass them in exactly this sequence.
     */
    protected FragmentProfileBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView changeDataLabel, RelativeLayout changeDataProfileLayout, TextView changeDataText, TextView emailLabel, RelativeLayout emailProfileLayout, TextView emailText, TextView nameLabel, RelativeLayout nameProfileLayout, TextView nameText, TextView passwordLabel, RelativeLayout passwordProfileLayout, TextView passwordText, CircleImageView profilePictureImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeDataLabel = changeDataLabel;
        this.changeDataProfileLayout = changeDataProfileLayout;
        this.changeDataText = changeDataText;
        this.emailLabel = emailLabel;
        this.emailProfileLayout = emailProfileLayout;
        this.emailText = emailText;
        this.nameLabel = nameLabel;
        this.nameProfileLayout = nameProfileLayout;
        this.nameText = nameText;
        this.passwordLabel = passwordLabel;
        this.passwordProfileLayout = passwordProfileLayout;
        this.passwordText = passwordText;
        this.profilePictureImageView = profilePictureImageView;
    }

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_profile with the given component, attaching to root only if attachToRoot
     * is true.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding)DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false leave the view detached and without parent layout params.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding)DataBindingUtil.<FragmentProfileBinding>inflate(inflater, R.layout.fragment_profile, null, false, bindingComponent);
    }
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing fragment_profile view rather than inflating a new one. The cast relies on
     * that layout's binding type.
     */
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentProfileBinding)bind(bindingComponent, view, R.layout.fragment_profile);
    }
}
