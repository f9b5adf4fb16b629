// Stand-in for tkrefreshlayout's RefreshListenerAdapter (the library is not served): the
// callbacks a TwinklingRefreshLayout reports, each empty by default.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
