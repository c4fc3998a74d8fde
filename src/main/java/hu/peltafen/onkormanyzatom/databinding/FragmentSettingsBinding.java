/*
 * Binds the fragment_settings layout to a SettingsViewModel. The layout has a profile section and
 * a general section, each with a header RelativeLayout, and its rows each pair a RelativeLayout
 * container with a TextView. It also includes an e-mail SwitchCompat and a version text. A caller
 * obtains the binding from the static inflate or bind methods. The subclass keeps the model passed
 * to setViewModel in mViewModel. All view references are final and fixed at construction.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel;

/**
 * Binding for fragment_settings: the profile and general rows of the settings page.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Row container. The name aszf is used as it stands, and the row pairs with aszfText.
     */
    @NonNull
    public final RelativeLayout aszfLayout;
    @NonNull
    public final TextView aszfText;
    @NonNull
    public final RelativeLayout councilSelectorLayout;
    @NonNull
    public final TextView councilSelectorText;
    /**
     * Container of the delete-profile row. Its text view is named deleteProfileTextview, unlike
     * the Text suffix used by the other rows.
     */
    @NonNull
    public final RelativeLayout deleteProfileLayout;
    @NonNull
    public final TextView deleteProfileTextview;
    /**
     * SwitchCompat holding a boolean state. The name marks it as the e-mail option.
     */
    @NonNull
    public final SwitchCompat emailSwitch;
    @NonNull
    public final RelativeLayout generalHeaderRl;
    @NonNull
    public final RelativeLayout logoutLayout;
    @NonNull
    public final TextView logoutTextview;
    @NonNull
    public final RelativeLayout privacyLayout;
    @NonNull
    public final TextView privacyText;
    /**
     * LinearLayout that groups the profile rows, so the whole group can be shown or hidden at
     * once.
     */
    @NonNull
    public final LinearLayout profileContainer;
    @NonNull
    public final RelativeLayout profileHeaderRl;
    @NonNull
    public final RelativeLayout profileLayout;
    /**
     * Outer RelativeLayout of the page.
     */
    @NonNull
    public final RelativeLayout settingsFragmentMain;
    /**
     * Text view for the version line. It is not paired with a row container.
     */
    @NonNull
    public final TextView versionText;
    /**
     * Holds null until setViewModel stores a model.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Takes seventeen views positionally after the observable field count. Any change to the
     * layout's id'd views alters this list and the order the subclass passes.
     */
    protected FragmentSettingsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout aszfLayout, TextView aszfText, RelativeLayout councilSelectorLayout, TextView councilSelectorText, RelativeLayout deleteProfileLayout, TextView deleteProfileTextview, SwitchCompat emailSwitch, RelativeLayout generalHeaderRl, RelativeLayout logoutLayout, TextView logoutTextview, RelativeLayout privacyLayout, TextView privacyText, LinearLayout profileContainer, RelativeLayout profileHeaderRl, RelativeLayout profileLayout, RelativeLayout settingsFragmentMain, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aszfLayout = aszfLayout;
        this.aszfText = aszfText;
        this.councilSelectorLayout = councilSelectorLayout;
        this.councilSelectorText = councilSelectorText;
        this.deleteProfileLayout = deleteProfileLayout;
        this.deleteProfileTextview = deleteProfileTextview;
        this.emailSwitch = emailSwitch;
        this.generalHeaderRl = generalHeaderRl;
        this.logoutLayout = logoutLayout;
        this.logoutTextview = logoutTextview;
        this.privacyLayout = privacyLayout;
        this.privacyText = privacyText;
        this.profileContainer = profileContainer;
        this.profileHeaderRl = profileHeaderRl;
        this.profileLayout = profileLayout;
        this.settingsFragmentMain = settingsFragmentMain;
        this.versionText = versionText;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_settings under root and adds it to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingsBinding)DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means no layout params from a parent and no attachment.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingsBinding)DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding for a view already inflated from fragment_settings. The cast assumes that
     * layout's binding type.
     */
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
