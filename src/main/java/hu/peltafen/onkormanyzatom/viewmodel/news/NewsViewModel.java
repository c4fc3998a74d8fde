/*
 * Loads news in pages of ten and keeps the loaded pages in a local list, so a request for page 0
 * replays that list instead of calling the server. getNews chooses between the list and getNewsWS,
 * which sends a Paging request to getAllNews. Every response and failure flows into setNews.
 * setNews passes the page to the listener, updates the list and sets errorMsg. The listener owns
 * the displayed rows and reports their count back.
 */
package hu.peltafen.onkormanyzatom.viewmodel.news;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.News;
import hu.peltafen.onkormanyzatom.model.Paging;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.NewsResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsViewModel extends BaseColorViewModel {

    private Context context;
    private DataListener dataListener;

    /**
     * Holds everything delivered so far; it is updated only while a listener is set and the
     * incoming list is non-null, and it is replaced rather than appended whenever offset is 0.
     */
    private ArrayList<News> newsList;

    public ObservableField<String> errorMsg = new ObservableField<>("");

    public NewsViewModel(Context context, DataListener listener){
        this.context = context;
        this.dataListener = listener;
    }

    /**
     * A null list skips both the listener and the cache, as happens when a response body has a
     * null result.
     */
    public void setNews(ArrayList<News> newsList, int offset){
        if (dataListener != null && newsList != null){
            dataListener.onNewsChanged(newsList, offset);
            if (offset == 0){
                this.newsList = new ArrayList<>(newsList);
            } else {
                this.newsList.addAll(newsList);
            }
        }

        // The empty-list text appears only when this page is empty and the listener shows no rows,
        // so an empty later page leaves the existing rows with no message.
        if ((newsList==null || newsList.size() <= 0) && (dataListener == null || dataListener.getCurrentItemCount() <= 0)){
            errorMsg.set(context.getString(R.string.news_empty_list));
        } else {
            errorMsg.set("");
        }
    }

    /**
     * offset is a page number here; page 0 with a non-empty cache replays it and sends no request,
     * so page 0 is fetched only while the cache is empty.
     */
    public void getNews(int offset, boolean isProgress){
        if (offset == 0 && newsList!=null && newsList.size() > 0) {
            setNews(newsList, offset);
        } else {
            getNewsWS(offset, isProgress);
        }
    }

    private void getNewsWS(int offset, boolean isProgress){
        final Paging paging = new Paging();
        // Converts the page number to an item offset: page 2 requests items 20 to 29.
        paging.offset = offset*10;
        paging.count = 10;

        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(paging));
        if (migzObj != null) {
            // Only the first page shows the progress dialog; later pages load without it.
            if (offset == 0 && isProgress){
                DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_news));
            }

            Call<NewsResponse> result = ConnectorService.Factory.getInstance().getAllNews(
                    2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "getAllNews", migzObj.timeStamp, paging)
            );
            result.enqueue(new Callback<NewsResponse>() {
                @Override
                public void onResponse(@NonNull Call<NewsResponse> call, @NonNull Response<NewsResponse> response) {
                    DialogHelper.hideProgressDialog();
                    if (response.body() != null) {
                        // setNews and the listener receive the item offset, for example 20 for
                        // page 2, not the page number.
                        setNews(response.body().result, paging.offset);
                    } else {
                        setNews(new ArrayList<>(), offset);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NewsResponse> call, @NonNull Throwable t) {
                    DialogHelper.hideProgressDialog();
                    // Failure reports the page's own offset, so a failed later page keeps the
                    // cached list and the shown rows.
                    setNews(new ArrayList<>(), paging.offset);
                }
            });
        }
    }


    /**
     * getCurrentItemCount lets setNews choose the empty message from the rows actually shown, not
     * only from the latest page.
     */
    public interface DataListener {
        void onNewsChanged(List<News> newsList, int offset);
        int getCurrentItemCount();
    }

}
