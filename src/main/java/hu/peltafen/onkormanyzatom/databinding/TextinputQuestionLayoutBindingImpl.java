/*
 * Concrete binding that shows viewModel.question's question text and textValue, and copies what
 * the user types back into textValue. It watches two observables as local fields, 0 for the view
 * model and 1 for its question, and turns their change events into dirty bits. executeBindings
 * takes the bits, registers the current question and writes both texts. The text watcher is
 * attached only on a full invalidation, which the constructor triggers once.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

/**
 * Generated binding for textinput_question_layout: the answer EditText is two-way bound to
 * viewModel.question.textValue, which the questionnaire submits.
 */
public class TextinputQuestionLayoutBindingImpl extends TextinputQuestionLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings finds all three views through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener answerEditTextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It writes straight into the field without a notify
        // call, so typing sets no dirty flag and schedules no rebind. With a null view model or a
        // null question, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.question.textValue
            //         is viewModel.question.textValue = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(answerEditText);
            // localize variables for thread safety
            // viewModel.question
            hu.peltafen.onkormanyzatom.model.Question viewModelQuestion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.question != null
            boolean viewModelQuestionJavaLangObjectNull = false;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuestion = viewModel.question;

                viewModelQuestionJavaLangObjectNull = (viewModelQuestion) != (null);
                if (viewModelQuestionJavaLangObjectNull) {




                    viewModelQuestion.textValue = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    public TextinputQuestionLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ScrollView root, 1 the question TextView, 2 the answer EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TextinputQuestionLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.answerEditText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Only this bit makes executeBindings attach the
                // text watcher, and it is also inside the 0x7 mask, so the texts are written too.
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
            setViewModel((QuestionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionFragmentViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model before storing it, so events from a
        // replaced model no longer mark this binding dirty; with null the listener is just
        // dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration: 0 from setViewModel, 1
                // from executeBindings.
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelQuestion((hu.peltafen.onkormanyzatom.model.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel ViewModel, int fieldId) {
        // Only an event for all properties (BR._all) marks the binding dirty. An event for a
        // single property id returns false and triggers no rebind.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionQuestion = null;
        java.lang.String viewModelQuestionTextValue = null;
        hu.peltafen.onkormanyzatom.model.Question viewModelQuestion = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel viewModel = mViewModel;

        // Any of the three bits makes the pass read the chain. With a null view model both strings
        // stay null, and both views get null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                }
                // Runs even when viewModelQuestion is null, which drops the listener on a question
                // that is no longer reachable. A newly assigned question object is noticed only in
                // such a pass, for example after setViewModel or an all-properties event from the
                // view model.
                updateRegistration(1, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.question
                    viewModelQuestionQuestion = viewModelQuestion.getQuestion();
                    // read viewModel.question.textValue
                    viewModelQuestionTextValue = viewModelQuestion.textValue;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerEditText, viewModelQuestionTextValue);
            // The question label is one-way; only answerEditText has an inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelQuestionQuestion);
        }
        // Attached with answerEditTextandroidTextAttrChanged as the text-change callback that
        // feeds textValue; other passes leave the watcher in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerEditTextandroidTextAttrChanged);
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
