/*
 * Describes one publication: its text parts, media links, view count and creation date, all
 * exposed to data binding through BaseObservable. getDateFormatted hands the creation date to the
 * shared DateFormatter. The headline image is read and written through the bindable imageUrl
 * getter and setter. Two static binding adapters load image URLs with Picasso, and the small one
 * shows a placeholder while loading and after a failed load.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.common.DateFormatter;
import hu.peltafen.onkormanyzatom.manager.ImageManager;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Publications extends BaseObservable implements Serializable {

    @PrimaryKey
    public int realmId;

    public Long id;
    public String type;
    public String title;
    public String headline;
    public String headline_image;
    public boolean ar;
    /**
     * getDateFormatted passes this value to DateFormatter.getDate.
     */
    public Date created;
    public String article_top;
    public String article;
    public Long viewed;
    public String link;
    public String youtube_link;
    public String pdf_file;

    @Ignore
    public ArrayList<String> images;

    public Long getId() {
        return id;
    }

    public String getDateFormatted() {
        DateFormatter dateFormatter = DateFormatter.getInstance();
        return dateFormatter.getDate(created);
    }

    @BindingAdapter("bind:publicationImg")
    public static void publicationImg(ImageView view, String imageUrl) {
        // A null or empty URL leaves the view untouched. With no crop or inside mode set, the
        // image is scaled to exactly 800x400 whatever its aspect ratio.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .resize(800, 400)
                    .into(view);
        }
    }

    @BindingAdapter("bind:publicationSmallImg")
    public static void publicationSmallImg(ImageView view, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // One drawable, fetched by name from ImageManager, serves both as the loading
            // placeholder and as the error image.
            Drawable placeholder = ImageManager.getInstance().getPlaceholderDrawable("placeholdersmall");
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .resize(400, 300)
                    .into(view);
        }
    }

    @Bindable
    public String getImageUrl() {
        return headline_image;
    }

    /**
     * This writes headline_image, the same field that getImageUrl returns, so the two form a
     * read/write pair for binding.
     */
    @Bindable
    public void setImageUrl(String imageUrl) {
        headline_image = imageUrl;
    }
}
