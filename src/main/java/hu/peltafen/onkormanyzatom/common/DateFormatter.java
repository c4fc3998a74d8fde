/*
 * Lazily created singleton that formats dates with three fixed Hungarian-locale patterns,
 * returning "" for null.
 */
package hu.peltafen.onkormanyzatom.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Hungarian display formats of dates; a null date gives "".
 */
public class DateFormatter {

    private static DateFormatter mInstance = null;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized DateFormatter getInstance() {
        if (mInstance == null) {
            mInstance = new DateFormatter();
        }
        return mInstance;
    }

    private final Locale locale = new Locale("hu", "HU");
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd.", locale);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", locale);
    private final SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("yyyy.MM.dd. HH:mm", locale);

    private DateFormatter() {
    }

    public String getDate(Date date) {
        return format(dateFormat, date);
    }

    public String getTime(Date date) {
        return format(timeFormat, date);
    }

    public String getFullDateTime(Date date) {
        return format(fullDateTimeFormat, date);
    }

    private static String format(SimpleDateFormat format, Date date) {
        if (date == null) {
            return "";
        }
        // SimpleDateFormat keeps internal state while formatting, so each shared formatter is
        // locked while in use. Threads using different patterns do not block each other.
        synchronized (format) {
            return format.format(date);
        }
    }
}
