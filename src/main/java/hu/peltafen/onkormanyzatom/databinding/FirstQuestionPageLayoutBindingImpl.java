/*
 * Shows the view model's observable description text in detailText and keeps it current. Two
 * observable sources sit in local slots: slot 1 holds the view model itself, set through
 * setViewModel, and slot 0 holds its description field. executeBindings re-registers slot 0 on
 * every pass, so the observer follows whichever field the current model holds. A change in either
 * source sets a bit in mDirtyFlags under a lock. executeBindings takes and clears those bits and,
 * if any of the three is set, reads the text and writes it to the TextView.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel;

public class FirstQuestionPageLayoutBindingImpl extends FirstQuestionPageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go to slots 2, 3 and 4. Slot 0 (the root) and slot 1 (detailText) are not
        // in this map.
        sViewsWithIds.put(R.id.relativeLayout3, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.relativeLayout4, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FirstQuestionPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2: slot 0 is for the description field and slot 1 for the view model.
     */
    private FirstQuestionPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only detailText, the one view with an expression, and the root have their tag cleared.
        this.detailText.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to neither source. It lies inside mask 0x7, so a full pass
                // runs even with no model.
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
        if (4 == variableId) {
            setViewModel((QuestionFinalPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionFinalPageViewModel ViewModel) {
        // Uses slot 1, because slot 0 is reserved for the description field that executeBindings
        // registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, a fresh model turns flags 0x0 into 0x2. Since 0x2 & 0x7 is nonzero, the
            // next pass reads the new model's description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports description changes and slot 1 reports model changes. Each handler sets
        // its own bit, and either bit leads to the same rewrite of detailText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((QuestionFinalPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(android.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // A description change reported with field id 0 sets 0x1, and the next pass copies the new
        // string into detailText. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(QuestionFinalPageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            // Clearing under the lock lets changes made during this pass mark a new pass rather
            // than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                // Registering on every pass moves the observer to the current model's field. A
                // null model or field unregisters slot 0, so an old field stops triggering
                // rebinds.
                updateRegistration(0, viewModelDescription);


                // With no model or no field, the string stays null and null is what detailText
                // receives.
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so even a bare invalidateAll rewrites the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
