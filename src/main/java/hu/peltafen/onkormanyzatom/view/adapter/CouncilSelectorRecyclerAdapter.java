/*
 * Lists councils for selection on the splash screen and filters them by name as the user types.
 * setCouncils stores both a visible list and a full copy, and filter rebuilds the visible list
 * from that copy. Each row's CouncilItemViewModel reports a tap back through onCouncilSelected,
 * which passes the council's id to SplashActivity.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemCouncilBinding;
import hu.peltafen.onkormanyzatom.model.government.Council;
import hu.peltafen.onkormanyzatom.view.SplashActivity;
import hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CouncilSelectorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CouncilItemViewModel.DataListener {

    private Context context;
    private List<Council> councils;
    /**
     * Full list filled by setCouncils; filter rebuilds councils from it, so setCouncils must run
     * before filter.
     */
    private List<Council> councilsCopy;

    /**
     * Only this constructor sets context, which onCouncilSelected casts to SplashActivity.
     */
    public CouncilSelectorRecyclerAdapter(Context context) {
        this.context = context;
        this.councils = Collections.emptyList();
    }

    public CouncilSelectorRecyclerAdapter(List<Council> councils) {
        this.councils = new ArrayList<>(councils);
    }

    /**
     * Does not notify, so the caller must refresh the view after new data.
     */
    public void setCouncils(List<Council> councils) {
        this.councils = new ArrayList<>(councils);
        this.councilsCopy = new ArrayList<>(councils);
    }

    /**
     * Case-insensitive substring match on the council name, e.g. "pest" keeps "Budapest"; an empty
     * query restores every council.
     */
    public void filter(String filter) {
        this.councils.clear();
        if (filter.isEmpty()) {
            councils.addAll(councilsCopy);
        } else {
            filter = filter.toLowerCase();
            for (Council i : councilsCopy) {
                if (i.name.toLowerCase().contains(filter)) {
                    councils.add(i);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
        ListItemCouncilBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_council, parent, false);
        return new CouncilViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CouncilViewHolder) holder).bind(councils.get(position));
    }


    @Override
    public int getItemCount() {
        return councils.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never shared between positions.
        return position;
    }

    public class CouncilViewHolder extends RecyclerView.ViewHolder {

        private final ListItemCouncilBinding binding;

        private CouncilViewHolder(ListItemCouncilBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(Council councilItem) {
            // The view model is made once per holder; rebinding swaps the council into it.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new CouncilItemViewModel(councilItem, CouncilSelectorRecyclerAdapter.this));
            } else {
                binding.getViewModel().setCouncilItem(councilItem);
            }
        }
    }

    @Override
    public void onCouncilSelected(Council item) {
        ((SplashActivity) context).itemSelected(item.id);
    }
}
