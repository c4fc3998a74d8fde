/*
 * Lists gallery selector entries in one row layout and reports the tapped entry to a
 * GallerySelectorListener. setData swaps in a copy of the list. Each holder keeps a single
 * ItemGallerySelectorViewModel, creating it on its first bind and updating it with the new gallery
 * on later binds.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ListItemGallerySelectorBinding;
import hu.peltafen.onkormanyzatom.model.GallerySelector;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.ItemGallerySelectorViewModel;

import java.util.ArrayList;
import java.util.List;

public class GallerySelectorAdapter extends RecyclerView.Adapter<GallerySelectorAdapter.GallerySelectorViewHolder> {
    /**
     * Starts empty so the list shows no rows before setData is called.
     */
    private List<GallerySelector> galleries;

    private int lastPosition = -1;
    private Context mContext;

    /**
     * Public and nullable; when it is null, taps on a row do nothing.
     */
    public GallerySelectorListener gallerySelectorListener;

    public GallerySelectorAdapter(Context mContext, GallerySelectorListener gallerySelectorListener) {
        galleries = new ArrayList<>();
        this.mContext = mContext;
        this.gallerySelectorListener = gallerySelectorListener;
    }

    @Override
    public GallerySelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemGallerySelectorBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_gallery_selector,
                        parent,
                        false);
        return new GallerySelectorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GallerySelectorAdapter.GallerySelectorViewHolder holder, int position) {
        // Final so the click listener below can capture it.
        final GallerySelector gallery = galleries.get(position);
        holder.bind(gallery);

        // The listener closes over the GallerySelector object rather than its position, so a tap
        // reports the entry this row was last bound to; each rebind replaces the listener.
        holder.binding.containerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gallerySelectorListener != null) {
                    gallerySelectorListener.onGallerySelected(gallery);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (galleries != null) {
            return galleries.size();
        }
        return 0;
    }

    /**
     * Copies the given list, which must not be null because the ArrayList copy constructor throws
     * on null; the adapter is not notified here.
     */
    public void setData(List<GallerySelector> gallery) {
        this.galleries = new ArrayList<>(gallery);
    }

    private void setAnimation(View viewToAnimate, int position) {
        if (position == 0) {
            lastPosition = 0;
        }
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_up);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public class GallerySelectorViewHolder extends RecyclerView.ViewHolder {
        private final ListItemGallerySelectorBinding binding;

        public GallerySelectorViewHolder(ListItemGallerySelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The view model is created once per holder; later binds only swap the gallery it shows.
         */
        void bind(GallerySelector gallery) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemGallerySelectorViewModel(gallery));
            } else {
                binding.getViewModel().setGallery(gallery);
            }
        }
    }

    /**
     * Callback receiving the GallerySelector behind a tapped row.
     */
    public interface GallerySelectorListener {
        void onGallerySelected(GallerySelector gallerySelector);
    }
}
