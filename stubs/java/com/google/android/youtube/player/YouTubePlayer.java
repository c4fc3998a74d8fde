// Stand-in for com.google.android.youtube.player.YouTubePlayer (the YouTube Android Player API is not served here and plays through the YouTube app):
// the player calls the app makes; the stand-in fragment's player records them.
package com.google.android.youtube.player;

/**
 * Only a few of the library interface's calls are declared here; there is no seeking and there are
 * no playback listeners.
 */
public interface YouTubePlayer {

    void setFullscreen(boolean fullscreen);

    void loadVideo(String videoId);

    void cueVideo(String videoId);

    void play();

    void pause();

    void release();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
