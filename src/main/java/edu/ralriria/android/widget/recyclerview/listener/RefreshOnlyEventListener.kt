/*
 * Base listener that turns off load-more on the given CommonRecyclerView and does nothing on long
 * clicks. Subclasses handle refresh.
 */
package edu.ralriria.android.widget.recyclerview.listener

import edu.ralriria.android.widget.CommonRecyclerView

/**
 * 只有刷新，去掉加载更多，长摁事件为空实现
 */
abstract class RefreshOnlyEventListener(private val crv: CommonRecyclerView) :
    RecyclerViewEventListener {

    init {
        crv.enableLoadMore = false
    }

    override fun onLoadMoreData() {
        crv.endRefreshOrLoadMore()
    }

    override fun onItemLongClick(position: Int) {

    }

}
