/*
 * Shows a refreshable list of events and opens a detail screen when one is tapped. getInstance
 * hands out one shared instance, and its data binding and EventsViewModel survive later
 * onCreateView calls until clearBinding drops them. The view model reports loaded events through
 * onEventsChanged, which swaps in a new adapter and fills it after a delay. When the detail screen
 * reports a change, onActivityResult sets isEventsChanged, and onResume uses that flag to ask the
 * view model to reload.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.content.Intent;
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
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.databinding.FragmentEventsBinding;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.view.adapter.EventsRecyclerAdapter;
import hu.peltafen.onkormanyzatom.view.detail.EventDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel;

import java.util.List;

public class EventsFragment extends Fragment
		implements EventsViewModel.DataListener, EventItemViewModel.EventClickListener {

	private FragmentEventsBinding mBinding;
	private EventsViewModel eventsViewModel;
	/**
	 * Lazily created shared instance from getInstance; every caller gets the same fragment.
	 */
	private static EventsFragment eventsFragment;
	/**
	 * Set to true when the view is first built, and by onActivityResult when the detail screen
	 * reports a change; onResume consumes it and resets it to false.
	 */
	public boolean isEventsChanged;

	public EventsFragment() {
	}

	public static EventsFragment getInstance() {
		if (eventsFragment == null)
			eventsFragment = new EventsFragment();

		return eventsFragment;
	}

	public void clearBinding() {
		mBinding = null;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The view and view model are built only when no binding is kept, so coming back to this
		// fragment reuses the existing list instead of rebuilding it.
		if (mBinding == null) {
			mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false);
			isEventsChanged = true;

			eventsViewModel = new EventsViewModel(getActivity(), this);
			mBinding.setViewModel(eventsViewModel);

			setUpRecycler(mBinding.eventsRecyclerView);

			mBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
				@Override
				public void onRefresh() {
					// Pull-to-refresh reloads whichever list is showing, either all events or only
					// the user's own, passing false to both loaders.
					if (eventsViewModel.isCurrentModeAll)
						eventsViewModel.getAllEvent(false);
					else
						eventsViewModel.getMyEvent(false);
				}
			});
		}

		// The analytics screen view is sent on every onCreateView, including when the kept binding
		// is reused.
		if (getActivity() != null) {
			// Get tracker.
			ApplicationObject application = (ApplicationObject) getActivity().getApplication();
			Tracker t = application.getDefaultTracker();

			// Set screen name.
			t.setScreenName("Esem\u00e9nyeink f\u0151oldal");

			// Send a screen view.
			t.send(new HitBuilders.ScreenViewBuilder().build());

		}
		return mBinding.getRoot();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Android delivers onActivityResult before onResume, so the flag set from the detail
		// screen's result is already in place here.
		if (isEventsChanged) {
			isEventsChanged = false;
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					eventsViewModel.onResume();
				}
			}, 350);
		}
	}

	private void setUpRecycler(RecyclerView recyclerView) {
		EventsRecyclerAdapter adapter = new EventsRecyclerAdapter(getActivity(), this);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());

		recyclerView.setLayoutManager(llm);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onEventsChanged(final List<Event> events) {
		// Each delivery replaces the adapter with a newly created one before the delayed fill
		// below.
		setUpRecycler(mBinding.eventsRecyclerView);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				EventsRecyclerAdapter adapter = ((EventsRecyclerAdapter) mBinding.eventsRecyclerView.getAdapter());
				adapter.setEvents(events);
				// The whole list, from position 0 up to the new item count, is announced as
				// inserted, and then the refresh spinner and progress dialog are cleared.
				adapter.notifyItemRangeInserted(0, adapter.getItemCount());

				mBinding.swipeRefreshLayout.setRefreshing(false);

				DialogHelper.hideProgressDialog();
			}
		}, 350);
	}

	@Override
	public void onEventClick(Event event) {
		Intent intent = new Intent(ApplicationObject.getContext(), EventDetailActivity.class);
		intent.setAction(EventDetailActivity.class.getName());
		Bundle bundle = new Bundle();
		bundle.putSerializable("EVENT", event);
		intent.putExtras(bundle);
		// Request code 9 is the one onActivityResult checks when reading the detail screen's
		// result.
		startActivityForResult(intent, 9);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any result resets the flag first. It becomes true only for request 9 with RESULT_EVENT,
		// non-null data and an IS_CHANGED extra of true.
		isEventsChanged = false;

		if (requestCode == 9) {
			if (resultCode == EventDetailActivity.RESULT_EVENT && data != null) {
				isEventsChanged = data.getExtras().getBoolean("IS_CHANGED", false);
			}
		}
	}
}
