/*
 * Drives a slider question: a seek bar plus labels for the question text, the minimum, the maximum
 * and the current value, all read from viewModel.question and its config. The binding watches the
 * QuestionFragmentViewModel in slot 0 and the question in slot 1. Changes only set dirty flags;
 * executeBindings later reads the values and writes them to the views. Seek bar moves travel the
 * other way, through a reused OnProgressChangedImpl that forwards each progress change to the view
 * model's onValueChanged.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

/**
 * Generated binding for slider_question_layout: the seek bar runs from 0 to config.maxValue, shows
 * question.slideValue and reports moves to viewModel::onValueChanged.
 */
public class SliderQuestionLayoutBindingImpl extends SliderQuestionLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnProgressChangedImpl mViewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    // Inverse Binding Event Handlers

    public static class OnProgressChangedImpl implements android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The view model that receives progress events. It is replaced on each bind that finds a
         * view model set.
         */
        private hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel value;
        /**
         * Returns itself for a non-null view model and null otherwise. A null view model therefore
         * yields no listener at all, rather than one that would fail when forwarding.
         */
        public OnProgressChangedImpl setValue(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) {
            // Forwards the seek bar, the progress and the user-initiated flag unchanged. value is
            // non-null whenever executeBindings installs this instance, because setValue returns
            // null otherwise.
            this.value.onValueChanged(arg0, arg1, arg2);
        }
    }

    public SliderQuestionLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: the root, the seek bar and four text views. All are tagged, since none are
        // id-only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SliderQuestionLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the view model and its question. The casts must follow the tagged
        // order.
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find each view.
        this.seekbarAnser.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 marks the first bind. It is part of both the 0x5 and 0x7 masks, so the
                // first pass installs the listener and fills every view.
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
        // Moves the slot 0 observation to the new view model, or drops it on null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in the 0x5 mask, so a new view model also rebuilds the progress listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the question object registered during the last executeBindings.
                return onChangeViewModelQuestion((hu.peltafen.onkormanyzatom.model.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(hu.peltafen.onkormanyzatom.model.Question ViewModelQuestion, int fieldId) {
        // Only whole-object notifications from the question count. They set flag 1, which lies
        // outside 0x5, so the listener is left alone.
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
        // Takes and clears the flags atomically, so a change that lands mid-pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelQuestionConfigMaxValue = 0;
        java.lang.String viewModelQuestionQuestion = null;
        hu.peltafen.onkormanyzatom.model.Question.Config viewModelQuestionConfig = null;
        java.lang.String stringValueOfViewModelQuestionConfigMinValue = null;
        int viewModelQuestionConfigMinValue = 0;
        java.lang.String stringValueOfViewModelQuestionSlideValue = null;
        int viewModelQuestionSlideValue = 0;
        java.lang.String stringValueOfViewModelQuestionConfigMaxValue = null;
        android.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged viewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        hu.peltafen.onkormanyzatom.model.Question viewModelQuestion = null;
        hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel viewModel = mViewModel;

        // Any flag causes the question values to be read; only flags 0 and 2 also touch the
        // listener.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listener depends only on the view model, so it is rebuilt only for flag 0 or the
            // initial flag.
            if ((dirtyFlags & 0x5L) != 0) {

                    // Reuses one OnProgressChangedImpl across binds and only points it at the
                    // current view model.
                    if (viewModel != null) {
                        // read viewModel::onValueChanged
                        viewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                }
                // Watches the question just read. A null view model or question clears slot 1.
                updateRegistration(1, viewModelQuestion);


                if (viewModelQuestion != null) {
                    // read viewModel.question.question
                    viewModelQuestionQuestion = viewModelQuestion.getQuestion();
                    // read viewModel.question.config
                    viewModelQuestionConfig = viewModelQuestion.config;
                    // read viewModel.question.slideValue
                    viewModelQuestionSlideValue = viewModelQuestion.slideValue;
                }


                // With no config, both bounds stay 0, so the labels read "0" and the seek bar
                // maximum becomes 0.
                if (viewModelQuestionConfig != null) {
                    // read viewModel.question.config.maxValue
                    viewModelQuestionConfigMaxValue = viewModelQuestionConfig.maxValue;
                    // read viewModel.question.config.minValue
                    viewModelQuestionConfigMinValue = viewModelQuestionConfig.minValue;
                }
                // read String.valueOf(viewModel.question.slideValue)
                stringValueOfViewModelQuestionSlideValue = java.lang.String.valueOf(viewModelQuestionSlideValue);


                // read String.valueOf(viewModel.question.config.maxValue)
                stringValueOfViewModelQuestionConfigMaxValue = java.lang.String.valueOf(viewModelQuestionConfigMaxValue);
                // read String.valueOf(viewModel.question.config.minValue)
                stringValueOfViewModelQuestionConfigMinValue = java.lang.String.valueOf(viewModelQuestionConfigMinValue);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbarAnser, (android.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (android.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelOnValueChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (android.databinding.InverseBindingListener)null);
        }
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum. With an old max of 10, a config.maxValue of 100 and a slideValue of 40,
        // setting the progress first would leave it at 10.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.seekbarAnser.setMax(viewModelQuestionConfigMaxValue);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarAnser, viewModelQuestionSlideValue);
            // config.minValue is only shown as text and is not applied to the seek bar. For
            // example, minValue 1, maxValue 10 and slideValue 4 give a bar from 0 to 10 at
            // position 4, with labels "1", "10" and "4".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stringValueOfViewModelQuestionConfigMinValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelQuestionQuestion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, stringValueOfViewModelQuestionConfigMaxValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, stringValueOfViewModelQuestionSlideValue);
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
