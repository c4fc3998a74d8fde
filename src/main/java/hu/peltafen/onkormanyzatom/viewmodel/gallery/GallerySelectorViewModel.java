/*
 * Supplies gallery entries to a DataListener. getGalleries builds the list in memory and passes it
 * on at once, with no network call.
 */
package hu.peltafen.onkormanyzatom.viewmodel.gallery;

import android.content.Context;

import hu.peltafen.onkormanyzatom.model.GallerySelector;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;

public class GallerySelectorViewModel extends BaseColorViewModel {

    private Context context;

    public DataListener dataListener;
    public GallerySelector gallery;

    public GallerySelectorViewModel(Context context,DataListener listener) {

        this.context = context;
        dataListener = listener;
        setUpLayout();

    }

    private void setUpLayout() {

    }

    public interface DataListener {
        void onGalleriesChanged(ArrayList<GallerySelector> galleries);
    }

    public void getGalleries() {
        ArrayList<GallerySelector> galleries = new ArrayList<>();
        // Builds six entries with ids 0 to 5. Each title ends with its index, and all share one
        // cover image and the current time as published.
        for (int i = 0; i < 6; i++) {
            GallerySelector gallery = new GallerySelector();
            gallery.id = i;
            gallery.title = "Blabalbal" + i;
            gallery.coverImage = "https://www.w3schools.com/w3images/fjords.jpg";
            gallery.published = System.currentTimeMillis();
            galleries.add(gallery);
        }
        // With no listener the built list is discarded.
        if (dataListener != null) {
            dataListener.onGalleriesChanged(galleries);
        }

    }



}
