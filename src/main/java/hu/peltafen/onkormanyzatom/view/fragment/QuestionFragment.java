/*
 * Renders one questionnaire question, choosing a layout from question.answerType: 1 is checkbox, 2
 * is radio, 4 is slider, 7 is text input, and any other code uses the checkbox layout. The
 * Question is read from saved state first, then from the "DESCRIPTION" argument, and
 * onSaveInstanceState writes it back under the same key. For the checkbox and radio layouts,
 * inflateAnswers adds one bound row per answer, each with its own AnswerItemViewModel. On a radio
 * question, clicking a row clears the highlight on its siblings. The "IS_RESULT" flag is passed to
 * every answer row.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.CheckboxQuestionLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.ListItemAnswerBinding;
import hu.peltafen.onkormanyzatom.databinding.RadioQuestionLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.SliderQuestionLayoutBinding;
import hu.peltafen.onkormanyzatom.databinding.TextinputQuestionLayoutBinding;
import hu.peltafen.onkormanyzatom.model.Answer;
import hu.peltafen.onkormanyzatom.model.Question;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.AnswerItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends Fragment {
    /**
     * This is the single instance that getInstance returns. It carries no arguments, so
     * setQuestion must be called before its view is created, because onCreateView reads
     * question.answerType.
     */
    private static QuestionFragment fragment;
    private Question question;
    private QuestionFragmentViewModel viewModel;
    private boolean isResult;

    public void setQuestion(Question question) {
        this.question = question;
    }

    public static QuestionFragment getInstance() {
        if (fragment == null) {
            fragment = new QuestionFragment();
        }
        return fragment;
    }

    /**
     * The question is stored as a Serializable under "DESCRIPTION", the same key that onCreateView
     * and onSaveInstanceState read and write.
     */
    public static QuestionFragment newInstance(final Question question, final boolean isResult) {
        QuestionFragment questionFragment =  new QuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("DESCRIPTION", question);
        args.putBoolean("IS_RESULT", isResult);
        questionFragment.setArguments(args);

        return questionFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state is applied first. The argument fills question only while it is still null,
        // so a question restored from saved state or set through setQuestion takes precedence.
        // isResult is read from the arguments on every view creation.
        if(savedInstanceState!=null){
            question=(Question)savedInstanceState.getSerializable("DESCRIPTION");
        }
        if (getArguments() != null) {
            isResult = getArguments().getBoolean("IS_RESULT");
            if (question == null) {
                question = (Question) getArguments().getSerializable("DESCRIPTION");
            }
        }
        ViewDataBinding binding;
        View view;
        viewModel = new QuestionFragmentViewModel(getActivity(), question);
        // Codes 1 and 2 build answer rows. Codes 4 and 7 bind only the view model, and any
        // unlisted code goes to default.
        switch (question.answerType) {
            case 1:
                CheckboxQuestionLayoutBinding cBinding = DataBindingUtil.inflate(inflater,
                        R.layout.checkbox_question_layout, container, false);
                binding = cBinding;
                view= binding.getRoot();
                cBinding.setViewModel(viewModel);
                inflateAnswers(cBinding.answerContainer);
                break;
            case 2:
                RadioQuestionLayoutBinding rBinding = DataBindingUtil.inflate(inflater,
                        R.layout.radio_question_layout, container, false);
                binding = rBinding;
                view= binding.getRoot();
                rBinding.setViewModel(viewModel);
                inflateAnswers(rBinding.answerContainer);
                break;
            case 4:
                // A value below the configured minimum (none given yet) starts at the minimum; a
                // value set earlier, or the server's result, is kept when the page is rebuilt.
                if (question.slideValue < question.config.minValue)
                    question.slideValue=question.config.minValue;
                SliderQuestionLayoutBinding sBinding = DataBindingUtil.inflate(inflater,
                        R.layout.slider_question_layout, container, false);
                binding = sBinding;
                view= binding.getRoot();
                sBinding.setViewModel(viewModel);
                break;
            case 7:
                TextinputQuestionLayoutBinding tBinding = DataBindingUtil.inflate(inflater,
                        R.layout.textinput_question_layout, container, false);
                binding = tBinding;
                view= binding.getRoot();
                tBinding.setViewModel(viewModel);
                break;
            // Unlike case 1, this branch binds the checkbox layout without calling inflateAnswers,
            // so no answer rows are added.
            default:
                cBinding = DataBindingUtil.inflate(inflater,
                        R.layout.checkbox_question_layout, container, false);
                binding = cBinding;
                view= binding.getRoot();
                cBinding.setViewModel(viewModel);
                break;
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the current Question object means a recreated fragment rebuilds from it rather
        // than from the original argument.
        outState.putSerializable("DESCRIPTION", question);
    }

    /**
     * Rows are added to the container in the order of question.answers. itemViewModels collects
     * every row's model so the click listener can reach the sibling rows.
     */
    private void inflateAnswers(LinearLayout container) {
        final List<AnswerItemViewModel> itemViewModels = new ArrayList<>();
        for (Answer answer : question.answers) {
            ListItemAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()),
                    R.layout.list_item_answer, container, false);
            View view = binding.getRoot();
            AnswerItemViewModel answerItemViewModel = new AnswerItemViewModel(getActivity(), answer, isResult, new AnswerItemViewModel.DataListener() {
                @Override
                public void onItemClicked(AnswerItemViewModel clickedModel) {
                    // This is radio exclusivity. With rows A, B and C, a click on B calls
                    // setHighLight(false) on A and C, and B's own state is left to its view model.
                    // Checkbox questions (type 1) change no other row.
                    if (question.answerType == 2) {
                        for (AnswerItemViewModel viewModel : itemViewModels) {
                            if (viewModel != clickedModel) {
                                viewModel.setHighLight(false);
                            }
                        }
                    }
                }
            });
            binding.setViewModel(answerItemViewModel);
            // The listener reads this list only when a row is clicked, which happens after the
            // loop has finished, so it sees every row.
            itemViewModels.add(answerItemViewModel);
            container.addView(view);
        }
    }
}
