/*
 * Gallery summary with an id, title, cover image and publish time.
 */
package hu.peltafen.onkormanyzatom.model;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;

public class GallerySelector {

    public int id;
    public String title;
    public String coverImage;
    public Long published;


    /**
     * Reads published as epoch milliseconds and formats it as day, full month name and year in the
     * default locale; a null published throws when it is unboxed.
     */
    public String getPublished() {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTimeInMillis(published);
        return DateFormat.format("dd MMMM yyyy", cal).toString();
    }
}
