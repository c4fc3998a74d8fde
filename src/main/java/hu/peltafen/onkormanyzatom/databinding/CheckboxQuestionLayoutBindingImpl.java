/*
 * Keeps the question TextView of checkbox_question_layout equal to
 * viewModel.question.getQuestion(). Pending work is tracked as bits in mDirtyFlags. setViewModel
 * and the observer callbacks set bits, requestRebind schedules executeBindings, and
 * executeBindings takes and clears the bits under the lock before writing the text. Observer slot
 * 0 watches the QuestionFragmentViewModel itself and slot 1 watches the Question it currently
 * holds. Slot 1 is re-registered on every pass, so a replaced question object is followed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

/**
 * Generated binding for checkbox_question_layout: the question text; the answer rows are added to
 * answerContainer by QuestionFragment.
 */
public class CheckboxQuestionLayoutBindingImpl extends CheckboxQuestionLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // answer_container has an id but no expression, so it is mapped to index 2 of the bindings
        // array. The question TextView takes index 1 and the root takes index 0.
        sViewsWithIds.put(R.id.answer_container, 2);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners

    public CheckboxQuestionLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 3 views: the root ScrollView, the question
        // TextView and answer_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckboxQuestionLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count: slot 0 for the view model and slot 1 for
        // viewModel.question.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask in
                // executeBindings, so the whole chain is re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout; any other id returns false so the caller
        // can tell it was not applied.
        if (hu.peltafen.onkormanyzatom.BR.viewModel == variableId) {
            setViewModel((QuestionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionFragmentViewModel ViewModel) {
        // Registering before assigning moves slot 0's observer from the old model to the new one;
        // a null model just drops the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        // Besides scheduling a rebind, this notifies listeners of the binding that its viewModel
        // property changed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result marks the binding
        // dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelQuestion((hu.peltafen.onkormanyzatom.model.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count. A model calling notifyChange() sets 0x1, while
        // notifyPropertyChanged with a specific id returns false and triggers nothing.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(hu.peltafen.onkormanyzatom.model.Question ViewModelQuestion, int fieldId) {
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
            // Copying and clearing inside the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionQuestion = null;
        hu.peltafen.onkormanyzatom.model.Question viewModelQuestion = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads both viewModel.question and its text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                }
                // Points slot 1 at whichever Question was just read, so its later notifyChange
                // sets 0x2. When the question is null, the old observer is removed.
                updateRegistration(1, viewModelQuestion);


                // If either the model or its question is null, the text stays null and the
                // TextView is cleared.
                if (viewModelQuestion != null) {
                    // read viewModel.question.question
                    viewModelQuestionQuestion = viewModelQuestion.getQuestion();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelQuestionQuestion);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.question
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
