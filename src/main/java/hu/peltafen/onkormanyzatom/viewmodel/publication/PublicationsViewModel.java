/*
 * Loads the publications list page by page from the server and hands each page to a DataListener,
 * keeping an error message that is empty unless there is nothing to show. getPublications asks for
 * ten items per page. Page 0 is served from the in-memory publicationList when that list already
 * holds items. Otherwise a hashed JSON-RPC request is queued, with a progress dialog on the first
 * page if asked for. Every result, failures included, goes through setPublications, which notifies
 * the listener and then sets or clears errorMsg.
 */
package hu.peltafen.onkormanyzatom.viewmodel.publication;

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
import hu.peltafen.onkormanyzatom.model.Paging;
import hu.peltafen.onkormanyzatom.model.Publications;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.PublicationResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PublicationsViewModel extends BaseColorViewModel {

    private Context context;
    private DataListener dataListener;
    /**
     * Cache of every loaded item. A non-empty page 0 replaces it and later pages append to it, and
     * it stays null until the first non-empty page 0 arrives.
     */
    private ArrayList<Publications> publicationList;

    public ObservableField<String> errorMsg = new ObservableField<>("");

    public PublicationsViewModel(Context context, DataListener dataListener) {
        this.context = context;
        this.dataListener = dataListener;
    }

    /**
     * Pass the publications to the data change listener and update the error message.
     *
     * @param publications  publications items
     * @param paginationKey pagination key
     */
    public void setPublications(ArrayList<Publications> publications, int paginationKey) {
        // The listener may be null; the error message below is updated either way.
        if (dataListener != null) {
            dataListener.onPublicationsChanged(publications, paginationKey);
        }

        // An empty list with a key above 0 means a later page ran out, which is not an error. For
        // example, an empty page 2 clears the message, while null or an empty list with key 0
        // shows publications_empty_list.
        if (publications != null && (publications.size() > 0 ||
                (publications.size() == 0 && paginationKey > 0))) {
            errorMsg.set("");
        } else {
            errorMsg.set(context.getString(R.string.publications_empty_list));
        }
    }

    /**
     * Get publications items from the server.
     *
     * @param offset     pagination number
     * @param isProgress true if the loading view should be shown
     */
    public void getPublications(final int offset, final boolean isProgress) {
        // A cache hit is possible only for page 0. It makes no request and shows no progress
        // dialog, whatever isProgress says.
        if (offset == 0 && publicationList != null && publicationList.size() > 0) {
            setPublications(publicationList, offset);
        } else {
            final Paging paging = new Paging();
            // offset is a page index, so page 3 asks for items 30 to 39.
            paging.offset = offset * 10;
            paging.count = 10;
            Gson gson = new Gson();
            // create the migz object with hash and timestamp
            final MigzObj mighzObj = MigzHelper
                    .getMighzObj(gson.toJson(paging));
            // When MigzHelper returns null, nothing happens at all: no dialog, no request and no
            // listener call.
            if (mighzObj != null) {
                // show the progress view if it is necessary
                if (offset == 0 && isProgress) {
                    // The dialog is shown only for the first page, yet both callbacks hide it,
                    // even when it was never shown.
                    DialogHelper.showProgressDialog(context,
                            context.getString(R.string.progress_dialog_publications));
                }

                // get publications from the server
                Call<PublicationResponse> call = ConnectorService.Factory.getInstance()
                        .getAllPublication(2, PrefManager.getInstance().getToken(), Config.getSgid
                                (), mighzObj.migzHash, new RpcObject("2.0", "getAllPublication",
                                mighzObj.timeStamp, paging));

                call.enqueue(new Callback<PublicationResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<PublicationResponse> call,
                                           @NonNull Response<PublicationResponse> response) {
                        // hides the progress dialog
                        DialogHelper.hideProgressDialog();

                        // A null body is treated like an empty first page, so the empty-list
                        // message is shown.
                        if (response.body() != null) {
                            ArrayList<Publications> mEvents = response.body().result;
                            // An empty page passes the page index, so an empty later page clears
                            // the error. A non-empty page passes the item offset instead; for
                            // example, page 2 passes 20.
                            if (mEvents == null || mEvents.isEmpty()) {
                                // the list is empty
                                setPublications(new ArrayList<Publications>(), offset);
                            } else {
                                // adds the publications to the list
                                setPublications(mEvents, paging.offset);
                                if (offset == 0) {
                                    publicationList = mEvents;
                                } else {
                                    // Later pages append, so a return to page 0 replays every item
                                    // loaded so far from the cache.
                                    publicationList.addAll(mEvents);
                                }
                            }
                        } else {
                            // the list is empty
                            setPublications(new ArrayList<Publications>(), 0);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<PublicationResponse> call, @NonNull
                    Throwable t) {
                        // hides the progress dialog
                        DialogHelper.hideProgressDialog();
                        // A failure reports an empty list with key 0, which sets the empty-list
                        // message even after earlier pages have loaded.
                        setPublications(new ArrayList<Publications>(), 0);
                    }
                });
            }
        }
    }

    /**
     * Receives every list update, where the key is either a page index or an item offset, as
     * chosen in getPublications.
     */
    public interface DataListener {
        /**
         * Listener for the publications list change.
         *
         * @param items         publications list
         * @param paginationKey pagination key
         */
        void onPublicationsChanged(ArrayList<Publications> items, int paginationKey);
    }
}
