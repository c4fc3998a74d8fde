/*
 * Lists voting districts for selection on the splash screen and filters them by city name as the
 * user types. setDistricts stores both a visible list and a full copy, and filter rebuilds the
 * visible list from that copy before redrawing. Each row's DistrictItemViewModel reports a tap
 * through onDistrictSelected, which sends the district's sgId to SplashActivity.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemDistrictBinding;
import hu.peltafen.onkormanyzatom.model.VotingDistrict;
import hu.peltafen.onkormanyzatom.view.SplashActivity;
import hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistrictSelectorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DistrictItemViewModel.DataListener {

    private Context context;
    private List<VotingDistrict> districts;
    /**
     * Full list filled by setDistricts; filter rebuilds districts from it, so setDistricts must
     * run before filter.
     */
    private List<VotingDistrict> districtsCopy;

    /**
     * Only this constructor sets context, which onDistrictSelected casts to SplashActivity.
     */
    public DistrictSelectorRecyclerAdapter(Context context) {
        this.context = context;
        this.districts = Collections.emptyList();
    }

    public DistrictSelectorRecyclerAdapter(List<VotingDistrict> districts) {
        this.districts = new ArrayList<>(districts);
    }

    /**
     * Does not notify, so the caller must refresh the view after new data.
     */
    public void setDistricts(List<VotingDistrict> districts) {
        this.districts = new ArrayList<>(districts);
        this.districtsCopy = new ArrayList<>(districts);
    }

    /**
     * Case-insensitive substring match on cityName, e.g. "szeged" keeps a district whose city is
     * "Szeged"; an empty query restores every district.
     */
    public void filter(String filter) {
        this.districts.clear();
        if (filter.isEmpty()) {
            districts.addAll(districtsCopy);
        } else {
            filter = filter.toLowerCase();
            for (VotingDistrict i : districtsCopy) {
                if (i.cityName.toLowerCase().contains(filter)) {
                    districts.add(i);
                }
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
        ListItemDistrictBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_district, parent, false);
        return new DisctrictViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DisctrictViewHolder) holder).bind(districts.get(position));
    }

    @Override
    public int getItemCount() {
        return districts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never shared between positions.
        return position;
    }

    public class DisctrictViewHolder extends RecyclerView.ViewHolder {

        private final ListItemDistrictBinding binding;

        private DisctrictViewHolder(ListItemDistrictBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(VotingDistrict district) {
            // The view model is made once per holder; rebinding swaps the district into it.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new DistrictItemViewModel(district, DistrictSelectorRecyclerAdapter.this));
            } else {
                binding.getViewModel().setDistrict(district);
            }
        }
    }

    @Override
    public void onDistrictSelected(VotingDistrict item) {
        ((SplashActivity) context).itemSelected(item.sgId);
    }
}
