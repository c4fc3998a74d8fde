/*
 * Shows sub-information items as expandable rows that act as an accordion: each view model a
 * holder creates is kept in viewModels, and when one reports a click through onSubItemClick all
 * the others collapse. Each bind installs an expansion listener that passes the row's position and
 * main view to an OnScrollListener once the row has opened. The same bind also schedules a
 * collapse 50 ms later, so a freshly bound row starts closed. getItemViewType returns the
 * position, so holders are never shared between positions.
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

import com.github.aakira.expandablelayout.ExpandableLayoutListener;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemExpandableInformationBinding;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationExpandableViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InformationsExpandableRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements InformationExpandableViewModel.CallbackListener {
    /**
     * Copied on construction and in setSubInfoItems; the listener-only constructor starts with an
     * immutable empty list.
     */
    private List<Information.SubInfoItem> subInfoItems;
    private Context context;
    /**
     * Grows by one for each holder whose first bind creates a view model; onSubItemClick walks the
     * whole list.
     */
    public ArrayList<InformationExpandableViewModel> viewModels = new ArrayList<>();

    private int lastPosition = -1;
    /**
     * Null when the adapter is built with the item-list constructor, in which case onOpened skips
     * the callback.
     */
    public OnScrollListener listener;

    public InformationsExpandableRecyclerAdapter(Context context, List<Information.SubInfoItem> subInfoItems) {
        this.context = context;
        this.subInfoItems = new ArrayList<>(subInfoItems);
    }

    public InformationsExpandableRecyclerAdapter(Context context, OnScrollListener listener) {
        this.context = context;
        this.listener = listener;
        this.subInfoItems = Collections.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemExpandableInformationBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_expandable_information,
                        parent,
                        false);
        return new ExpandableViewHolder(binding);
    }

    /**
     * Replaces the rows with a copy of the list without notifying the adapter.
     */
    public void setSubInfoItems(List<Information.SubInfoItem> subInfoItems) {
        this.subInfoItems = new ArrayList<>(subInfoItems);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ExpandableViewHolder)holder).bind(subInfoItems.get(position));

        ((ExpandableViewHolder)holder).binding.expandableRl.setListener(new ExpandableLayoutListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onPreOpen() {

            }

            @Override
            public void onPreClose() {

            }

            @Override
            public void onOpened() {
                if (listener != null) {
                    // Hands over the position captured by this bind together with the row's
                    // mainView.
                    listener.onScroll(position, ((ExpandableViewHolder)holder).binding.mainView);
                }
            }

            @Override
            public void onClosed() {

            }
        });

        ((ExpandableViewHolder)holder).binding.expandableRl.postDelayed(new Runnable() {
            // Posted to the expandable layout's message queue, so it runs on the UI thread about
            // 50 ms after this bind returns; it sets the flow text size and closes the row.
            @Override
            public void run() {
                ((ExpandableViewHolder) holder).binding.flowTextView.setTextSize(28);
                ((ExpandableViewHolder) holder).binding.expandableRl.collapse();
            }
        }, 50);
    }

    @Override
    public int getItemCount() {
        return subInfoItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives every row its own view type, so a holder and its view model are reused only for
        // the same position.
        return position;
    }

    public class ExpandableViewHolder extends RecyclerView.ViewHolder {
        private final ListItemExpandableInformationBinding binding;

        private ExpandableViewHolder(ListItemExpandableInformationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Creates the view model once, handing it the adapter as callback and the binding, and
         * registers it in viewModels; later binds only change the item.
         */
        void bind(Information.SubInfoItem informationItem) {
            if (binding.getViewModel() == null) {
                InformationExpandableViewModel viewModel = new InformationExpandableViewModel(context, informationItem, InformationsExpandableRecyclerAdapter.this, binding);
                binding.setViewModel(viewModel);
                viewModels.add(viewModel);
            } else {
                binding.getViewModel().setInfoItem(informationItem);
            }
        }
    }

    @Override
    public void onSubItemClick(Information.SubInfoItem subInfoItem, InformationExpandableViewModel viewModel) {
        // Compared by identity, so only the view model that reported the click stays open; the
        // clicked sub-item itself is not used.
        for (InformationExpandableViewModel m : viewModels) {
            if (m != viewModel) {
                m.collapseItem();
            }
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_list_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Receives the position and main view of a row that has just finished opening.
     */
    public interface OnScrollListener {
        void onScroll(int position, View view);
    }
}
