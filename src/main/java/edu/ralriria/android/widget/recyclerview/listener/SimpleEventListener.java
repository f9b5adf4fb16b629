package edu.ralriria.android.widget.recyclerview.listener;

/**
 * Implements every abstract callback as a no-op so callers override only the ones they need.
 */
public class SimpleEventListener implements RecyclerViewEventListener {
    @Override
    public void onLoadMoreData() {
    }

    @Override
    public void onRefreshData() {
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemLongClick(int position) {
    }
}
