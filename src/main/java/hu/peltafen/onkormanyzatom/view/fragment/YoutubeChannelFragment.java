/*
 * Shows a channel's YouTube videos in a RecyclerView, with a player area above the list. The view
 * model loads items and calls back onYoutubeItemsChanged. That callback fills the adapter (except
 * when the configured sgid is 12), picks a top item and shows its thumbnail with a play button.
 * Tapping play, or tapping a list item, puts a YouTubePlayerSupportFragment into the player area
 * and loads that video. The fields mYPlayer, currentVideoId and topItem carry the playback state
 * between these callbacks. A single static instance is reused, and its binding survives view
 * recreation until clearBinding is called.
 */
package hu.peltafen.onkormanyzatom.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeChannelBinding;
import hu.peltafen.onkormanyzatom.listener.EndlessRecyclerOnScrollListener;
import hu.peltafen.onkormanyzatom.model.YoutubeItem;
import hu.peltafen.onkormanyzatom.view.adapter.YoutubeChannelRecyclerAdapter;
import hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel;

import java.util.List;

public class YoutubeChannelFragment extends Fragment implements
        YoutubeChannelFragmentViewModel.DataListener,
        YoutubeItemViewModel.OnItemClickd{

    /**
     * Holds the one instance that getInstance hands out, so the fields below outlive each visit to
     * the screen.
     */
    private static YoutubeChannelFragment youtubeChannelFragment;
    private FragmentYoutubeChannelBinding binding;
    private YoutubeChannelFragmentViewModel viewModel;
    private YouTubePlayer mYPlayer;
    private String currentVideoId;
    private YoutubeItem topItem;

    /**
     * Creates the fragment lazily on the first call and returns that same object on every later
     * call.
     */
    public static YoutubeChannelFragment getInstance(){
        if(youtubeChannelFragment == null){
            youtubeChannelFragment = new YoutubeChannelFragment();
        }
        return youtubeChannelFragment;
    }

    /**
     * After this, the next onCreateView inflates a new layout, creates a new view model and
     * triggers a new initial load.
     */
    public void clearBinding(){
        binding = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // While a binding exists, this block is skipped, so an existing view is reused without
        // reloading. Only the analytics hit below is sent again on every call.
        if(binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_channel, container, false);
            viewModel = new YoutubeChannelFragmentViewModel(getActivity(),this);
            binding.setViewModel(viewModel);
            setUpRecyclerView(binding.youtubeRecyclerView);
            binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh requests with (true, false), which differs from the
                    // delayed first load's (true, true).
                    viewModel.getYoutubeChannel(true, false);
                }
            });

            // The first load runs 350 ms after inflation instead of at once.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getYoutubeChannel(true, true);
                }
            }, 350);
        }

        // One screen-view hit is sent on every onCreateView, including when a cached binding is
        // reused.
        if (getActivity() != null) {
            ApplicationObject applicationObject = ((ApplicationObject)getActivity().getApplication());

            Tracker mTracker = applicationObject.getDefaultTracker();
            mTracker.setScreenName("Adásaink főoldal");
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
        return binding.getRoot();
    }

    /**
     * The adapter reports item clicks back to this fragment through onItemClick.
     */
    private void setUpRecyclerView(RecyclerView recyclerView) {
        YoutubeChannelRecyclerAdapter youtubeChannelRecyclerAdapter =
                new YoutubeChannelRecyclerAdapter(getActivity(), this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(youtubeChannelRecyclerAdapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The page number from the scroll listener is ignored; each load-more call is the
                // same (false, false) request.
                viewModel.getYoutubeChannel(false, false);
            }
        });
    }

    @Override
    public void onYoutubeItemsChanged(List<YoutubeItem> youtubeItems, boolean isOverride) {
        // A null or empty result leaves the adapter and topItem unchanged, but the refresh spinner
        // is still stopped below.
        if(youtubeItems != null && youtubeItems.size() > 0) {
            final YoutubeChannelRecyclerAdapter adapter = (YoutubeChannelRecyclerAdapter) binding.youtubeRecyclerView.getAdapter();
            int lastSize = adapter.getItemCount();

            // With sgid 12, the adapter is never fed. Only the player area is used, and it shows
            // the first item whose liveBroadcastContent equals "live".
            if(Config.getSgid() == 12){
                // Searched only on an override while no player exists. If nothing is live, topItem
                // keeps its previous value, possibly null.
                if(mYPlayer == null && !youtubeItems.isEmpty() && isOverride){
                    for(int i = 0; i < youtubeItems.size(); i++){
                        if(youtubeItems.get(i).snippet.liveBroadcastContent.equals("live")){
                            topItem = youtubeItems.get(i);
                            break;
                        }
                    }
                }
            }else {
                // An override replaces the list, a later page is appended.
                adapter.setYoutubeItems(youtubeItems, isOverride);
                adapter.notifyItemRangeChanged(lastSize, adapter.getItemCount());

                // The top item is reset only on an override and only while no player has been
                // created. A video that is already playing therefore keeps its place.
                if (mYPlayer == null && !youtubeItems.isEmpty() && isOverride) {
                    topItem = youtubeItems.get(0);
                }
            }

            // This only shows the thumbnail and play button; a null or id-less topItem makes it do
            // nothing.
            setUpYoutubePlayer(topItem, false);
        }

        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPlayClick(){
        YoutubeChannelRecyclerAdapter adapter = ((YoutubeChannelRecyclerAdapter) binding.youtubeRecyclerView.getAdapter());
        if(adapter != null && topItem != null) {
            setUpYoutubePlayer(topItem, true);
        }
    }

    public void setUpYoutubePlayer(final YoutubeItem youtubeItem, boolean start){
        // An item with no id, a null videoId or an empty videoId is silently ignored, in both
        // modes.
        if(youtubeItem != null && youtubeItem.id != null && youtubeItem.id.videoId != null && !youtubeItem.id.videoId.isEmpty()) {
            if (start) {
                // Each start creates a new player fragment, which replaces whatever occupies
                // R.id.youtube_player.
                YouTubePlayerSupportFragment youTubePlayerFragment = YouTubePlayerSupportFragment.newInstance();
                youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        // A restored player keeps its previous state, so mYPlayer and
                        // currentVideoId are set only on a fresh initialization.
                        if (!wasRestored) {
                            currentVideoId = youtubeItem.id.videoId;
                            mYPlayer = player;
                            mYPlayer.setFullscreen(false);
                            mYPlayer.loadVideo(youtubeItem.id.videoId);
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {

                    }
                });

                // The activity's fragment manager does the replacement, not this fragment's child
                // manager.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.youtube_player, youTubePlayerFragment)
                        .commit();
            } else {
                // Preview mode: the thumbnail is center-cropped to 800x400 and drawn into the
                // placeholder before the play button is shown.
                Picasso.with(getActivity())
                        .load(youtubeItem.getImageUrl())
                        .centerCrop()
                        .resize(800, 400)
                        .into(binding.youtubePlaceholder);
                binding.youtubePlayBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Because the instance is static, the player and current id are cleared here so that a
        // later view starts without a stale player.
        currentVideoId = null;
        if(mYPlayer != null){
            mYPlayer.release();
            mYPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(YoutubeItem youtubeItem, boolean isVideoRunning) {
        // Clicking the item that is already loaded only toggles playback. For example, if
        // currentVideoId is "a" and item "a" arrives with isVideoRunning true, play() is called.
        if(currentVideoId != null && currentVideoId.equals(youtubeItem.id.videoId)){
            if(isVideoRunning) {
                mYPlayer.play();
            } else {
                mYPlayer.pause();
            }
        } else {
            if(mYPlayer != null){
                // The released player is dropped until the new fragment's init sets a new one.
                mYPlayer.release();
                mYPlayer = null;
                currentVideoId = null;
            }
            setUpYoutubePlayer(youtubeItem, true);
        }
    }
}
