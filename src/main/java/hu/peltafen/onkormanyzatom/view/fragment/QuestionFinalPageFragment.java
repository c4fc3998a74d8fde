/*
 * Inflates the last questionnaire page and binds a QuestionFinalPageViewModel to it, passing the
 * host activity twice: once as the context and once as a QuestionPagerActivity.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FinalQuestionPageLayoutBinding;
import hu.peltafen.onkormanyzatom.view.detail.QuestionPagerActivity;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel;

/**
 * Last page of a questionnaire with the send and reject buttons. The host must be a
 * QuestionPagerActivity.
 */
public class QuestionFinalPageFragment extends Fragment {

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public QuestionFinalPageFragment() {
        // Required empty public constructor
    }

    /**
     * A new instance each time: the state pager adapter may ask for the page again after
     * removing the previous one.
     */
    public static QuestionFinalPageFragment getInstance() {
        return new QuestionFinalPageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FinalQuestionPageLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.final_question_page_layout, container, false);
        // The cast throws ClassCastException when the host is any other activity.
        binding.setViewModel(new QuestionFinalPageViewModel(getActivity(), (QuestionPagerActivity) getActivity()));
        return binding.getRoot();
    }
}
