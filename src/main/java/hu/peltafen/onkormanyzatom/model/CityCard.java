/*
 * Describes one place card that is stored in Realm under cardId and also serves as a map cluster
 * item, a data-binding source and a sortable list entry. The clustering library reads getPosition,
 * getTitle and getSnippet, which map to lat/lng, cardOwnerName and address. Static binding
 * adapters load card images through Picasso at fixed sizes and hand HTML strings to WebViews.
 * compareTo puts featured cards ahead of the others and treats every other pair as equal. The
 * realmGet$, realmSet$ and set methods read and write the public fields directly.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.support.annotation.NonNull;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.squareup.picasso.Picasso;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;

public class CityCard extends RealmObject implements ClusterItem, Serializable, Comparable<CityCard>, Observable {

    @PrimaryKey
    public int cardId;
    public String markerId;
    public String cityQuarter;
    @Bindable
    public String cardOwnerName;

    public String address;
    public CityCardType citycardType;
    public String thumbnail;
    @Bindable
    public String image;
    public String mainTitle;
    public String secondaryTitle;
    public String description;
    public String nowOpened;
    public String openingHours;
    public String openingHoursHtml;
    public String phoneNumber;
    public String email;
    public String webPage;
    public boolean featured;
    public Double lat;
    public Double lng;
    public String discount;
    @Ignore
    public ArrayList<StatusLog> statusLog;
    @Ignore
    public ArrayList<Service> providedServices;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

    }

    @Bindable
    public String getImageUrl() {
        return image;
    }

    /**
     * Binding adapter for the small image: null or empty URLs leave the view untouched, otherwise
     * the image is loaded center-cropped to 300x300.
     */
    @BindingAdapter("bind:cityCardSmallImg")
    public static void cityCardSmallImg(ImageView img, String url) {
        if (url != null && !url.equals("")) {
            Picasso.with(img.getContext())
                    .load(url)
                    .centerCrop()
                    .resize(300, 300)
                    .centerCrop()
                    .into(img);
        }
    }

    /**
     * Detail image: scaled to fit inside 800x400 without cropping, keeping its aspect ratio; null
     * or empty URLs leave the view untouched.
     */
    @BindingAdapter("bind:cityCardDetailImg")
    public static void cityCardDetailImg(ImageView img, String url) {
        if (url != null && !url.equals("")) {
            Picasso.with(img.getContext())
                    .load(url)
                    .centerInside()
                    .resize(800, 400)
                    .into(img);
        }
    }


    /**
     * Lets a layout attribute supply the WebViewClient that handles navigation inside the bound
     * WebView.
     */
    @BindingAdapter("setWebViewClient")
    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    @BindingAdapter("loadUrl")
    public static void loadUrl(WebView webView, String url) {
        // The bound value is HTML content, rendered against the app's asset folder
        webView.loadDataWithBaseURL("file:///android_asset/", url, "text/html; charset=UTF-8", null, null);
    }

    /**
     * Returns null unless both coordinates are set, the same test hasPosition uses, so a card with
     * lat but no lng has no position.
     */
    @Override
    public LatLng getPosition() {
        if (lat != null && lng != null) {
            return new LatLng(lat, lng);
        }
        return null;
    }

    public boolean hasPosition() {
        if (lat != null && lng != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The cluster marker title is the owner name, not mainTitle; setTitle writes the same field.
     */
    @Override
    public String getTitle() {
        return cardOwnerName;
    }

    public void setTitle(String title) {
        this.cardOwnerName = title;
    }

    @Override
    public String getSnippet() {
        return address;
    }

    /**
     * Featured cards sort before non-featured ones, and any two cards with the same featured flag
     * compare as 0, so a stable sort such as Collections.sort keeps their existing order. Example:
     * [plain A, featured B, plain C] sorts to [B, A, C].
     */
    @Override
    public int compareTo(@NonNull CityCard other) {
        if (featured && !other.featured) {
            return -1;
        } else if (!featured && other.featured) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Accessors named like Realm's generated proxy methods; on this class each one simply reads or
     * writes its field.
     */
    public String realmGet$address() {
        return address;
    }

    public int realmGet$cardId() {
        return cardId;
    }

    public String realmGet$cardOwnerName() {
        return cardOwnerName;
    }

    public String realmGet$cityQuarter() {
        return cityQuarter;
    }

    public CityCardType realmGet$citycardType() {
        return citycardType;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$image() {
        return image;
    }

    public Double realmGet$lat() {
        return lat;
    }

    public Double realmGet$lng() {
        return lng;
    }

    public String realmGet$mainTitle() {
        return mainTitle;
    }

    public String realmGet$markerId() {
        return markerId;
    }

    public String realmGet$nowOpened() {
        return nowOpened;
    }

    public String realmGet$openingHoursHtml() {
        return openingHoursHtml;
    }

    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    public String realmGet$webPage() {
        return webPage;
    }

    public void realmSet$markerId(String markerId) {
        this.markerId = markerId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
