// Stand-in for com.google.android.youtube.player.YouTubeInitializationResult (the YouTube Android Player API is not served here and plays through the YouTube app):
// the stand-in player always initialises successfully.
package com.google.android.youtube.player;

/**
 * Only SUCCESS exists here; the library enum also has failure values.
 */
public enum YouTubeInitializationResult {
    SUCCESS
}
