/*
 * Declares the view handles of the registration layout and the static calls that inflate it or
 * attach to an inflated view, leaving the model-to-view wiring to a subclass through setViewModel.
 * Each handle is assigned once in the constructor from views that the subclass passes in, so the
 * handles are final and marked non-null. The inflate overloads go through DataBindingUtil with
 * R.layout.fragment_registration and cast the result, and bind does the same for a view that
 * already exists. The variants without a component fill in DataBindingUtil's default component.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final android.support.constraint.ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView loginLogoImage;

  @NonNull
  public final EditText registrationBirthDateEditText;

  @NonNull
  public final android.support.design.widget.TextInputLayout registrationBirthDateTextInputLayout;

  @NonNull
  public final android.support.design.widget.TextInputLayout registrationCity;

  @NonNull
  public final EditText registrationCityEditText;

  @NonNull
  public final EditText registrationEmailEditText;

  @NonNull
  public final EditText registrationGenderEditText;

  @NonNull
  public final android.support.design.widget.TextInputLayout registrationGenderTextInputLayout;

  @NonNull
  public final EditText registrationNameEditText;

  @NonNull
  public final android.support.design.widget.TextInputLayout registrationPassword;

  @NonNull
  public final android.support.design.widget.TextInputLayout registrationPasswordAgain;

  @NonNull
  public final EditText registrationPasswordAgainEditText;

  @NonNull
  public final EditText registrationPasswordEditText;

  @NonNull
  public final Button registrationRegistrationBtn;

  @NonNull
  public final android.support.design.widget.TextInputLayout tilRegEmail;

  @NonNull
  public final android.support.design.widget.TextInputLayout tilRegName;

  @Bindable
  protected hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel mViewModel;

  /**
   * The subclass passes localFieldCount, the number of observable slots it will track, straight to
   * the superclass; each view argument lands in the field of the same name.
   */
  protected FragmentRegistrationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, android.support.constraint.ConstraintLayout constraintLayout,
      ImageView imageView, ImageView loginLogoImage, EditText registrationBirthDateEditText,
      android.support.design.widget.TextInputLayout registrationBirthDateTextInputLayout,
      android.support.design.widget.TextInputLayout registrationCity,
      EditText registrationCityEditText, EditText registrationEmailEditText,
      EditText registrationGenderEditText,
      android.support.design.widget.TextInputLayout registrationGenderTextInputLayout,
      EditText registrationNameEditText,
      android.support.design.widget.TextInputLayout registrationPassword,
      android.support.design.widget.TextInputLayout registrationPasswordAgain,
      EditText registrationPasswordAgainEditText, EditText registrationPasswordEditText,
      Button registrationRegistrationBtn,
      android.support.design.widget.TextInputLayout tilRegEmail,
      android.support.design.widget.TextInputLayout tilRegName) {
    // The superclass must be set up first, because Java requires the super call before any field
    // is assigned.
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.loginLogoImage = loginLogoImage;
    this.registrationBirthDateEditText = registrationBirthDateEditText;
    this.registrationBirthDateTextInputLayout = registrationBirthDateTextInputLayout;
    this.registrationCity = registrationCity;
    this.registrationCityEditText = registrationCityEditText;
    this.registrationEmailEditText = registrationEmailEditText;
    this.registrationGenderEditText = registrationGenderEditText;
    this.registrationGenderTextInputLayout = registrationGenderTextInputLayout;
    this.registrationNameEditText = registrationNameEditText;
    this.registrationPassword = registrationPassword;
    this.registrationPasswordAgain = registrationPasswordAgain;
    this.registrationPasswordAgainEditText = registrationPasswordAgainEditText;
    this.registrationPasswordEditText = registrationPasswordEditText;
    this.registrationRegistrationBtn = registrationRegistrationBtn;
    this.tilRegEmail = tilRegEmail;
    this.tilRegName = tilRegName;
  }

  /**
   * An implementation has to assign mViewModel, or getViewModel keeps returning null.
   */
  public abstract void setViewModel(
      @Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel);

  @Nullable
  public hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with DataBindingUtil's default component, so
    // both paths inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes that inflating this layout yields a FragmentRegistrationBinding; any other
    // binding type would throw ClassCastException here.
    return (FragmentRegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component, the same one the three-argument inflate picks.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated view unattached, and the caller
    // is left to add it to a container.
    return (FragmentRegistrationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_registration, null, false, bindingComponent);
  }

  public static FragmentRegistrationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind receives the registration layout id, so the result is cast to this
    // binding type, as in inflate.
    return (FragmentRegistrationBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_registration);
  }
}
