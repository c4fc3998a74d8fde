/*
 * Declares the views of the profile data layout and the view model variable. It also offers
 * factory methods that inflate or bind that layout and cast the result to this type. A subclass
 * passes the views in through the constructor and implements setViewModel, while getViewModel just
 * returns the stored field.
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

import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel;

public abstract class FragmentProfileDataBinding extends ViewDataBinding {
    /**
     * Four groups, each made of a label, a text view and a row layout, cover birth date,
     * birthplace, gender and street; every reference is set once in the constructor.
     */
    @NonNull
    public final TextView birtdateText;
    @NonNull
    public final TextView birthdateLabel;
    @NonNull
    public final RelativeLayout birthdateProfileLayout;
    @NonNull
    public final TextView birthplaceLabel;
    @NonNull
    public final RelativeLayout birthplaceProfileLayout;
    @NonNull
    public final TextView birthplaceText;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final RelativeLayout genderProfileLayout;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView streetLabel;
    @NonNull
    public final RelativeLayout streetProfileLayout;
    @NonNull
    public final TextView streetText;
    // variables
    @Bindable
    protected ProfileDataViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its table of observable
     * registrations. The views arrive in the same order as the fields.
     */
    protected FragmentProfileDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView birtdateText,
        TextView birthdateLabel,
        RelativeLayout birthdateProfileLayout,
        TextView birthplaceLabel,
        RelativeLayout birthplaceProfileLayout,
        TextView birthplaceText,
        TextView genderLabel,
        RelativeLayout genderProfileLayout,
        TextView genderText,
        TextView streetLabel,
        RelativeLayout streetProfileLayout,
        TextView streetText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birtdateText = birtdateText;
        this.birthdateLabel = birthdateLabel;
        this.birthdateProfileLayout = birthdateProfileLayout;
        this.birthplaceLabel = birthplaceLabel;
        this.birthplaceProfileLayout = birthplaceProfileLayout;
        this.birthplaceText = birthplaceText;
        this.genderLabel = genderLabel;
        this.genderProfileLayout = genderProfileLayout;
        this.genderText = genderText;
        this.streetLabel = streetLabel;
        this.streetProfileLayout = streetProfileLayout;
        this.streetText = streetText;
    }

    /**
     * This class only stores mViewModel and returns it from getViewModel, so assigning it is left
     * to the subclass.
     */
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel ViewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and delegates to the overload that does the work.
     */
    @NonNull
    public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because this exact layout id is inflated; when attachToRoot is true, the
        // new view is added to root.
        return (FragmentProfileDataBinding)DataBindingUtil.inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_profile_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileDataBinding)DataBindingUtil.inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_profile_data, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_profile_data; the layout id passed below is what
     * the cast relies on.
     */
    public static FragmentProfileDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileDataBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProfileDataBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_profile_data);
    }

}
