/*
 * Backs one news list row: it opens the detail screen on tap, loads the row's images and centers a
 * horizontal scroll view on the large image. After the large image loads, picassoCallback waits
 * 200 ms and flips scrollTrigger, which re-runs the bound scrollTo adapter so the image is
 * centered. Another 200 ms later placeholderVisiblity goes GONE. The placeholder therefore covers
 * the image until centering has happened.
 */
package hu.peltafen.onkormanyzatom.viewmodel.news;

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
import hu.peltafen.onkormanyzatom.common.DateFormatter;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.view.detail.NewsDetailActivity;

public class NewsItemViewModel extends BaseObservable {

    private News newsItem;

    /**
     * The value itself means nothing; only a change matters, since each flip makes data binding
     * call scrollTo again.
     */
    public ObservableBoolean scrollTrigger = new ObservableBoolean(false);
    /**
     * Stays VISIBLE if the large image never loads, because onError does nothing.
     */
    public ObservableInt placeholderVisiblity = new ObservableInt(View.VISIBLE);

    public NewsItemViewModel(News newsItem){
        this.newsItem = newsItem;
    }

    public News getNewsItem() {
        return newsItem;
    }

    public void setNews(News newsItem) {
        this.newsItem = newsItem;
        notifyChange();
    }

    public View.OnClickListener onNewsItemClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detailActivity = new Intent(ApplicationObject.getContext(), NewsDetailActivity.class);
                detailActivity.setAction(NewsDetailActivity.class.getName());
                Bundle bundle = new Bundle();
                // The whole News object travels as a Serializable extra under the key "NEWS".
                bundle.putSerializable("NEWS", newsItem);
                detailActivity.putExtras(bundle);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context rather than an Activity; EXCLUDE_FROM_RECENTS keeps the new
                // task off the recents screen.
                detailActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                ApplicationObject.getContext().startActivity(detailActivity);
            }
        };
    }

    public String getDateFormatted(){
        return DateFormatter.getInstance().getDate(newsItem.created);
    }


    /**
     * The boolean is ignored, and the adapter always centers the first child. For example, a
     * 1200-pixel child in a 400-pixel view gives 600 - 200 = 400. A child narrower than the view
     * gives a negative offset, which HorizontalScrollView clamps. The view needs at least one
     * child.
     */
    @BindingAdapter("bind:scrollTo")
    public static void scrollTo(HorizontalScrollView scrollView, boolean posToScroll)
    {
        int imgWidth = scrollView.getChildAt(0).getWidth()/2;
        int scrollWidth = scrollView.getWidth()/2;
        int scroll = imgWidth - scrollWidth;
        scrollView.scrollTo(scroll , 0);
    }

    public Callback picassoCallback(){
        return new Callback() {
            @Override
            public void onSuccess() {
                // Each Handler binds to the looper of the thread delivering onSuccess, so both
                // delayed steps run on that thread, in order.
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

            @Override
            public void onError() {

            }
        };
    }

    /**
     * Both attributes are required; with a null or empty URL no load starts and the callback never
     * fires, so the placeholder stays.
     */
    @BindingAdapter({"bind:newsImgLoad", "bind:callback"})
    public static void newsImgLoad(ImageView view, String url, Callback callback){
        if (url != null && !url.isEmpty()) {
            Picasso.with(view.getContext())
                    .load(url)
                    .resize(800, 400)
                    .into(view, callback);
        }
    }

    /**
     * The same placeholder drawable shows while loading and on error; the image is decoded at 400
     * by 400 and center-cropped to fill the square.
     */
    @BindingAdapter("bind:newsSmallImgLoad")
    public static void newsSmallImgLoad(ImageView view, String url){
        if (url != null && !url.isEmpty()) {
            Drawable placeholder = ImageManager.getInstance().getPlaceholderDrawable("placeholdersmall");
            Picasso.with(view.getContext())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .resize(400, 400)
                    .centerCrop()
                    .into(view);
        }
    }

}
