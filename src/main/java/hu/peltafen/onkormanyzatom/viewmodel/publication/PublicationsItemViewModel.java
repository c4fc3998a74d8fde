/*
 * Binds one publication in a list to its row layout and supplies the row's data-binding adapters.
 * Clicking a row starts PublicationDetailActivity with the publication serialised into the
 * "PUBLICATION" extra, using the application context. The large image loads through
 * publicationImgLoad with the callback from picassoCallback. On success, scrollTrigger is flipped
 * after 200 ms, and 200 ms after that the placeholder is hidden. Small images use a shared
 * placeholder drawable both while loading and on error.
 */
package hu.peltafen.onkormanyzatom.viewmodel.publication;

import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.view.detail.PublicationDetailActivity;

public class PublicationsItemViewModel extends BaseObservable {
    /**
     * Only a change in value matters, not whether it is true or false: picassoCallback toggles it
     * so that anything bound to it is notified on each successful load.
     */
    public ObservableBoolean scrollTrigger = new ObservableBoolean(false);
    public ObservableInt placeholderVisiblity = new ObservableInt(View.VISIBLE);
    private Publications publicationItem;

    public PublicationsItemViewModel(Publications publicationItem) {
        this.publicationItem = publicationItem;
        // The placeholder stays visible until a large image has loaded, and a failed or skipped
        // load leaves it shown.
        placeholderVisiblity.set(View.VISIBLE);
    }

    public Publications getPublicationItem() {
        return publicationItem;
    }

    /**
     * notifyChange refreshes every bound property, which is needed when a reused row is given a
     * different publication.
     */
    public void setPublications(Publications publOrg) {
        this.publicationItem = publOrg;
        notifyChange();
    }

    /**
     * Start publication details when a user is clicking on an item.
     *
     * @return the on click listener
     */
    public View.OnClickListener onPublicationItemClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start the publication detail
                Intent intent = new Intent(ApplicationObject.getContext(), PublicationDetailActivity.class);
                intent.setAction(PublicationDetailActivity.class.getName());
                Bundle sendBundle = new Bundle();
                sendBundle.putSerializable("PUBLICATION", getPublicationItem());
                intent.putExtras(sendBundle);
                // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application
                // context rather than an activity, and the detail screen is kept out of the
                // recents list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                ApplicationObject.getContext().startActivity(intent);
            }
        };

    }

    @BindingAdapter("bind:scrollTo")
    public static void scrollTo(HorizontalScrollView scrollTo, boolean trigger) {
        // Centres the first child horizontally: a child 1000 px wide in a 400 px scroller gives
        // 500 - 200 = 300. The trigger value itself is ignored, and the scroller needs at least
        // one child.
        int childCenter = scrollTo.getChildAt(0).getWidth() / 2;
        int scrollCenter = scrollTo.getWidth() / 2;
        int scroll = childCenter - scrollCenter;
        scrollTo.scrollTo(scroll, 0);

    }

    /**
     * For loading Images from internet
     *
     * @param view View where the image should be set
     * @param url  URL of the image
     */
    @BindingAdapter({"bind:publicationImgLoad", "bind:callback"})
    public static void publicationImgLoad(ImageView view, String url, Callback callback) {
        if (url != null && !url.isEmpty()) {
            // Images are resized to 800 x 400. A null or empty URL loads nothing and never calls
            // the callback, so the placeholder stays visible.
            Picasso.with(view.getContext()).load(url).resize(800, 400).into(view, callback);
        }
    }

    public Callback picassoCallback() {
        return new Callback() {
            @Override
            public void onSuccess() {
                // The two 200 ms delays run one after the other: first the scroll is triggered,
                // then the placeholder is hidden once the scroll has been applied.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollTrigger.set(!scrollTrigger.get());
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                placeholderVisiblity.set(View.GONE);
                            }
                        }, 200);
                    }
                }, 200);
            }

            // A load error does nothing, so the placeholder remains visible.
            @Override
            public void onError() {

            }
        };

    }

    @BindingAdapter("bind:publicationSmallImgLoad")
    public static void publicationSmallImgLoad(ImageView view, String url) {
        if (url != null && !url.isEmpty()) {
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // like one still in progress.
            Drawable placeholderDrawable = ImageManager.getInstance().getPlaceholderDrawable
                    ("placeholdersmall");

            Picasso
                    .with(view.getContext())
                    .load(url)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .resize(400, 400)
                    .centerCrop()
                    .into(view);
        }
    }
}
