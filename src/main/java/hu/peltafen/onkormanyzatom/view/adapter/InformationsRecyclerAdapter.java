/*
 * Shows Information entries in a single row layout, with each holder keeping one
 * InformationItemViewModel that it creates on first bind and updates afterwards. A row slides in
 * from the left when its position is bound for the first time and is further down than any row
 * animated before.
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
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationsBinding;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InformationsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list constructor and setInformations store a copy; the Context constructor starts with
     * an immutable empty list.
     */
    private List<Information> informations;
    private Context context;

    /**
     * Furthest position animated so far; -1 lets row 0 animate.
     */
    private int lastPosition = -1;

    public InformationsRecyclerAdapter(List<Information> informations) {
        this.informations = new ArrayList<>(informations);
    }

    /**
     * setAnimation uses this context to load the slide animation.
     */
    public InformationsRecyclerAdapter(Context context) {
        this.context = context;
        this.informations = Collections.emptyList();
    }

    /**
     * Copies the list without notifying the adapter; lastPosition keeps its value, so positions
     * already animated won't slide in again.
     */
    public void setInformations(List<Information> informations) {
        this.informations = new ArrayList<>(informations);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ListItemInformationsBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_informations,
                        parent,
                        false);
        return new InformationsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((InformationsViewHolder)holder).bind(informations.get(position));
        // The whole row root is animated, not an inner view.
        setAnimation(((InformationsViewHolder)holder).binding.getRoot(), position);
    }

    @Override
    public int getItemCount() {
        return informations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a recycled holder only ever shows the same position.
        return position;
    }

    /**
     * Static, since it needs nothing from the adapter beyond its own binding.
     */
    public static class InformationsViewHolder extends RecyclerView.ViewHolder {
        private final ListItemInformationsBinding binding;

        private InformationsViewHolder(ListItemInformationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Information informationItem) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new InformationItemViewModel(informationItem));
            } else {
                binding.getViewModel().setInfoItem(informationItem);
            }
        }
    }

    /**
     * Animates only positions past lastPosition, e.g. binding 0, 1, 2 animates three times, and
     * scrolling back to 1 afterwards plays nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
