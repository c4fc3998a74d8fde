/*
 * Shows a refreshable list of information items. getInstance hands out one shared instance, which
 * keeps its binding and InformationsViewModel across onCreateView calls until clearBinding drops
 * them. On first creation it schedules a load with true after 350 ms, while pull-to-refresh loads
 * with false. Each result arrives at onInformationsChanged, which installs a new layout manager
 * and adapter and then fills them. As a result, the recycler has no adapter until the first result
 * arrives.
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

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentInformationsBinding;
import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.view.adapter.InformationsRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel;

import java.util.ArrayList;

public class InformationsFragment extends Fragment implements InformationsViewModel.DataListener {

	private FragmentInformationsBinding binding;
	private InformationsViewModel informationsViewModel;
	private static InformationsFragment informationsFragment;

	public static InformationsFragment getInstance() {
		if (informationsFragment == null)
			informationsFragment = new InformationsFragment();

		return informationsFragment;
	}

	/**
	 * After this, the next onCreateView rebuilds the view, view model and refresh listener and
	 * schedules a new load.
	 */
	public void clearBinding(){
		binding = null;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// A kept binding is returned as is, so coming back to this screen does not start another
		// load.
		if (binding == null) {
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_informations, container, false);

			informationsViewModel = new InformationsViewModel(getActivity(), this);
			binding.setViewModel(informationsViewModel);

			binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					informationsViewModel.getInformations(false);
				}
			});

			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					informationsViewModel.getInformations(true);
				}
			}, 350);

		}

		// The analytics screen view is sent on every onCreateView, whether or not the binding was
		// reused.
		if (getActivity() != null) {
			// Get tracker.
			ApplicationObject application = (ApplicationObject) getActivity().getApplication();
			Tracker t = application.getDefaultTracker();

			// Set screen name.
			t.setScreenName("Inform\u00e1ci\u00f3ink f\u0151oldal");

			// Send a screen view.
			t.send(new HitBuilders.ScreenViewBuilder().build());

		}

		return binding.getRoot();
	}

	private void setupRecyclerView(RecyclerView recyclerView) {
		InformationsRecyclerAdapter adapter = new InformationsRecyclerAdapter(getActivity());
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());

		recyclerView.setLayoutManager(llm);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onInformationsChanged(ArrayList<Information> informations) {
		// Runs on every delivery, so each result goes into a newly created adapter.
		setupRecyclerView(binding.informationsRecyclerView);

		InformationsRecyclerAdapter adapter = (InformationsRecyclerAdapter) binding.informationsRecyclerView.getAdapter();

		// The count is read before setInformations. The change notification then starts at this
		// count and uses the new item count as the range length.
		int lastSize = adapter.getItemCount();

		adapter.setInformations(informations);
		adapter.notifyItemRangeChanged(lastSize, adapter.getItemCount());

		// Ends the pull-to-refresh spinner once the data is in place.
		binding.swipeRefreshLayout.setRefreshing(false);
	}
}
