/*
 * Shows a paged, pull-to-refresh news list from one shared fragment instance. The first
 * onCreateView inflates the layout, creates the view model with this fragment as its DataListener
 * and schedules the load of page 0; later calls only redraw the existing adapter. Scrolling makes
 * the endless scroll listener request further page numbers, and onNewsChanged reports the added
 * rows as an inserted range. The view model reads the row count back through getCurrentItemCount.
 * clearBinding drops the cached binding so the next onCreateView rebuilds everything.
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
import hu.peltafen.onkormanyzatom.databinding.FragmentNewsBinding;
import hu.peltafen.onkormanyzatom.listener.EndlessRecyclerOnScrollListener;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.view.adapter.NewsRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel;

import java.util.List;

public class NewsFragment extends Fragment implements NewsViewModel.DataListener {

    private FragmentNewsBinding binding;
    private static NewsFragment newsFragment;
    private NewsViewModel newsViewModel;


    public static NewsFragment getInstance() {
        if (NewsFragment.newsFragment == null) {
            NewsFragment.newsFragment = new NewsFragment();
        }

        return NewsFragment.newsFragment;
    }

    /**
     * With the binding null, the next onCreateView inflates a new layout, creates a new view model
     * and loads page 0 again.
     */
    public void clearBinding() {
        this.binding = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        if(this.binding == null) {

            newsViewModel = new NewsViewModel(getActivity(), this);

            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);

            binding.setViewModel(newsViewModel);

            setupRecyclerView(binding.newRecyclerView);

            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A new adapter is installed before page 0 is requested, so the refreshed
                    // first page does not land after the old rows. A new scroll listener is also
                    // added for the new layout manager.
                    setupRecyclerView(binding.newRecyclerView);
                    newsViewModel.getNews(0, false);
                }
            });

            // This first-page load runs only when the view is built. A fragment whose binding is
            // reused does not reload when it is shown again.
            Handler handler = new Handler();
            // Load the first page after a short delay
            handler.postDelayed(new Runnable() {
                public void run() {
                    newsViewModel.getNews(0, true);
                }
            }, 350);
        } else {
            // The view is reused, so its rows are redrawn from the adapter's current data.
            this.binding.newRecyclerView.getAdapter().notifyDataSetChanged();
        }

        if(getActivity() != null) {
            ApplicationObject application =  (ApplicationObject) getActivity().getApplication();
            Tracker mTracker = application.getDefaultTracker();
            mTracker.setScreenName("Híreink főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }


        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewsChanged(final List<News> news, final int viewsCount) {
        if(news != null && news.size() > 0) {
            final NewsRecyclerAdapter adapter = (NewsRecyclerAdapter) binding.newRecyclerView.getAdapter();
            // Items are reported as inserted from the old count onward; the second argument passes
            // the number of added items as the range size.
            final int lastPos = adapter.getItemCount();
            // For example, with 10 rows before and 20 after setNews, positions 10 to 19 are
            // reported as inserted. How viewsCount is used is up to the adapter.
            adapter.setNews(news, viewsCount);
            adapter.notifyItemRangeInserted(lastPos,adapter.getItemCount() - lastPos);
        }

        // The spinner is stopped even when the page is empty or null.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public int getCurrentItemCount()
    {
        // The count comes from the adapter, so it is only valid once onCreateView has created the
        // binding.
        return binding.newRecyclerView.getAdapter().getItemCount();
    }

    private void setupRecyclerView(final RecyclerView recyclerView) {
        final NewsRecyclerAdapter adapter = new NewsRecyclerAdapter(getActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager)
        {
            @Override
            public void onLoadMore(final int current_page)
            {
                // The page number comes from the scroll listener, and the result arrives through
                // onNewsChanged.
                newsViewModel.getNews(current_page, false);
            }
        });
    }
}
