/*
 * Shows the questionnaire view model's error message in the label of a layout that holds a
 * swipe-refresh list. It tracks what needs redrawing in one long of dirty bits: 0x1 for the
 * errorMsg field, 0x2 for the view model and 0x4 for a full invalidation. Setting the view model,
 * or a change notification from it or from its errorMsg field, sets a bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, registers the current errorMsg
 * field again and writes its string into the label.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentQuestionnariesBindingImpl extends FragmentQuestionnariesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The map sends layout ids to slots in the bindings array; slots 0 (root) and 1 (label)
        // are not in it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.questionnarie_logo, 3);
        sViewsWithIds.put(R.id.questionnarie_recycler_view, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuestionnariesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root, label and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionnariesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for errorMsg and 1 for the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noOwnEventsLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are dropped; 0x4 alone still passes
            // the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false so the caller knows nothing was set.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel ViewModel) {
        // Registering in slot 1 makes the model's own notifications arrive in onFieldChange case
        // 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's listeners with the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number alone decides the type each object is cast to.
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel ViewModel = mViewModel;
        java.lang.String ViewModelErrorMsgGet = null;

        // Any of the three bits causes a full reread; for example, flags 0x1 from an errorMsg
        // change give 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.errorMsg
                    ViewModelErrorMsg = ViewModel.errorMsg;
                }
                // Registering on every pass makes slot 0 follow whichever errorMsg field the
                // current model holds, and null when there is no model.
                updateRegistration(0, ViewModelErrorMsg);


                if (ViewModelErrorMsg != null) {
                    // read viewModel.errorMsg.get()
                    ViewModelErrorMsgGet = ViewModelErrorMsg.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null errorMsg field, ViewModelErrorMsgGet stays null and null
            // is what reaches setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noOwnEventsLabelTv, ViewModelErrorMsgGet);
        }
    }
}
