/*
 * Loads pages of YouTube videos through a Retrofit service and hands each result to a listener,
 * using the government data's channel id. Both loaders share nextPageToken: an override call
 * resets it to request the first page, and a non-override call with no stored token returns at
 * once, so paging ends after the last page. Channel results and all failures pass through
 * setYoutubeChannel, which also updates errorMsg and hides the progress dialog after a short
 * delay.
 */
package hu.peltafen.onkormanyzatom.viewmodel.youtube_channel;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.connector.YoutubeService;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.YoutubeChannel;
import hu.peltafen.onkormanyzatom.model.YoutubeItem;
import hu.peltafen.onkormanyzatom.model.YoutubePlaylist;
import hu.peltafen.onkormanyzatom.model.YoutubePlaylistItem;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeChannelFragmentViewModel extends BaseColorViewModel {
    private Context context;
    public DataListener dataListener;

    /**
     * An empty token requests the first page; null or empty also makes a non-override call return
     * without a request, since a response may leave the token null.
     */
    private String nextPageToken;

    public ObservableField<String> errorMsg = new ObservableField<>("");

    public interface DataListener{
        void onYoutubeItemsChanged(List<YoutubeItem> youtubeItem, boolean overrideList);
        void onPlayClick();
    }
    public YoutubeChannelFragmentViewModel(Context context, DataListener dataListener) {
        this.context=context;
        this.dataListener = dataListener;

        // Because the token starts empty, the first load must pass override true; a non-override
        // call made before that returns without loading anything.
        nextPageToken = "";
    }

    /**
     * The listener is told first, then errorMsg is set: a null or empty list shows the localized
     * empty-list text, and any other list clears it. overrideList is passed through, so the
     * listener decides whether to replace or append.
     */
    public void setYoutubeChannel(ArrayList<YoutubeItem> youtubeItems, boolean overrideList) {
        if (dataListener != null) {
            dataListener.onYoutubeItemsChanged(youtubeItems, overrideList);
        }
        if (youtubeItems == null || youtubeItems.isEmpty()) {
            errorMsg.set(context.getString(R.string.youtube_empty_list));
        } else {
            errorMsg.set("");
        }
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; Retrofit delivers its Android callbacks on the main thread. After 350 ms the dialog
        // is hidden, whether or not this call showed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DialogHelper.hideProgressDialog();
            }
        }, 350);
    }

    /**
     * Each call returns a new listener; a click does nothing while dataListener is null.
     */
    public View.OnClickListener onYoutubePlayClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataListener != null) {
                    dataListener.onPlayClick();
                }
            }
        };
    }

    /* Loads the next page of videos from the government's YouTube channel; override restarts from the first page. */
    public void getYoutubeChannel(final boolean override, boolean showProgress) {
        if (override) {
            nextPageToken = "";
        } else {
            // For example, once a response comes back with a null nextPageToken, every later
            // scroll-triggered call stops here until an override call resets the token.
            if ((nextPageToken == null) || (nextPageToken.isEmpty())) {
                return;
            }
        }

        // With no channel id, no request is made; an empty list is delivered with overrideList
        // true, which clears the list and shows the empty message.
        if ((GovernmentManager.getInstance().getGovernmentData().realmGet$youtubeChannelId() == null) || (GovernmentManager.getInstance().getGovernmentData().realmGet$youtubeChannelId().isEmpty()) ) {
            setYoutubeChannel(new ArrayList<YoutubeItem>(), true);
            return;
        }

        // The dialog is shown only when reloading from the first page, so appending later pages
        // never blocks the screen.
        if (override && showProgress) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_youtube));
        }

        final String apiKey = "YOUR_YOUTUBE_API_KEY";
        String channelId = GovernmentManager.getInstance().getGovernmentData().realmGet$youtubeChannelId();
        final String part = "snippet";
        final String order = "date";
        // Each request asks for at most 10 videos, newest first.
        final int maxResults = 10;

        final boolean finalOverride = override;
        YoutubeService.Factory.getInstance().getYoutubeChannel(apiKey, channelId, part, order, maxResults, nextPageToken).enqueue(new Callback<YoutubeChannel>() {
            @Override
            public void onResponse(@NonNull Call<YoutubeChannel> call, @NonNull Response<YoutubeChannel> response) {
                // Retrofit gives a null body for non-2xx responses; the token is then left
                // unchanged, so the next non-override call asks for the same page again.
                if (response.body() != null) {
                    ArrayList<YoutubeItem> youtubeItem = response.body().items;
                    if (youtubeItem == null) {
                        youtubeItem = new ArrayList<>();
                    }

                    // The token is stored before delivery, so a listener that requests the next
                    // page from inside the callback already uses the new token.
                    nextPageToken = response.body().nextPageToken;
                    setYoutubeChannel(youtubeItem, finalOverride);
                } else {
                    setYoutubeChannel(new ArrayList<YoutubeItem>(), finalOverride);
                }
            }

            @Override
            public void onFailure(@NonNull Call<YoutubeChannel> call, @NonNull Throwable t) {
                // String.valueOf keeps the log call working when the throwable has no message.
                Log.d("JSON", String.valueOf(t.getLocalizedMessage()));
                setYoutubeChannel(new ArrayList<YoutubeItem>(), finalOverride);
            }
        });
    }

    /* Loads the next page of a fixed playlist; only the page token is kept from a successful response. */
    public void getYoutubePlaylist(final boolean override, boolean showProgress) {
        if (override) {
            nextPageToken = "";
        } else {
            if ((nextPageToken == null) || (nextPageToken.isEmpty())) {
                return;
            }
        }

        // Unlike the channel loader, a missing channel id returns silently here: nothing is
        // delivered and no dialog is shown.
        if ((GovernmentManager.getInstance().getGovernmentData().realmGet$youtubeChannelId() == null) || (GovernmentManager.getInstance().getGovernmentData().realmGet$youtubeChannelId().isEmpty()) ) {
            return;
        }

        if (override && showProgress) {
            DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_youtube));
        }

        final String apiKey = "YOUR_YOUTUBE_API_KEY";
        // The playlist id is fixed and does not come from the government data.
        String playlistId = "PLziBH8WtBlkIG_aHjU7pRWJj3Yjo1S1d4";
        final String part = "snippet";
        final String orderBy = "date";
        final int maxResults = 10;

        final boolean finalOverride = override;
        YoutubeService.Factory.getInstance().getYoutubePlaylist(apiKey, playlistId, part, orderBy, maxResults, nextPageToken).enqueue(new Callback<YoutubePlaylist>() {
            @Override
            public void onResponse(@NonNull Call<YoutubePlaylist> call, @NonNull Response<YoutubePlaylist> response) {
                if (response.body() != null) {
                    ArrayList<YoutubePlaylistItem> youtubeItem = response.body().items;
                    if (youtubeItem == null) {
                        youtubeItem = new ArrayList<>();
                    }

                    nextPageToken = response.body().nextPageToken;
                } else {
                    // An empty body is reported as an empty channel list, so the same empty
                    // message and dialog hiding apply here.
                    setYoutubeChannel(new ArrayList<YoutubeItem>(), finalOverride);
                }
            }

            @Override
            public void onFailure(@NonNull Call<YoutubePlaylist> call, @NonNull Throwable t) {
                Log.d("JSON", String.valueOf(t.getLocalizedMessage()));
                setYoutubeChannel(new ArrayList<YoutubeItem>(), finalOverride);
            }
        });
    }
}
