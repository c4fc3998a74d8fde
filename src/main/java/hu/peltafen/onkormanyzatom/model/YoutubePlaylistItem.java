/*
 * Models one playlist entry. Its id is a plain string, and its snippet carries the title,
 * description, publish time and thumbnails. imageUrl returns the high-quality thumbnail for
 * binding. getDateFormatted trims the publish timestamp to date and minutes. The static adapter
 * crops loaded images to fill 480x360.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class YoutubePlaylistItem extends BaseObservable {
    public Snippet snippet;
    public String id;

    @Bindable
    public String getImageUrl() {
        // This reads through snippet, thumbnails and high, and each one must be non-null or the
        // call throws.
        return snippet.thumbnails.high.url;
    }

    public String getDateFormatted() {
        // The T separator becomes a space and only the first 16 characters are kept. A value of
        // the form yyyy-MM-ddTHH:mm:ssZ ends up as yyyy-MM-dd HH:mm.
        return snippet.publishedAt.replace("T", " ").substring(0, 16);
    }

    @BindingAdapter("bind:youtubeImag")
    public static void youtubeImag(ImageView view, String imageUrl) {
        // Loading is skipped when the URL is null or empty, so the view keeps whatever it showed
        // before.
        if (imageUrl!= null && !imageUrl.equals("")) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .resize(480, 360)
                    .into(view);
        }
    }

    public class Snippet {
        public String publishedAt;
        public String channelId;
        public String title;
        public String description;
        public Thumbnails thumbnails;
        public String channelTitle;

        public class Thumbnails {
            public Thumbnail medium;
            public Thumbnail high;

            public class Thumbnail {
                public String url;
                public int width;
                public int height;
            }
        }
    }
}
