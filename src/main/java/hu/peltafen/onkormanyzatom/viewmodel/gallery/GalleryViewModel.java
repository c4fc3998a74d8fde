/*
 * Builds one GalleryItem in memory, keeps it in the public gallery field and passes it to a
 * DataListener.
 */
package hu.peltafen.onkormanyzatom.viewmodel.gallery;

import hu.peltafen.onkormanyzatom.model.GalleryItem;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;

public class GalleryViewModel extends BaseColorViewModel {

    public GalleryItem gallery;
    public DataListener dataListener;

    public GalleryViewModel(DataListener listener) {

        dataListener = listener;
        setUpLayout();

    }

    private void setUpLayout() {

    }

    public interface DataListener {
        void onDataChanged(GalleryItem gallery);
    }

    /**
     * Each call creates a fresh item with id 1, a fixed title and 18 copies of the same image in
     * images. It replaces any gallery built before.
     */
    public void getGallery(int id) {
        GalleryItem galleryitem = new GalleryItem();
        galleryitem.images = new ArrayList<>();
        galleryitem.id = 1;
        galleryitem.title = "Blabalbal Blabalbal Blabalbal Blabalbal Blabalbal BlabalbalBlabalbalBlabalbal BlabalbalBlabalbal";
        for (int i = 0; i < 18; i++) {
            galleryitem.images.add("https://www.w3schools.com/w3images/fjords.jpg");
        }
        gallery = galleryitem;
        // The listener may be null; the item then stays only in the gallery field.
        if (dataListener != null) {
            dataListener.onDataChanged(gallery);
        }
    }
}
