/*
 * Holds the image string for one gallery cell. Unlike ItemGallerySelectorViewModel.setGallery,
 * setImage replaces it without notifying observers.
 */
package hu.peltafen.onkormanyzatom.viewmodel.gallery;

import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class ItemGalleryViewModel extends BaseColorViewModel {

    public String image;

    public ItemGalleryViewModel(String item) {
        image = item;
    }


    public void setImage(String newsItem) {
        this.image = newsItem;
    }
}
