/*
 * Callbacks a list screen receives for paging, refresh, item clicks and error-view clicks. Only
 * the position-based methods are abstract.
 */
package edu.ralriria.android.widget.recyclerview.listener;

import edu.ralriria.android.widget.recyclerview.BaseAdapter;

/**
 * recyclerView事件回调接口
 */
public interface RecyclerViewEventListener {
    void onLoadMoreData();

    void onRefreshData();

    void onItemClick(int position);

    void onItemLongClick(int position);

    /**
     * @param adapter  Item归属的Adapter对象
     * @param position 事件所触发的那个Item的索引位
     */
    default void onItemClick(BaseAdapter adapter, int position) {
    }

    default void onItemLongClick(BaseAdapter adapter, int position) {
    }

    /**
     * @param def 状态位
     */
    default void onErrorClick(boolean def) {

    }
}
