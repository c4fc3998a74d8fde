/*
 * Wraps one GallerySelector for a list cell; setGallery swaps the item and calls notifyChange so
 * observers re-read galleryItem.
 */
package hu.peltafen.onkormanyzatom.viewmodel.gallery;

import hu.peltafen.onkormanyzatom.model.GallerySelector;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class ItemGallerySelectorViewModel extends BaseColorViewModel {

    public GallerySelector galleryItem;

    public ItemGallerySelectorViewModel(GallerySelector item) {
        galleryItem = item;
    }


    public void setGallery(GallerySelector newsItem) {
        this.galleryItem = newsItem;
        notifyChange();
    }
}
