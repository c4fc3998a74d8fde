/*
 * Keeps dialog_change_gender in step with a ProfileDialogViewModel. The title TextView shows
 * infoTitle, and both OK and Cancel get the listener returned by onClickListener(). Observer slot
 * 0 holds infoTitle (bit 0x1), slot 1 holds the model (bit 0x2), and bit 0x4 means full
 * invalidation. executeBindings takes and clears the bits under the lock and updates only what
 * each mask requires. The spinner is handed to the superclass but never written here.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel;

/**
 * Generated binding for dialog_change_gender: the title from infoTitle; the spinner is filled by
 * ProfileDialogViewModel.setGenderAdapter.
 */
public class DialogChangeGenderBindingImpl extends DialogChangeGenderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids have no expressions and take indices 4 to 6. Index 0 is the root, index
        // 1 is the title, and indices 2 and 3 are the buttons.
        sViewsWithIds.put(R.id.gender_spinner, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.view2, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public DialogChangeGenderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogChangeGenderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count, for infoTitle and the model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used below, 0x6 and 0x7, so everything is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (hu.peltafen.onkormanyzatom.BR.viewModel == variableId) {
            setViewModel((ProfileDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileDialogViewModel ViewModel) {
        // Slot 1 and bit 0x2 are in both masks, so a new model resets the listener and the title.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration: 0 for infoTitle and 1 for the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoTitle(android.databinding.ObservableField<java.lang.String> ViewModelInfoTitle, int fieldId) {
        // infoTitle.set(...) reports a whole-object change and sets 0x1. Because 0x1 & 0x6 is 0,
        // only the title is refreshed and the listeners are kept.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during binding schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoTitleGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelInfoTitle = null;
        hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 is model (2) and invalidate (4), so the listener is re-read only when the model
            // changes or everything is invalidated.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickListener()
                        viewModelOnClickListener = viewModel.onClickListener();
                    }
            }
            // 0x7 equals the outer mask, so the title chain is re-read on every pass.
            if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.infoTitle
                        viewModelInfoTitle = viewModel.infoTitle;
                    }
                    // Slot 0 follows whichever infoTitle field was just read; a null field drops
                    // the observer.
                    updateRegistration(0, viewModelInfoTitle);


                    if (viewModelInfoTitle != null) {
                        // read viewModel.infoTitle.get()
                        viewModelInfoTitleGet = viewModelInfoTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(viewModelOnClickListener);
            // Both buttons share one listener, and a null model clears it from both.
            this.btnOk.setOnClickListener(viewModelOnClickListener);
        }
        // The title is null, and so cleared, when the model or infoTitle is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, viewModelInfoTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
