/*
 * Turns a load result into the right list state. An error either shows a full error item or just
 * ends the refresh or load-more. An empty result shows an empty item.
 */
package edu.ralriria.android.utils;

import android.text.TextUtils;

import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;

public class RvHelper {

    public static void handleError(CommonRecyclerView rv, boolean loadMore, String errorMsg) {
        // A blank message returns at once, with no toast and no change to the list.
        if (TextUtils.isEmpty(errorMsg)) {
            return;
        }
        ToastUtils.shortToast(errorMsg);

        if (!loadMore) {
            // A first-page load with no items, or one already showing an error, gets the error
            // item. Otherwise the existing rows stay and only the refresh ends.
            if (rv.getAdapter().getItemCount() <= 0 ||
                    rv.getAdapter().getItem(0) instanceof ErrorItem) {
                rv.setErrorItem(false, errorMsg);
            } else {
                rv.endRefreshOrLoadMore();
            }
        } else {
            rv.endRefreshOrLoadMore();
        }
    }

    public static void handleEmpty(CommonRecyclerView rv, boolean loadMore) {
        rv.setEmptyItem(loadMore, null);
    }

}
