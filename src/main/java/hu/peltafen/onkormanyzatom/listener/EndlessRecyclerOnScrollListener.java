/*
 * Tracks the item count across scroll events to decide when to ask for the next page. loading
 * starts true and clears once the count grows past the last recorded total. After that, a scroll
 * that brings the first visible item within VISIBLE_THRESHOLD of the unseen tail raises the page
 * number once and sets loading again.
 */
package hu.peltafen.onkormanyzatom.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. The caller loads page 0 itself,
 * so the first onLoadMore gets 1; no further page is asked until the item count grows.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    private boolean loading = true;
    private int currentPage = 0;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // If a requested page adds no items, the total never grows, loading stays true, and no
        // further page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 20 items, 8 visible, first visible 7 gives 12 <= 12, so page 1 is asked for;
        // with first visible 6, 12 > 11 and nothing happens.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int current_page);
}
