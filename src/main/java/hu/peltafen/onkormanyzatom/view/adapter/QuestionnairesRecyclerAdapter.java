/*
 * Shows Questionnaire rows in one layout, each sliding in from the left once for each new
 * position. The Context is held in a static field shared by all instances. The static holder uses
 * it to build each QuestionnaireItemViewModel, and setAnimation uses it to load the animation.
 * onCreateViewHolder fills it from the parent when nothing has set it yet.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBinding;
import hu.peltafen.onkormanyzatom.model.Questionnaire;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionnairesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every instance and every QuestionnairesViewHolder see the same value, and the
     * last Context passed to a constructor replaces earlier ones.
     */
    private static Context context;
    private List<Questionnaire> questionnaires;
    private int lastPosition = -1;

    public QuestionnairesRecyclerAdapter(Context context) {
        this.context = context;
        questionnaires = Collections.emptyList();
    }

    /**
     * Does not set context. The shared static one is used, and if no Context constructor ran
     * before, it is taken from the parent view when the first view holder is created.
     */
    public QuestionnairesRecyclerAdapter(List<Questionnaire> questionnaires) {
        this.questionnaires = new ArrayList<>(questionnaires);
    }

    /**
     * Replaces the data with a copy; the caller must notify the adapter.
     */
    public void setQuestionnaires(List<Questionnaire> questionnaires) {
        this.questionnaires = new ArrayList<>(questionnaires);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sets the shared context before bind and setAnimation read it.
        if (context == null)
            context = parent.getContext();
        ListItemQuestionnaireBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_questionnaire, parent, false);

        return new QuestionnairesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((QuestionnairesViewHolder) holder).bind(questionnaires.get(position));
        setAnimation(((QuestionnairesViewHolder) holder).binding.getRoot(), position);
    }

    @Override
    public int getItemCount() {
        return questionnaires.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at its own position.
        return position;
    }

    public static class QuestionnairesViewHolder extends RecyclerView.ViewHolder {
        private final ListItemQuestionnaireBinding binding;

        private QuestionnairesViewHolder(ListItemQuestionnaireBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The view model is created on the first bind with the shared static context and reused
         * after that.
         */
        void bind(Questionnaire questionnaireItem) {
            if (binding.getViewModel() == null)
                binding.setViewModel(new QuestionnaireItemViewModel(context, questionnaireItem));
            else
                binding.getViewModel().setQuestionnaireItem(questionnaireItem);
        }
    }

    private void setAnimation(View viewToAnimate, int position)
    {
        // Only positions beyond lastPosition play slide_list_left; e.g. rebinding 2 after rows 0–4
        // appeared does nothing.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
