/*
 * Drives the news detail screen for one News item. The constructor sets three visibility flags
 * once from the item, so the image pager, YouTube player and stream section appear only for
 * content the item has. Later changes to news do not update these flags. sendStat reports a
 * "newsOpen" event for logged-in users and ignores the outcome. The share click and the image and
 * date getters read fields of the same item.
 */
package hu.peltafen.onkormanyzatom.viewmodel.news;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DateFormatter;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.StatsParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.view.detail.BaseDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailViewModel extends BaseObservable{

    /**
     * Must be a BaseDetailActivity for the share click to work, because onShareBtnClick casts it.
     */
    private Context context;

    public News news;

    public ObservableInt imagesPagerVisiblity = new ObservableInt(View.GONE);
    public ObservableInt youtubePlayerVisiblity = new ObservableInt(View.GONE);
    public ObservableInt streamVisiblity = new ObservableInt(View.GONE);
    /**
     * Starts as a single space; setTitle replaces it.
     */
    public ObservableField<String> title = new ObservableField<>(" ");

    public NewsDetailViewModel(Context context, News news){
        this.context = context;
        this.news = news;
        setUpLayout();
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * A section is VISIBLE only for a non-null, non-empty value; for example, an empty
     * youtube_link string keeps the player GONE.
     */
    private void setUpLayout(){
        if (news.images != null && !news.images.isEmpty()){
            imagesPagerVisiblity.set(View.VISIBLE);
        } else {
            imagesPagerVisiblity.set(View.GONE);
        }

        if (news.youtube_link != null && !news.youtube_link.isEmpty()){
            youtubePlayerVisiblity.set(View.VISIBLE);
        } else {
            youtubePlayerVisiblity.set(View.GONE);
        }

        if (news.stream_url != null && !news.stream_url.isEmpty()){
            streamVisiblity.set(View.VISIBLE);
        } else {
            streamVisiblity.set(View.GONE);
        }

    }

    public void sendStat(){
        // Nothing is sent for logged-out users, since the stat carries the stored user id.
        if (PrefManager.getInstance().isLoggedIn()) {
            StatsParam param = new StatsParam("newsOpen", news.id, PrefManager.getInstance().getUserId());

            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));
            if (migzObj != null) {
                // This call passes no token argument; the user id travels inside StatsParam
                // instead.
                Call<BasicResponse> result = ConnectorService.Factory.getInstance().stat(
                        2, Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "stat", migzObj.timeStamp, param)
                );
                // Both callbacks are empty, so a failed stat is neither retried nor shown.
                result.enqueue(new Callback<BasicResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {

                    }

                    @Override
                    public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {

                    }
                });
            }
        }
    }


    /**
     * Shares the item's title and link through the hosting activity.
     */
    public View.OnClickListener onShareBtnClick(){
        return new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                ((BaseDetailActivity)context).startShareIntent(news.title, news.link);
            }
        };
    }

    /**
     * Null or empty URLs are skipped; other images are decoded at 500 by 300 pixels before
     * display.
     */
    @BindingAdapter("bind:imageUrl")
    public static void loadImage(ImageView view, String imageUrl){
        if (imageUrl != null && !imageUrl.equals("")) {
            Picasso.with(view.getContext())
                    .load(imageUrl)
                    .resize(500, 300)
                    .into(view);
        }
    }

    /**
     * Supplies the headline image URL for the bound image view.
     */
    public String getImageUrl() {
        return news.headline_image;
    }

    public String getDateFormatted(){
        return DateFormatter.getInstance().getDate(news.created);
    }

}
