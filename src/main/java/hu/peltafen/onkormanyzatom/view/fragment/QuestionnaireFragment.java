/*
 * Lists the questionnaires in a RecyclerView with pull-to-refresh. getInstance reuses one static
 * fragment, and onCreateView inflates the layout and creates the view model only while binding is
 * null, so a returning fragment keeps its view. clearBinding and onDestroy drop the binding so
 * that the next onCreateView rebuilds it. Each onResume installs a new adapter and requests
 * questionnaires 350 ms later. The view model answers through onQuestionnaireChanged, which fills
 * the adapter currently attached. Each onCreateView call sends a screen view to the analytics
 * tracker while the fragment is attached to an activity.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentQuestionnariesBinding;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Questionnaire;
import hu.peltafen.onkormanyzatom.view.adapter.QuestionnairesRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireViewModel;

import java.util.ArrayList;

public class QuestionnaireFragment extends Fragment implements QuestionnaireViewModel.DataListener {
    private static QuestionnaireFragment questionnaireFragment;
    private QuestionnaireViewModel questionnaireViewModel;
    private FragmentQuestionnariesBinding binding;

    public static QuestionnaireFragment getInstance() {
        if (questionnaireFragment == null) {
            questionnaireFragment = new QuestionnaireFragment();
        }
        return questionnaireFragment;
    }
    /**
     * After this call, the next onCreateView inflates a new layout and creates a new
     * QuestionnaireViewModel, and onQuestionnaireChanged ignores callbacks until then.
     */
    public void clearBinding(){
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_questionnaries, container, false);
            questionnaireViewModel = new QuestionnaireViewModel(getActivity(), this);
            binding.setViewModel(questionnaireViewModel);
            // The flag is cleared here when the layout is built, and again on every data callback.
            PrefManager.getInstance().setIsNewsQuestionAnswerd(false);
            Picasso.with(getActivity()).load(ImageManager.getInstance().getImageFile("questionnaireimage")).into(binding.questionnarieLogo);
            // A pull first replaces the adapter and then fetches with false, while onResume passes
            // true. setUpRecyclerView also turns off the refresh indicator, so the spinner stops
            // before the fetch completes.
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    setUpRecyclerView(binding.questionnarieRecyclerView);

                    questionnaireViewModel.getQuestionnaires(false);
                }
            });
        }
        // The screen view is sent on every onCreateView call, including when the cached binding is
        // reused.
        if(getActivity()!=null){
            ApplicationObject application = (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Kérdőíveink főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // binding must be non-null here. This holds because onCreateView runs before onResume and
        // creates it whenever it is null.
        setUpRecyclerView(binding.questionnarieRecyclerView);
        // A Handler created on the main thread runs the fetch there about 350 ms after resume,
        // after the new adapter is already attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                questionnaireViewModel.getQuestionnaires(true);
            }
        }, 350);
    }

    private void setUpRecyclerView(RecyclerView recyclerView) {
        QuestionnairesRecyclerAdapter adapter = new QuestionnairesRecyclerAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The adapter is always a QuestionnairesRecyclerAdapter installed by setUpRecyclerView. It may
     * already hold rows from an earlier fetch, so the whole data set is reported as changed.
     */
    @Override
    public void onQuestionnaireChanged(ArrayList<Questionnaire> questionnaires) {
        // A callback that arrives after clearBinding or onDestroy returns here without touching a
        // discarded view.
        if (binding == null) {
            return;
        }
        PrefManager.getInstance().setIsNewsQuestionAnswerd(false);
        QuestionnairesRecyclerAdapter adapter = (QuestionnairesRecyclerAdapter) binding.questionnarieRecyclerView.getAdapter();
        adapter.setQuestionnaires(questionnaires);
        adapter.notifyDataSetChanged();
    }
}
