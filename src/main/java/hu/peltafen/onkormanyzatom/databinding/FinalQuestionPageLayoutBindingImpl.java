/*
 * Concrete binding for the final question page that wires the view model's click handlers onto two
 * layouts. The constructor maps the layout's five views into slots, clears their lookup tags and
 * forces a first full rebind. setViewModel registers the model for change events and sets a dirty
 * bit, and onFieldChange sets the same bit when the model reports field id 0. executeBindings then
 * reads onSendClick and onRejectClick and installs them on relativeLayout4 and relativeLayout5.
 * mDirtyFlags, guarded by synchronizing on this, is the shared state telling executeBindings
 * whether work is pending.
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

public class FinalQuestionPageLayoutBindingImpl extends FinalQuestionPageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are stored at the given slot. The root at slot 0
        // and relativeLayout4 and relativeLayout5 at slots 1 and 2 are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 3);
        sViewsWithIds.put(R.id.textView2, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FinalQuestionPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the slot array, covering indices 0 to 4 as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FinalQuestionPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the only observable registered, and it holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Only the two views that get listeners, plus the root, have their tag cleared.
        // relativeLayout3 and textView2 were mapped by id.
        this.relativeLayout4.setTag(null);
        this.relativeLayout5.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass finds the target views ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Because executeBindings tests mask 0x3,
                // this bit alone forces a full pass even when the model is null.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted. Any other id leaves the binding untouched and returns
        // false, so callers can tell it was ignored.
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
        // Drops the observer on any previous model and attaches one to this model at local slot 0.
        // Later onFieldChange calls with localFieldId 0 therefore come from this model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Then announces the change with id 4 and schedules a pass. For example, flags 0x0 become
        // 0x1, and 0x1 & 0x3 is nonzero, so executeBindings reruns.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuestionFinalPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QuestionFinalPageViewModel ViewModel, int fieldId) {
        // Only field id 0 dirties the binding. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnSendClick = null;
        android.view.View.OnClickListener viewModelOnRejectClick = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both listeners stay null, which removes any earlier click
                // handlers from the two layouts.
                if (viewModel != null) {
                    // read viewModel::onSendClick
                    viewModelOnSendClick = viewModel.onSendClick();
                    // read viewModel::onRejectClick
                    viewModelOnRejectClick = viewModel.onRejectClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.relativeLayout4.setOnClickListener(viewModelOnSendClick);
            this.relativeLayout5.setOnClickListener(viewModelOnRejectClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
