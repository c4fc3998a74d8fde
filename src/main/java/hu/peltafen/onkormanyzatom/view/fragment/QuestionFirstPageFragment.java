/*
 * Builds the first page of a question pager, which shows a description in a scrollable text view
 * bound to a QuestionFinalPageViewModel. getInstance keeps one static fragment and replaces its
 * arguments on every call, so the most recent description is the one shown. onCreateView takes the
 * description from saved state first and falls back to the "DESCRIPTION" argument only when the
 * saved value is missing or empty.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FirstQuestionPageLayoutBinding;
import hu.peltafen.onkormanyzatom.view.detail.QuestionPagerActivity;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel;

public class QuestionFirstPageFragment extends Fragment {
    private static QuestionFirstPageFragment fragment;
    /**
     * Every call returns the same fragment, with its arguments overwritten. For example,
     * getInstance("A") followed by getInstance("B") leaves a single fragment that holds "B".
     */
    public static QuestionFirstPageFragment getInstance(final String description) {
        if (fragment == null) {
            fragment = new QuestionFirstPageFragment();
        }
        Bundle args = new Bundle();
        args.putString("DESCRIPTION", description);
        fragment.setArguments(args);
        return fragment;
    }

    public static QuestionFinalPageFragment newInstance() {

        return new QuestionFinalPageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String description="";
        // getString returns null for a missing key, and TextUtils.isEmpty treats null as empty, so
        // both cases fall through to the argument below.
        if(savedInstanceState!=null){
            description=savedInstanceState.getString("DESCRIPTION");
        }
        if(getArguments()!=null&&TextUtils.isEmpty(description))
        description = getArguments().getString("DESCRIPTION");
        FirstQuestionPageLayoutBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.first_question_page_layout, container, false);
        // Without a movement method, a plain TextView does not scroll text that is longer than its
        // height.
        binding.detailText.setMovementMethod(new ScrollingMovementMethod());
        View view = binding.getRoot();
        // The cast needs the host activity to be a QuestionPagerActivity. Any other host throws a
        // ClassCastException here.
        QuestionFinalPageViewModel viewModel = new QuestionFinalPageViewModel(getActivity(),
                (QuestionPagerActivity) getActivity(), description);
        binding.setViewModel(viewModel);
        return view;
    }

}
