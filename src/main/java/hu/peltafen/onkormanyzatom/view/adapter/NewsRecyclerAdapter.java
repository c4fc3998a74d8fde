/*
 * Shows News items in a RecyclerView: position 0 is a header, and later rows alternate between a
 * right and a left detail layout. getItemViewType returns the position itself, so
 * onCreateViewHolder picks the layout and bottom margin from that number. onBindViewHolder binds
 * the item by holder type, passes one image view per row to the hosting MainActivity's
 * addIgnoredView, and starts an animation. The header gets a repeating swipe hint, while detail
 * rows get a one-time slide-up entrance tracked by lastPosition.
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
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemNewsLeftDetailBinding;
import hu.peltafen.onkormanyzatom.databinding.ListItemNewsRightDetailBinding;
import hu.peltafen.onkormanyzatom.databinding.ListItemNewsTopBinding;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an immutable empty list in the Context constructor and becomes a mutable copy once
     * setNews is called with currentItem 0.
     */
    private List<News> news;
    /**
     * onBindViewHolder casts this to MainActivity, so it must be that activity; the List
     * constructor leaves it null.
     */
    private Context context;
    private Animation animation;
    /**
     * Highest position that has played the entrance animation; -1 means none yet.
     */
    private int lastPosition = -1;

    public NewsRecyclerAdapter(Context context) {
        this.context = context;
        news = Collections.emptyList();
    }

    public NewsRecyclerAdapter(List<News> news) {
        this.news = new ArrayList<>(news);
    }

    /**
     * currentItem 0 replaces the data with a copy, as for a first page; any other value appends to
     * the current list. Nothing here notifies the RecyclerView.
     */
    public void setNews(List<News> news, int currentItem) {
        if (currentItem == 0)
            this.news = new ArrayList<>(news);
        else
            this.news.addAll(news);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder;
        RecyclerView.LayoutParams layoutParams;
        // Because viewType equals the position, 0 is the header, odd positions use the right
        // layout, and even positions from 2 up use the left one; e.g. positions 1 and 3 are right
        // rows, and 2 and 4 are left rows.
        if (viewType == 0) {
            ListItemNewsTopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_news_top, parent, false);
            itemHolder = new NewsHeaderViewHolder(binding);
        } else if (viewType % 2 != 0) {
            ListItemNewsRightDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_news_right_detail, parent, false);

            itemHolder = new NewsRightViewHolder(binding);
            layoutParams = (RecyclerView.LayoutParams) ((NewsRightViewHolder) itemHolder).binding.mainView.getLayoutParams();

            // Only the last row (viewType equal to size minus one) gets a 30 px bottom margin;
            // with 6 items that is position 5. Every other row has all its margins overwritten
            // with zero.
            if (viewType == getItemCount() - 1) {
                layoutParams.setMargins(0, 0, 0, 30);
                ((NewsRightViewHolder) itemHolder).binding.mainView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                ((NewsRightViewHolder) itemHolder).binding.mainView.setLayoutParams(layoutParams);
            }
        } else {
            ListItemNewsLeftDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_news_left_detail, parent, false);
            itemHolder = new NewsLeftViewHolder(binding);
            layoutParams = (RecyclerView.LayoutParams) ((NewsLeftViewHolder) itemHolder).binding.mainView.getLayoutParams();

            if (viewType == getItemCount() - 1) {
                layoutParams.setMargins(0, 0, 0, 30);
                ((NewsLeftViewHolder) itemHolder).binding.mainView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
                ((NewsLeftViewHolder) itemHolder).binding.mainView.setLayoutParams(layoutParams);
            }
        }
        return itemHolder;
    }

    /**
     * Builds the header hint, a linear slide from x 0 to 18 % of the parent width lasting 1000 ms.
     * It repeats 5 times in reverse mode, giving 6 passes (about 6 s) that end back at the start,
     * and then the listener sets the icon to GONE.
     */
    private void setSwipeAnim(final ImageView view) {
        animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.18f, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        animation.setDuration(1000);
        animation.setRepeatCount(5);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

        view.setAnimation(animation);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows the layout chosen in onCreateViewHolder; the header gets the
        // swipe hint instead of the entrance animation.
        if (holder instanceof NewsHeaderViewHolder) {
            ((NewsHeaderViewHolder) holder).bind(news.get(position));
            ((MainActivity)context).addIgnoredView((((NewsHeaderViewHolder) holder).binding.newsHeaderImageViewRight));
            setSwipeAnim(((NewsHeaderViewHolder) holder).binding.swipeIcon);
        } else if (holder instanceof NewsLeftViewHolder) {
            ((NewsLeftViewHolder) holder).bind(news.get(position));
            ((MainActivity)context).addIgnoredView((((NewsLeftViewHolder) holder).binding.bottomImageView));
            setAnimation(((NewsLeftViewHolder) holder).binding.mainView, position);
        } else {
            ((NewsRightViewHolder) holder).bind(news.get(position));
            ((MainActivity)context).addIgnoredView((((NewsRightViewHolder) holder).binding.bottomImageView));
            setAnimation(((NewsRightViewHolder) holder).binding.mainView, position);
        }
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position, and onCreateViewHolder can treat viewType as the position.
        return position;
    }

    private void setAnimation(View viewToAnimate, int position)
    {
        // Plays slide_list_up only for a position beyond every one animated before; e.g. after
        // rows 0–4 appeared, rebinding 3 does nothing and binding 5 animates. lastPosition is
        // never reset, even when setNews replaces the data.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public static class NewsRightViewHolder extends RecyclerView.ViewHolder {
        private final ListItemNewsRightDetailBinding binding;

        private NewsRightViewHolder(ListItemNewsRightDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The first bind creates the view model; later binds of the same holder reuse it and swap
         * in the new item through setNews.
         */
        void bind(News newsItem) {
            if (binding.getViewModel() == null)
                binding.setViewModel(new NewsItemViewModel(newsItem));
            else
                binding.getViewModel().setNews(newsItem);
        }
    }

    public static class NewsLeftViewHolder extends RecyclerView.ViewHolder {
        private final ListItemNewsLeftDetailBinding binding;

        private NewsLeftViewHolder(ListItemNewsLeftDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(News newsItem) {
            if (binding.getViewModel() == null)
                binding.setViewModel(new NewsItemViewModel(newsItem));
            else
                binding.getViewModel().setNews(newsItem);
        }
    }

    /**
     * Header row for position 0; it exposes swipeIcon and newsHeaderImageViewRight to the adapter.
     */
    public static class NewsHeaderViewHolder extends RecyclerView.ViewHolder {
        private final ListItemNewsTopBinding binding;

        private NewsHeaderViewHolder(ListItemNewsTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(News newsItem) {
            if (binding.getViewModel() == null)
                binding.setViewModel(new NewsItemViewModel(newsItem));
            else
                binding.getViewModel().setNews(newsItem);
        }
    }
}
