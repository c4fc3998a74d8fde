package hu.peltafen.onkormanyzatom.viewmodel;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Image loading for the sliding images, the gallery and the profile picture.
 */
public class SlidingImagesViewModel {

    /**
     * Same as ProfileViewModel.loadImage (800x400), but a null or empty url leaves the view as is.
     */
    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (url != null && !url.equals("")) {
            Picasso.with(imageView.getContext()).load(url).resize(800, 400).into(imageView);
        }
    }
}
