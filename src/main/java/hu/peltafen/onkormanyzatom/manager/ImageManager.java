/*
 * Builds paths to per-council images under Config.STORAGE_MAIN from the last selected council id
 * and an image type, and caches one placeholder drawable.
 */
package hu.peltafen.onkormanyzatom.manager;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;

import java.io.File;

public class ImageManager {
    private static ImageManager mInstance = null;
    private Drawable placeholder = null;

    public static ImageManager getInstance() {
        if (mInstance == null) {
            mInstance = new ImageManager();
        }

        return mInstance;
    }

    /**
     * The first result is cached whatever the type, so later calls with another type return it
     * until clearPlaceholder. If the file is missing or cannot be decoded, the bundled
     * app_placeholder is used.
     */
    public Drawable getPlaceholderDrawable(String type) {
        if (placeholder == null) {
            placeholder = Drawable.createFromPath(getImagePath(type));
            if (placeholder == null) {
                placeholder = ContextCompat.getDrawable(ApplicationObject.getContext(), R.drawable.app_placeholder);
            }
        }

        return placeholder;
    }

    public void clearPlaceholder() {
        placeholder = null;
    }

    public String getImagePath(String type)
    {
        String SG_ID = String.valueOf( PrefManager.getInstance().getLastCouncil() );
        // With last council 42 and type "crest", this gives STORAGE_MAIN + "42/crest42.png".
        return Config.STORAGE_MAIN + SG_ID + "/" + type + SG_ID + ".png";
    }

    public File getImageFile(String type)
    {
        return new File( getImagePath(type) );
    }

    /**
     * Type prefixes passed to getImagePath and getPlaceholderDrawable.
     */
    public static final String IMAGES_PLACE_X = "placeholder";
    public static final String IMAGES_PLACE_M = "placeholdermedium";
    public static final String IMAGES_PLACE_S = "placeholdersmall";
    public static final String IMAGES_CREST = "crest";
    public static final String IMAGES_QUESTINNAIRE = "questionnaireimage";
    public static final String IMAGES_LOGIN = "loginLogo";

}
