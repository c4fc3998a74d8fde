/*
 * Shows image strings in a grid of square cells, each half the screen width minus 30 pixels, and
 * reports the tapped cell's position to a GalleryImageListener. setData swaps in a copy of the
 * list. Each holder keeps one ItemGalleryViewModel, and later binds update it with a new image.
 */
package hu.peltafen.onkormanyzatom.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.databinding.ItemGalleryImageBinding;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.ItemGalleryViewModel;

import java.util.ArrayList;
import java.util.List;

public class GalleryRecyclerAdapter extends RecyclerView.Adapter<GalleryRecyclerAdapter.GalleryViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData is called.
     */
    private List<String> images;

    private int lastPosition = -1;
    /**
     * Must be an Activity, since onBindViewHolder casts it to read the display size.
     */
    private Context mContext;

    /**
     * May be null, in which case taps on a cell are ignored.
     */
    public GalleryImageListener galleryImageListener;

    public GalleryRecyclerAdapter(Context mContext, GalleryImageListener galleryImageListener) {
        images = new ArrayList<>();
        this.mContext = mContext;
        this.galleryImageListener = galleryImageListener;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGalleryImageBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_gallery_image,
                        parent,
                        false);
        return new GalleryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, final int position) {
        String imageModel = images.get(position);
        holder.bind(imageModel);

        // The display size is read again on every bind, so a change in screen width shows up as
        // cells are rebound.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Half the display width less 30 pixels, e.g. a display 1080 pixels wide gives 540 - 30 =
        // 510 pixels.
        int deviceWidth = displaymetrics.widthPixels / 2 - 30;

        holder.binding.galleryImageContainer.getLayoutParams().width = deviceWidth;
        // Width and height get the same value, so each cell is square.
        holder.binding.galleryImageContainer.getLayoutParams().height = deviceWidth;

        // A new listener replaces the old one on every bind, and it reports the position this cell
        // was bound at.
        holder.binding.galleryImageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (galleryImageListener != null) {
                    galleryImageListener.onImageSelected(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (images != null) {
            return images.size();
        }
        return 0;
    }

    /**
     * Copies the list and does not notify the adapter, so the displayed cells change only once the
     * caller notifies it.
     */
    public void setData(List<String> images) {
        this.images = new ArrayList<>(images);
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

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        private final ItemGalleryImageBinding binding;

        public GalleryViewHolder(ItemGalleryImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Creates the view model on this holder's first bind and afterwards only sets the new
         * image on it.
         */
        void bind(String img) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new ItemGalleryViewModel(img));
            } else {
                binding.getViewModel().setImage(img);
            }
        }
    }

    /**
     * Receives the adapter position of a tapped image cell.
     */
    public interface GalleryImageListener {
        void onImageSelected(int position);
    }
}
