/*
 * Models one YouTube search result: a snippet with its title, description, publish time and
 * thumbnails, plus an id object that wraps the video id. The bindable imageUrl always picks the
 * high-quality thumbnail. The static binding adapter loads that URL with Picasso, cropped to fill
 * 480x360. getDateFormatted shortens the publish timestamp for display.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class YoutubeItem extends BaseObservable {
    public Snippet snippet;
    public VideoId id;

    @BindingAdapter("bind:youtubeImag")
    public static void youtubeImag(ImageView view, String imageUrl) {
        // A null or empty URL skips loading and keeps the view's current content.
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .resize(480, 360)
                    .into(view);
        }
    }

    @Bindable
    public String getImageUrl() {
        // snippet, thumbnails and high must all be set, because a missing level makes this chain
        // throw.
        return snippet.thumbnails.high.url;
    }

    public String getDateFormatted() {
        // This turns an ISO timestamp into date plus minutes by replacing T with a space and
        // keeping the first 16 characters. For example, yyyy-MM-ddTHH:mm:ssZ becomes yyyy-MM-dd
        // HH:mm. Text shorter than 16 characters makes substring throw.
        return snippet.publishedAt.replace("T", " ").substring(0, 16);
    }

    public class Snippet {
        public String publishedAt;
        public String channelId;
        public String title;
        public String description;
        public Thumbnails thumbnails;
        public String channelTitle;
        public String liveBroadcastContent;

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

    /**
     * Unlike the playlist item, the video id here is wrapped in its own object rather than stored
     * as a plain string.
     */
    public class VideoId {
        public String videoId;
    }
}
