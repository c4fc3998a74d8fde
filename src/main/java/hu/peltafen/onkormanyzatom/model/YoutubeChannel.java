/*
 * Mirrors a YouTube channel list response: the next page token, paging counts, the result items
 * and response metadata.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;

import java.util.ArrayList;

public class YoutubeChannel extends BaseObservable {
    public String etag;
    public String nextPageToken;
    public PageInfo pageInfo;
    public ArrayList<YoutubeItem> items;
    public String kind;
    public String regionCode;

    /**
     * This is a non-static inner class, so each instance belongs to an enclosing YoutubeChannel.
     * It holds the total result count and the page size.
     */
    public class PageInfo{
        public int totalResults;
        public int resultsPerPage;
    }
}
