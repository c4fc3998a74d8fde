/*
 * Shows the images of one gallery in a two-column grid and forwards a tapped image to
 * MainActivity. getInstance hands out one shared instance and overwrites its arguments with the
 * requested gallery id on each call. onCreateView builds a new binding and view model, then asks
 * for the gallery after 350 ms. The view model answers through onDataChanged, which stores the
 * gallery and fills the adapter; onImageSelected relies on that stored gallery.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.EqualSpaceItemDecoration;
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleryBinding;
import hu.peltafen.onkormanyzatom.model.GalleryItem;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.adapter.GalleryRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.GalleryViewModel;

public class GalleryFragment extends Fragment implements GalleryRecyclerAdapter.GalleryImageListener, GalleryViewModel.DataListener {

	private FragmentGalleryBinding binding;
	/**
	 * The gallery last delivered by onDataChanged; null until the first delivery.
	 */
	public GalleryItem galleryItem;
	private GalleryViewModel viewModel;
	private static GalleryFragment galleryFragment;

	public GalleryFragment() {
	}

	/**
	 * Calling this with a new id replaces the arguments of the same instance, so onCreateView
	 * reads the id from the most recent call.
	 */
	public static GalleryFragment getInstance(int galleryId) {

		if (galleryFragment == null)
			galleryFragment = new GalleryFragment();

		Bundle bundle = new Bundle();
		bundle.putInt("GALLERY_ID", galleryId);

		galleryFragment.setArguments(bundle);

		return galleryFragment;

	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false);

		viewModel = new GalleryViewModel(this);
		binding.setViewModel(viewModel);

		// Copied into a final local so the delayed loader posted below can use it.
		final int galleryId = getArguments().getInt("GALLERY_ID");

		setupRecyclerView(binding.galleryRecycler);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				viewModel.getGallery(galleryId);
			}
		}, 350);


		return binding.getRoot();
	}


	private void setupRecyclerView(RecyclerView recyclerView) {
		GalleryRecyclerAdapter adapter = new GalleryRecyclerAdapter(getActivity(), this);

		// The item decoration is given the same span count of 2 as the grid.
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new EqualSpaceItemDecoration(2, 20, true));
	}

	@Override
	public void onImageSelected(int pos) {
		if (getActivity() != null)
			((MainActivity) getActivity()).addGalleryDetailFragment(galleryItem, pos);
	}

	@Override
	public void onDataChanged(GalleryItem galleryItem) {
		this.galleryItem = galleryItem;

		GalleryRecyclerAdapter adapter = (GalleryRecyclerAdapter) binding.galleryRecycler.getAdapter();

		adapter.setData(galleryItem.images);
		// Every image is announced as inserted, starting at position 0.
		adapter.notifyItemRangeInserted(0, galleryItem.images.size());
	}
}
