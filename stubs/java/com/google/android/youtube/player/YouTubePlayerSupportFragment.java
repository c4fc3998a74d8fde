// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment (the YouTube Android Player API is not served here and plays through the YouTube app):
// shows a black player area and, once its view exists and initialize was called, hands the listener a
// RecordingPlayer that keeps what it was asked to do (video id, playing, fullscreen, released).
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private View playerView;
    private YouTubePlayer.OnInitializedListener listener;
    private RecordingPlayer player;

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (TextUtils.isEmpty(developerKey)) {
            throw new IllegalArgumentException("Developer key cannot be null or empty");
        }
        this.listener = listener;
        initializeIfReady();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a black FrameLayout is shown, and RecordingPlayer plays nothing; the library's
        // fragment shows a real player view.
        playerView = new FrameLayout(inflater.getContext());
        playerView.setBackgroundColor(Color.BLACK);
        initializeIfReady();
        return playerView;
    }

    @Override
    public void onDestroyView() {
        playerView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** Stand-in only: the player handed to the listener, or null before initialisation. */
    public RecordingPlayer getPlayer() {
        return player;
    }

    private void initializeIfReady() {
        if (playerView != null && listener != null) {
            YouTubePlayer.OnInitializedListener l = listener;
            listener = null;
            player = new RecordingPlayer();
            // Success is reported at once, on the calling thread, with wasRestored always false,
            // and onInitializationFailure is never called; the library connects to the YouTube
            // service and reports either result later.
            l.onInitializationSuccess(this, player, false);
        }
    }

    public static class RecordingPlayer implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private boolean fullscreen;
        private boolean released;

        @Override
        public void setFullscreen(boolean fullscreen) {
            check();
            this.fullscreen = fullscreen;
        }

        @Override
        public void loadVideo(String videoId) {
            check();
            this.videoId = videoId;
            this.playing = true;
        }

        @Override
        public void cueVideo(String videoId) {
            check();
            this.videoId = videoId;
            this.playing = false;
        }

        @Override
        public void play() {
            check();
            playing = videoId != null;
        }

        @Override
        public void pause() {
            check();
            playing = false;
        }

        @Override
        public void release() {
            released = true;
            playing = false;
        }

        public String getVideoId() {
            return videoId;
        }

        public boolean isPlaying() {
            return playing;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public boolean isReleased() {
            return released;
        }

        private void check() {
            if (released) {
                throw new IllegalStateException("This YouTubePlayer has been released");
            }
        }
    }
}
