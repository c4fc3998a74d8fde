/*
 * Holds one reported problem as a Realm object that map clustering can place by its coordinates
 * and address, and that data binding can display. Three static binding adapters load image URLs
 * with Picasso, each at its own fixed size. Several getters build display text: a static map URL,
 * a bracketed user count and a reformatted send date. Observable is implemented only by leaving
 * callback registration empty, so bound views never get change notifications from this class.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.Observable;
import android.widget.ImageView;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.squareup.picasso.Picasso;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Problem extends RealmObject implements ClusterItem, Serializable, Observable {

    public int realmId;

    public int problemId;
    public String address;
    public String street;
    /**
     * These are boxed coordinates. getPosition unboxes both, so they must be non-null before the
     * item is clustered, and getStaticLocationImage prints them as they are into the URL.
     */
    public Double lat;
    public Double lng;
    public String city;
    /**
     * getDateFromString expects this text in the yyyy-MM-dd form.
     */
    public String sendDate;
    public int sendType;
    public int userId;
    public String userName;
    public int categoryId;
    public String title;
    public String description;
    public String image;
    public String thumbnail;
    public int dummyImage;
    public boolean solved;

    public String markerId;
    public int connectedUserCount;

    @Ignore
    public ArrayList<StatusLog> statusLog;

    @BindingAdapter("bind:problemSmallImg")
    public static void problemSmallImg(ImageView view, String imageUrl) {
        // A null or empty URL skips loading and leaves the view showing what it already had.
        // Otherwise the image is scaled and cropped so that it fills a 180x180 square.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .resize(180, 180)
                    .into(view);
        }
    }

    @BindingAdapter("bind:problemDetailImg")
    public static void problemDetailImg(ImageView view, String imageUrl) {
        // centerInside keeps the whole image inside a 600x400 box without cropping, unlike the
        // small variant.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .centerInside()
                    .resize(600, 400)
                    .into(view);
        }
    }

    @BindingAdapter("bind:problemStaticImg")
    public static void problemStaticImg(ImageView view, String imageUrl) {
        // This uses the same fit-inside scaling as the detail image, but within a wider 1000x420
        // box.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .centerInside()
                    .resize(1000, 420)
                    .into(view);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // Property change callbacks are not tracked.
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // Property change callbacks are not tracked.
    }

    /**
     * This is the bindable view of the image field. Since callbacks are never stored, bound views
     * read it only when their bindings are evaluated.
     */
    @Bindable
    public String getImageUrl() {
        return image;
    }

    public Problem() {
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call from the current field values.
        return new LatLng(lat, lng);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStaticLocationImage() {
        // The request is centred on the coordinates with a blue marker at the same point. %7C is
        // the URL-encoded pipe that separates the marker style from its location.
        return "https://maps.googleapis.com/maps/api/staticmap?center=" + lat + "," + lng + "&markers=color:blue%7C" + lat + "," + lng + "&zoom=15&size=1800x525&key=YOUR_API_KEY";
    }

    public String getConnectedUserCountText() {
        // The count is wrapped in brackets, so 3 becomes "(3)". The default locale decides which
        // digit characters are used.
        return String.format(Locale.getDefault(), "(%d)", connectedUserCount);
    }

    @Override
    public String getSnippet() {
        return address;
    }

    public String getDateFromString() {
        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
        // This ParsePosition overload signals a mismatch by returning null rather than throwing
        // ParseException.
        Date date = inFormat.parse(sendDate, new ParsePosition(0));
        // The output has the year, a dot, the full month name in the default locale, a space, the
        // two-digit day and a final dot.
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy.MMMM dd.");
        return outFormat.format(date);
    }

    /**
     * The realmGet$ and realmSet$ methods read or write the public fields directly. Only some
     * fields have them.
     */
    public String realmGet$address() {
        return address;
    }

    public int realmGet$categoryId() {
        return categoryId;
    }

    public String realmGet$city() {
        return city;
    }

    public int realmGet$connectedUserCount() {
        return connectedUserCount;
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

    public String realmGet$markerId() {
        return markerId;
    }

    public int realmGet$problemId() {
        return problemId;
    }

    public int realmGet$sendType() {
        return sendType;
    }

    public boolean realmGet$solved() {
        return solved;
    }

    public String realmGet$street() {
        return street;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$address(String address) {
        this.address = address;
    }

    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$city(String city) {
        this.city = city;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$markerId(String markerId) {
        this.markerId = markerId;
    }

    public void realmSet$street(String street) {
        this.street = street;
    }
}
