/*
 * Observable, serializable gallery entry holding an id, a title and a list of image strings.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class GalleryItem extends BaseObservable implements Serializable {

    public int id;
    public String title;
    public ArrayList<String> images;

    public String getTitle() {
        return title;
    }
}
