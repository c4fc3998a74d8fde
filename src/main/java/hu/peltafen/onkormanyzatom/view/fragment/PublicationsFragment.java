/*
 * Lists publications page by page. The single shared instance keeps its binding and view model;
 * the first view builds both and loads page 0 after 350 ms. Pull-to-refresh rebuilds the adapter
 * and scroll listener and reloads page 0, and scrolling near the end asks for the listener's next
 * page. The view model answers through onPublicationsChanged, which replaces the rows for page 0
 * and appends them otherwise.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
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
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationsBinding;
import hu.peltafen.onkormanyzatom.listener.EndlessRecyclerOnScrollListener;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.view.adapter.PublicationsRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel;

import java.util.ArrayList;

/**
 * Publications list with endless paging, a single shared instance like NewsFragment.
 */
public class PublicationsFragment extends Fragment implements PublicationsViewModel.DataListener {

    private FragmentPublicationsBinding binding;
    /**
     * Created by getInstance on its first call and returned on every later one.
     */
    private static PublicationsFragment publicationsFragment;
    private PublicationsViewModel publicationsViewModel;

    public static PublicationsFragment getInstance() {
        if (publicationsFragment == null) {
            publicationsFragment = new PublicationsFragment();
        }
        return publicationsFragment;
    }

    /**
     * The next onCreateView then builds a new view model and adapter and starts a new first load;
     * results that arrive in between are ignored by onPublicationsChanged.
     */
    public void clearBinding() {
        this.binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first view, or the first after clearBinding, is built here; later calls reuse
        // the kept root.
        if (binding == null) {
            publicationsViewModel = new PublicationsViewModel(getActivity(), this);
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_publications, container, false);
            binding.setViewModel(publicationsViewModel);

            setupRecyclerView(binding.publicationsRecyclerView);

            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The new adapter and listener start empty with a fresh page counter before
                    // page 0 is asked for again; the refresh passes false where the first load
                    // passes true.
                    setupRecyclerView(binding.publicationsRecyclerView);
                    publicationsViewModel.getPublications(0, false);
                }
            });

            // The first load is posted 350 ms after the view is built.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    publicationsViewModel.getPublications(0, true);
                }
            }, 350);
        } else {
            // A reused view redraws its rows from the adapter it already holds.
            binding.publicationsRecyclerView.getAdapter().notifyDataSetChanged();
        }

        if (getActivity() != null) {
            ApplicationObject application = (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Kiadványaink főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        return binding.getRoot();
    }

    /**
     * Key 0 replaces the list (first page), any other key appends a later page. Empty results
     * (also reported for a failed later page) keep the rows shown.
     */
    @Override
    public void onPublicationsChanged(ArrayList<Publications> items, int paginationKey) {
        if (binding == null) {
            return;
        }
        if (items != null && items.size() > 0) {
            PublicationsRecyclerAdapter adapter = (PublicationsRecyclerAdapter) binding.publicationsRecyclerView.getAdapter();
            // Read before setPublications, which changes the count. Example: with 20 rows shown
            // and a page of 10 arriving, rows 20 to 29 are reported as inserted.
            int lastPos = adapter.getItemCount();
            adapter.setPublications(items, paginationKey);
            if (paginationKey == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(lastPos, items.size());
            }
        }
        // Stopped for every result, empty ones too, so the refresh spinner never keeps turning.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        PublicationsRecyclerAdapter adapter = new PublicationsRecyclerAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // A refresh builds a new adapter, so the old page counter goes with it.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number comes from the listener's own counter.
                publicationsViewModel.getPublications(current_page, false);
            }
        });
    }
}
