/*
 * Shows Publications rows from one layout, spacing them with margins chosen by position and
 * playing a slide-up entrance animation once for each new position. getItemViewType returns the
 * position so that onCreateViewHolder can tell the first row apart. onBindViewHolder binds the
 * item, passes the row's image view to the hosting MainActivity's addIgnoredView, and animates the
 * row.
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
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationsBinding;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PublicationsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Publications> publications;
    /**
     * onBindViewHolder casts this to MainActivity; the List constructor leaves it null.
     */
    private Context context;
    private int lastPosition = -1;

    public PublicationsRecyclerAdapter(Context context) {
        this.context = context;
        publications = Collections.emptyList();
    }

    public PublicationsRecyclerAdapter(List<Publications> publications) {
        this.publications = new ArrayList<>(publications);
    }

    /**
     * currentItem 0 replaces the data with a copy; any other value appends, so pages build up in
     * order. The caller must notify the adapter.
     */
    public void setPublications(List<Publications> publications, int currentItem) {
        if (currentItem == 0)
            this.publications = new ArrayList<>(publications);
        else
            this.publications.addAll(publications);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemPublicationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_publications, parent, false);

        PublicationsViewHolder holder = new PublicationsViewHolder(binding);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.binding.publicationsItemMain.getLayoutParams();
        // The first row gets 30 px above and below, and every other row gets 30 px below only, so
        // each item sits 30 px below the top edge or below the row before it.
        if (viewType == 0) {
            layoutParams.setMargins(0, 30, 0, 30);
            holder.binding.publicationsItemMain.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, 0, 30);
            holder.binding.publicationsItemMain.setLayoutParams(layoutParams);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PublicationsViewHolder) holder).bind(publications.get(position));
        ((MainActivity)context).addIgnoredView((((PublicationsViewHolder) holder).binding.publicationsItemImageView));
        setAnimation(((PublicationsViewHolder) holder).binding.publicationsItemMain, position);
    }

    @Override
    public int getItemCount() {
        return publications.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class PublicationsViewHolder extends RecyclerView.ViewHolder {
        private final ListItemPublicationsBinding binding;

        private PublicationsViewHolder(ListItemPublicationsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * After the first bind, the holder's view model is reused and only its item is swapped.
         */
        void bind(Publications publicationItem) {
            if (binding.getViewModel() == null)
                binding.setViewModel(new PublicationsItemViewModel(publicationItem));
            else
                binding.getViewModel().setPublications(publicationItem);
        }
    }

    private void setAnimation(View viewToAnimate, int position)
    {
        // Only positions beyond the highest animated so far play slide_list_up; scrolling back
        // never replays it.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
