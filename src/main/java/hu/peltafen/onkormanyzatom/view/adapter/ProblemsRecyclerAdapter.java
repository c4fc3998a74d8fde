/*
 * Shows Problem items in one of two row layouts and opens a detail screen when a row's view model
 * reports a selection. The isPoi flag, fixed by the constructor, picks the layout in
 * onCreateViewHolder and the holder cast in onBindViewHolder. Only the plain list layout plays the
 * slide-up entrance animation. The adapter passes itself to each ProblemItemViewModel as its
 * DataListener, so onProblemSelected leads to showDetailPage, which starts the activity from the
 * stored context.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemBinding;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemPoiBinding;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.view.detail.ProblemDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProblemsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProblemItemViewModel.DataListener {
    private List<Problem> problems;
    private Context context;
    /**
     * True only from the (Context, List) constructor; the other two leave it false and use
     * list_item_problem.
     */
    private boolean isPoi;
    private int lastPosition = -1;

    public ProblemsRecyclerAdapter(Context context) {
        this.context = context;
        problems = Collections.emptyList();
        isPoi = false;
    }

    public ProblemsRecyclerAdapter(Context context, List<Problem> problems) {
        this.context = context;
        this.problems = new ArrayList<>(problems);
        isPoi = true;
    }

    /**
     * Leaves context null and isPoi false.
     */
    public ProblemsRecyclerAdapter(List<Problem> problems) {
        this.problems = new ArrayList<>(problems);
    }

    /**
     * Replaces the data with a copy; the caller must notify the adapter.
     */
    public void setProblems(List<Problem> problems) {
        this.problems = new ArrayList<>(problems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!isPoi) {
            ListItemProblemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_problem, parent, false);

            return new ProblemsViewHolder(binding);
        } else {
            ListItemProblemPoiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_problem_poi, parent, false);

            return new ProblemsPoiViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches the holder type that onCreateViewHolder chose from the same isPoi flag.
        if (!isPoi) {
            ((ProblemsViewHolder) holder).bind(problems.get(position));
            setAnimation(((ProblemsViewHolder) holder).binding.getRoot(), position);
        }
        else
            ((ProblemsPoiViewHolder) holder).bind(problems.get(position));
    }

    @Override
    public int getItemCount() {
        return problems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only at the position it was
        // created for.
        return position;
    }

    @Override
    public void onProblemSelected(Problem problemItem) {
        showDetailPage(problemItem);
    }

    /**
     * Inner rather than static, because its view model needs ProblemsRecyclerAdapter.this as the
     * selection listener.
     */
    public class ProblemsPoiViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProblemPoiBinding binding;

        private ProblemsPoiViewHolder(ListItemProblemPoiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Creates the view model on the first bind and afterwards only swaps its problem.
         */
        void bind(Problem problemItem) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ProblemItemViewModel(problemItem, ProblemsRecyclerAdapter.this));
            } else {
                binding.getViewModel().setProblemItem(problemItem);
            }
        }
    }

    public class ProblemsViewHolder extends RecyclerView.ViewHolder {
        private final ListItemProblemBinding binding;

        private ProblemsViewHolder(ListItemProblemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Problem problemItem) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ProblemItemViewModel(problemItem, ProblemsRecyclerAdapter.this));
            } else {
                binding.getViewModel().setProblemItem(problemItem);
            }
        }
    }

    /**
     * Puts the Problem into the extras as a Serializable under the key "PROBLEM" and starts
     * ProblemDetailActivity.
     */
    private void showDetailPage(Problem problem) {
        Intent detailIntent = new Intent(context, ProblemDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PROBLEM", problem);
        detailIntent.putExtras(bundle);
        context.startActivity(detailIntent);
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions beyond lastPosition animate; e.g. after rows 0–3 have shown, row 2 does
        // not animate again but row 4 does.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
