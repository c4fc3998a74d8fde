/*
 * Observable, serializable news article with a headline, media links, body text, creation date and
 * view count. Two binding adapters load article images through Picasso, one for list rows and one
 * with an optional placeholder for larger views, and getImageUrl exposes headline_image to
 * bindings.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DateFormatter;
import hu.peltafen.onkormanyzatom.manager.ImageManager;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class News extends BaseObservable implements Serializable {

    @PrimaryKey
    public int realmId;
    /**
     * Initialized from Config when the object is constructed, so each new instance takes the sgid
     * that Config returns at that moment.
     */
    public int sgid = Config.getSgid();
    public Long id;
    public String headline;
    public boolean isFirst = false;
    public String title;
    @Ignore
    public ArrayList<String> images;
    public String headline_image;
    public String youtube_link;
    public String stream_url;
    public String stream_type;
    public String article_top;
    public Date created;
    public String link;
    public String type;
    public String article;
    public Long viewed;
    public boolean ar;

    @Bindable
    public String getImageUrl() {
        return headline_image;
    }

    /**
     * List image: null or empty URLs leave the view untouched, otherwise the image is
     * center-cropped to 600x400.
     */
    @BindingAdapter("bind:newsListImg")
    public static void newsListImg(ImageView img, String url) {
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(img.getContext())
                    .load(url)
                    .centerCrop()
                    .resize(600, 400)
                    .into(img);
        }
    }

    @BindingAdapter("bind:newsImg")
    public static void newsImg(ImageView img, String url) {
        if (!TextUtils.isEmpty(url)) {
            // The placeholder is shown both while loading and on error; when ImageManager returns
            // none, the same request runs without it.
            Drawable placeholder = ImageManager.getInstance().getPlaceholderDrawable("placeholdersmall");
            if (placeholder != null) {
                Picasso.with(img.getContext())
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .centerCrop()
                        .resize(800, 400)
                        .into(img);
            } else {
                Picasso.with(img.getContext())
                        .load(url)
                        .centerCrop()
                        .resize(800, 400)
                        .into(img);
            }
        }
    }

    /**
     * Formats created as a date only, through the shared DateFormatter.
     */
    public String getDateFormatted() {
       return DateFormatter.getInstance().getDate(created);
    }
}
