/*
 * Mirrors a YouTube playlist items response: the next page token, paging counts, the playlist
 * entries and response metadata.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class YoutubePlaylist extends BaseObservable {
    public String etag;
    public String nextPageToken;
    public PageInfo pageInfo;
    public ArrayList<YoutubePlaylistItem> items;
    public String kind;
    public String regionCode;

    /**
     * This is an inner class tied to an enclosing YoutubePlaylist. It holds the total number of
     * results and how many each page returns.
     */
    public class PageInfo{
        public int totalResults;
        public int resultsPerPage;
    }
}
