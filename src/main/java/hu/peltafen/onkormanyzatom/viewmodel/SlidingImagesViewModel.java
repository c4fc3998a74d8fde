/*
 * Data-binding adapter for the imageUrl attribute: it lets layouts set an image URL on an
 * ImageView and passes every non-null URL to the profile screen's image loader.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileViewModel;

/**
 * Image loading for the sliding images, the gallery and the profile picture.
 */
public class SlidingImagesViewModel {

    /**
     * ProfileViewModel.loadImage (800x400); a null url leaves the view as is.
     */
    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (url != null) {
            ProfileViewModel.loadImage(imageView, url);
        }
    }
}
