/*
 * Lists the available galleries and opens the chosen one through MainActivity. getInstance hands
 * out one shared instance. Each onCreateView inflates a new binding, creates the view model and
 * loads the galleries at once. The view model hands results to onGalleriesChanged, which stops the
 * refresh spinner and fills the current adapter. Pull-to-refresh first installs a new adapter and
 * then reloads after 350 ms, so refreshed results go into the new adapter.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.FragmentGallerySelectorBinding;
import hu.peltafen.onkormanyzatom.model.GallerySelector;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.adapter.GallerySelectorAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.GallerySelectorViewModel;

import java.util.ArrayList;

public class GallerySelectorFragment extends Fragment implements GallerySelectorAdapter.GallerySelectorListener, GallerySelectorViewModel.DataListener {

	private FragmentGallerySelectorBinding binding;
	private GallerySelectorViewModel gallerySelectorViewModel;
	private static GallerySelectorFragment gallerySelectorFragment;

	public GallerySelectorFragment() {
	}

	public static GallerySelectorFragment getInstance() {
		if (gallerySelectorFragment == null)
			gallerySelectorFragment = new GallerySelectorFragment();

		return gallerySelectorFragment;
	}


	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_selector, container, false);

		gallerySelectorViewModel = new GallerySelectorViewModel(getActivity(), this);
		binding.setViewModel(gallerySelectorViewModel);

		setupRecyclerView(binding.gallerySelectorRecycler);

		binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The adapter is replaced before the delayed reload, so the results go into a new
				// adapter rather than the one already on screen.
				setupRecyclerView(binding.gallerySelectorRecycler);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						gallerySelectorViewModel.getGalleries();
					}
				}, 350);
			}
		});

		// The first load runs immediately, unlike the delayed reload on refresh.
		gallerySelectorViewModel.getGalleries();

		return binding.getRoot();
	}


	private void setupRecyclerView(RecyclerView recyclerView) {
		GallerySelectorAdapter adapter = new GallerySelectorAdapter(getActivity(), this);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());

		recyclerView.setLayoutManager(llm);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onGallerySelected(GallerySelector galleryItem) {
		if (getActivity() != null)
			((MainActivity) getActivity()).addGalleryFragment(galleryItem.id);
	}

	@Override
	public void onGalleriesChanged(ArrayList<GallerySelector> galleries) {
		// Stops the spinner whether the call came from pull-to-refresh or from the initial load.
		binding.swipeRefreshLayout.setRefreshing(false);

		GallerySelectorAdapter adapter = (GallerySelectorAdapter) binding.gallerySelectorRecycler.getAdapter();

		adapter.setData(galleries);
		// All galleries are announced as inserted, starting at position 0.
		adapter.notifyItemRangeInserted(0, galleries.size());
	}
}
