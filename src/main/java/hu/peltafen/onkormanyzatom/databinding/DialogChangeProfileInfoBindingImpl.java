/*
 * Binds the profile-info dialog layout to a ProfileDialogViewModel in both directions. The view
 * model's infoTitle string fills the dialog title and the edit field's hint, its info string fills
 * the edit field, and its onClickListener() goes to both buttons. Text typed into the edit field
 * is written back into info. setViewModel and the field callbacks routed through onFieldChange set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed, while updateRegistration keeps listeners on the
 * current view model and its two fields.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogChangeProfileInfoBindingImpl extends DialogChangeProfileInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression; each id maps to the slot of the
        // bindings array where mapBindings places that view, here slots 5 to 7, after the tagged
        // views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.profile_info_til, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.view, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.view2, 7);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Two-way path from the edit field to the view model: on every text change it reads the
     * field's current text and stores it in viewModel.info. When mViewModel or its info field is
     * null, the typed text is dropped. It is attached once, on the initial pass of
     * executeBindings.
     */
    private android.databinding.InverseBindingListener profileInfoEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.info.get()
            //         is viewModel.info.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(profileInfoEt);
            // viewModel.info != null
            boolean viewModelInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.info
            android.databinding.ObservableField<java.lang.String> viewModelInfo = null;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfo = viewModel.info;

                viewModelInfoJavaLangObjectNull = (viewModelInfo) != (null);
                if (viewModelInfoJavaLangObjectNull) {




                    viewModelInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0x1 viewModel.infoTitle, 0x2 viewModel.info, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1L;

    public DialogChangeProfileInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots: 0 to 4 for the tagged views (root, title, edit field, cancel, OK) and
        // 5 to 7 for the ids in sViewsWithIds, matching the indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChangeProfileInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed objects, local field ids 0 to 2: infoTitle, info and the
        // view model itself, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags the layout used so mapBindings could locate these views.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileInfoEt.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // Marks only the initial-binding bit 0x8, which every mask in executeBindings includes, so
        // the first pass refreshes all views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already selects every update in
                // executeBindings; this also overwrites the -1L start value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel ViewModel) {
        // Observes the view model under local field id 2 and drops the observer on the previous
        // one; a null view model just unregisters.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in the masks 0xd, 0xc and 0xe, so a new view model refreshes title,
            // hint, button listeners and edit text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change of an observed object by its local field id, the same ids passed to
        // updateRegistration; returning true means a bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoTitle(android.databinding.ObservableField<java.lang.String> ViewModelInfoTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts as dirty; ObservableField.set notifies with
        // that id, and other ids return false.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(android.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoTitleGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelInfoGet = null;
        // viewModel
        hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel viewModel = mViewModel;
        // viewModel.infoTitle != null
        boolean viewModelInfoTitleJavaLangObjectNull = false;
        // viewModel.infoTitle.get()
        java.lang.String viewModelInfoTitleGet1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.info.get()
        java.lang.String viewModelInfoGet1 = null;
        // viewModel.info != null
        boolean viewModelInfoJavaLangObjectNull = false;
        // viewModel.info
        android.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        // viewModel.onClickListener()
        android.view.View.OnClickListener viewModelOnClickListener1 = null;
        // viewModel.infoTitle
        android.databinding.ObservableField<java.lang.String> viewModelInfoTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = infoTitle 0x1 | viewModel 0x4 | initial 0x8. For example, a lone info change
            // leaves flags at 0x2, which misses 0xd and 0xc and hits only 0xe, so just the edit
            // text is reset.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.infoTitle
                        viewModelInfoTitle = viewModel.infoTitle;
                    }
                    // Called even when viewModelInfoTitle is null, so an absent field unregisters
                    // the old listener instead of leaving it attached.
                    updateRegistration(0, viewModelInfoTitle);


                    if (viewModelInfoTitle != null) {
                        // read viewModel.infoTitle.get()
                        viewModelInfoTitleGet1 = viewModelInfoTitle.get();
                    }


                    // read viewModel.infoTitle != null
                    viewModelInfoTitleJavaLangObjectNull = (viewModelInfoTitle) != (null);
                    if (viewModelInfoTitleJavaLangObjectNull) {




                        viewModelInfoTitleGet = viewModelInfoTitleGet1;
                    }
            }
            // 0xc = viewModel 0x4 | initial 0x8: the click listener is fetched again only when the
            // view model itself changes, not when its fields do.
            if ((dirtyFlags & 0xcL) != 0) {



                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.onClickListener()
                        viewModelOnClickListener1 = viewModel.onClickListener();
                    }

                    // Stays null when there is no view model, which clears the buttons' listeners
                    // below.
                    viewModelOnClickListener = viewModelOnClickListener1;
            }
            // 0xe = info 0x2 | viewModel 0x4 | initial 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }
                    // The info field is observed as local field id 1, the slot onFieldChange sends
                    // to onChangeViewModelInfo.
                    updateRegistration(1, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet1 = viewModelInfo.get();
                    }

                    viewModelInfoGet = viewModelInfoGet1;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both buttons receive the same listener object.
            this.btnCancel.setOnClickListener(viewModelOnClickListener);
            this.btnOk.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same title string serves as the edit field's hint and the dialog heading; it is
            // null when the view model or infoTitle is missing.
            this.profileInfoEt.setHint(viewModelInfoTitleGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, viewModelInfoTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileInfoEt, viewModelInfoGet);
        }
        // Only the first pass attaches the watcher, since only invalidateAll sets 0x8; without it
        // typed text would never reach viewModel.info.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileInfoEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileInfoEtandroidTextAttrChanged);
        }
    }
}
