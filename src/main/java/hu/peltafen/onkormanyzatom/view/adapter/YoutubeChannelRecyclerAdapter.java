/*
 * Shows YoutubeItem rows and puts the other rows back to their default view when one is clicked.
 * Each row's YoutubeItemViewModel gets the adapter as its click callback and is also recorded in
 * models. onItemClick walks models to reset the non-clicked rows and then forwards the click to
 * the outer listener. Rows play a slide-up entrance animation once for each new position.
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
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeChannelBinding;
import hu.peltafen.onkormanyzatom.model.YoutubeItem;
import hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class YoutubeChannelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements YoutubeItemViewModel.OnItemClickd {
    private List<YoutubeItem> youtubeItems;
    private Context context;
    /**
     * Outer click receiver; onItemClick skips forwarding when it is null.
     */
    private YoutubeItemViewModel.OnItemClickd listener;
    /**
     * Every view model created by a holder's first bind, in creation order; onItemClick walks this
     * list.
     */
    private ArrayList<YoutubeItemViewModel> models;
    private int lastPosition = -1;

    public YoutubeChannelRecyclerAdapter(Context context, YoutubeItemViewModel.OnItemClickd listener) {
        this.context = context;
        this.youtubeItems = new ArrayList<>();
        this.listener = listener;
        this.models = new ArrayList<>();
    }

    /**
     * Listener stays null, and context is taken from the parent when the first view holder is created.
     */
    public YoutubeChannelRecyclerAdapter(List<YoutubeItem> youtubeItems) {
        this.youtubeItems = new ArrayList<>(youtubeItems);
        this.models = new ArrayList<>();
    }

    /**
     * overrideData true replaces the list with a copy, and false appends to it.
     */
    public void setYoutubeItems(List<YoutubeItem> youtubeItems, boolean overrideData) {
        if (overrideData)
            this.youtubeItems = new ArrayList<>(youtubeItems);
        else
            this.youtubeItems.addAll(youtubeItems);
    }

    /**
     * Looks up by adapter position; positions outside 0 to size-1 throw IndexOutOfBoundsException.
     */
    public YoutubeItem getItem(int pos) {
        return youtubeItems.get(pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fills context from the parent when it is null, before bind and setAnimation use it.
        if (context == null)
            context = parent.getContext();
        ListItemYoutubeChannelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_item_youtube_channel, parent, false);

        return new YoutubeChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((YoutubeChannelViewHolder) holder).bind(youtubeItems.get(position));
        setAnimation(((YoutubeChannelViewHolder) holder).binding.getRoot(), position);
    }

    @Override
    public int getItemCount() {
        return youtubeItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder and its view model stay tied to one
        // position.
        return position;
    }

    /**
     * Rows are matched by youtubeItem.id; e.g. with models for ids 1, 2 and 3 and a click on 2,
     * models 1 and 3 call setDefaultView. The click is then passed on with isRunning unchanged.
     */
    @Override
    public void onItemClick(YoutubeItem youtubeItem, boolean isRunning) {
        // reset every item except the clicked one
        for (int i = 0; i < models.size(); ++i)
            if (models.get(i).youtubeItem.id != youtubeItem.id)
                models.get(i).setDefaultView();

        if (listener != null)
            listener.onItemClick(youtubeItem, isRunning);
    }

    /**
     * Inner class, so bind can pass the adapter as the click callback and add the model to models.
     */
    public class YoutubeChannelViewHolder extends RecyclerView.ViewHolder {
        private final ListItemYoutubeChannelBinding binding;

        private YoutubeChannelViewHolder(ListItemYoutubeChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(YoutubeItem youtubeItem) {
            if (binding.getViewModel() == null) {
                YoutubeItemViewModel model = new YoutubeItemViewModel(context, youtubeItem, YoutubeChannelRecyclerAdapter.this);
                models.add(model);
                binding.setViewModel(model);
            }
            else
                binding.getViewModel().setYoutubeItem(youtubeItem);
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions beyond lastPosition play slide_list_up; rows already reached are not
        // animated again.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
