/*
 * Base type of the binding for textinput_question_layout. It exposes the answer EditText and the
 * question TextView, and stores the QuestionFragmentViewModel variable. All inflate and bind
 * overloads funnel into DataBindingUtil or ViewDataBinding.bind with
 * R.layout.textinput_question_layout. The overloads without a component use the default
 * DataBindingComponent. The returned instance is the one the library creates for that layout, and
 * it supplies setViewModel.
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
import android.widget.EditText;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

/**
 * Binding for textinput_question_layout: the question and a free-text answer.
 */
public abstract class TextinputQuestionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText answerEditText;
    /**
     * Label for the question text; the name stands as in the layout.
     */
    @NonNull
    public final TextView textView2;
    @Bindable
    protected QuestionFragmentViewModel mViewModel;

    /**
     * The views arrive already cast from the bindings array the subclass builds, and
     * _localFieldCount is how many observables the subclass may watch.
     */
    protected TextinputQuestionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, EditText answerEditText, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerEditText = answerEditText;
        this.textView2 = textView2;
    }

    public abstract void setViewModel(@Nullable QuestionFragmentViewModel viewModel);

    @Nullable
    public QuestionFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TextinputQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextinputQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is valid only while the layout maps to a subclass of this type; with
        // attachToRoot false the view is not added to root.
        return (TextinputQuestionLayoutBinding)DataBindingUtil.<TextinputQuestionLayoutBinding>inflate(inflater, R.layout.textinput_question_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextinputQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextinputQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params.
        return (TextinputQuestionLayoutBinding)DataBindingUtil.<TextinputQuestionLayoutBinding>inflate(inflater, R.layout.textinput_question_layout, null, false, bindingComponent);
    }
    public static TextinputQuestionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static TextinputQuestionLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view tree whose root came from textinput_question_layout, instead of
        // inflating a new one.
        return (TextinputQuestionLayoutBinding)bind(bindingComponent, view, R.layout.textinput_question_layout);
    }
}
