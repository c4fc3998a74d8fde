/*
 * Binds a ProfileViewModel to the profile screen: the name and mail texts, a gradient background
 * on the root scroll view, the profile picture, and click listeners on two row layouts. Name, the
 * gradient drawable and mail are observables registered under local field ids 0–2, and the model
 * itself is field 3. Each reported change sets one bit in mDirtyFlags. executeBindings copies and
 * clears those bits and refreshes only the views whose mask matches; bit 0x20 from invalidateAll
 * is in every mask. The picture has no observable of its own and reloads when the model reports
 * property id 3, which sets bit 0x10.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Labels and rows that have ids take slots 6–13 of the 14-slot array, while slots 0–5 hold
        // the views that receive bound values.
        sViewsWithIds.put(R.id.name_profile_layout, 6);
        sViewsWithIds.put(R.id.name_label, 7);
        sViewsWithIds.put(R.id.email_profile_layout, 8);
        sViewsWithIds.put(R.id.email_label, 9);
        sViewsWithIds.put(R.id.password_label, 10);
        sViewsWithIds.put(R.id.password_text, 11);
        sViewsWithIds.put(R.id.change_data_label, 12);
        sViewsWithIds.put(R.id.change_data_text, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable fields, ids 0–3, match the cases in onFieldChange. Each cast
        // depends on its slot holding the listed view type.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Tags on the bound views are cleared after capture. The root ScrollView is taken from
        // slot 0 here instead of being passed to the parent.
        this.changeDataProfileLayout.setTag(null);
        this.emailText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.passwordProfileLayout.setTag(null);
        this.profilePictureImageView.setTag(null);
        // Marking everything dirty makes the first executeBindings run all blocks.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every executeBindings mask, so assigning it covers any bits
                // already set.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts true because mDirtyFlags is initialised to all ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the only one handled; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel ViewModel) {
        // Registering the model as local field 3 sends its property notifications to
        // onChangeViewModel, which tells fieldId 0 apart from the imageUrl id 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask that reads from the instance (0x29, 0x28, 0x2c, 0x38) but
            // not in 0x22, since the drawable comes from a static getter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a localFieldId given to updateRegistration; returning true asks the
        // base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 2 :
                return onChangeViewModelMail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like the two handlers below, this reacts only to fieldId 0, the whole-value change an
     * ObservableField reports on set.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMail(android.databinding.ObservableField<java.lang.String> ViewModelMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 3 and the property id 3 checked below are separate numberings: the first
     * names the registration, the second names a property of the model.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 3 is the id of the imageUrl property
        else if (fieldId == 3) {
            // Worked example: the model notifies property 3 and bit 0x10 is set. In
            // executeBindings only masks 0x3d and 0x38 match, so the picture reloads while name,
            // mail, listeners and background are left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets a new bit for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each apply step uses the same mask as the read that fills its local, so null defaults
        // reach a view only when the model or its field is null.
        java.lang.String viewModelMailGet = null;
        android.view.View.OnClickListener viewModelOnChangeDataClick = null;
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        java.lang.String viewModelImageUrl = null;
        android.view.View.OnClickListener viewModelOnChangePassClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelMail = null;
        hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;

        // The gradient comes from a static getter, so swapping the model (0x8) does not re-read
        // it.
        if ((dirtyFlags & 0x22L) != 0) {



                // read ProfileViewModel.getGradientDrawable()
                viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel.getGradientDrawable();
                // Keeps field 1 bound to whatever field the getter now returns.
                updateRegistration(1, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read ProfileViewModel.getGradientDrawable().get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // 0x3d is the union of the masks 0x29, 0x28, 0x2c and 0x38 below.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // A null model leaves name null, updates its registration with null, and sets
                    // the text to null.
                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // Listeners are re-read only when the model is set, changes as a whole, or everything
            // is invalidated.
            if ((dirtyFlags & 0x28L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.onChangeDataClick()
                        viewModelOnChangeDataClick = viewModel.onChangeDataClick();
                        // read ViewModel.onChangePassClick()
                        viewModelOnChangePassClick = viewModel.onChangePassClick();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mail
                        viewModelMail = viewModel.mail;
                    }
                    updateRegistration(2, viewModelMail);


                    if (viewModelMail != null) {
                        // read ViewModel.mail.get()
                        viewModelMailGet = viewModelMail.get();
                    }
            }
            // No registration happens here: imageUrl is a plain getter, refreshed through bit 0x10
            // from the model's notification.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.getImageUrl()
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null model clears the listeners on both rows.
            this.changeDataProfileLayout.setOnClickListener(viewModelOnChangeDataClick);
            this.passwordProfileLayout.setOnClickListener(viewModelOnChangePassClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelMailGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives the view and a possibly null URL; any loading is done by that static
            // method.
            hu.peltafen.onkormanyzatom.viewmodel.SlidingImagesViewModel.loadImage(this.profilePictureImageView, viewModelImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.gradientDrawable
        flag 2 (0x4L): viewModel.mail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): null
    flag mapping end*/
}
