/*
 * Builds a pull-to-refresh list by putting its own RecyclerView, with a vertical
 * LinearLayoutManager and a BaseAdapter, inside a TwinklingRefreshLayout. Refresh and load-more
 * gestures are passed on to a RecyclerViewEventListener. Callers then report results through
 * addItems, setItems, setErrorItem or setEmptyItem, which replace or append adapter items, notify
 * the adapter and end the running animation. One ErrorItem instance is reused for both the error
 * and empty states, told apart by state 0 or 1, and a click on it reaches onErrorClick instead of
 * onItemClick.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.item.ErrorItem;
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener;

import java.util.Collection;
import java.util.List;

/**
 * 结合RecyclerView
 *
 */
public class CommonRecyclerView extends TwinklingRefreshLayout {

  private BaseAdapter multiTypeAdapter;
  private RecyclerView recyclerView;
  private RecyclerViewEventListener eventListener;
  /**
   * Shared by setErrorItem and setEmptyItem, so text set by one call stays until a later call
   * passes a non-empty text.
   */
  private final ErrorItem errorItem = new ErrorItem();


  public CommonRecyclerView(Context context) {
    this(context, null);
  }


  public CommonRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);

  }


  private void init(Context context) {
    recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    // Runs after recyclerView exists, because setAdapter dereferences it and also hooks up the
    // click routing.
    setAdapter(new BaseAdapter());

    this.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        if (null != eventListener) {
          eventListener.onLoadMoreData();
        }
      }

      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Each refresh turns load-more back on, since setErrorItem, setEmptyItem or addItems with
        // a total may have turned it off.
        setEnableLoadMore(true);// 重新开启加载更多
        if (null != eventListener) {
          eventListener.onRefreshData();
        }
      }
    });

    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    this.addView(recyclerView, params);

  }


  @Override
  public void setEnableOverScroll(boolean enableOverScroll) {
    super.setEnableOverScroll(enableOverScroll);
    // When the refresh layout's own over-scroll is on, the RecyclerView's native over-scroll
    // effect is switched off, and the reverse.
    if (enableOverScroll) {
      recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
    } else {
      recyclerView.setOverScrollMode(OVER_SCROLL_ALWAYS);
    }
  }

  public void requestRefresh() {
    startRefresh();
  }


  /**
   * 获取RecyclerView
   *
   * @return RecyclerView
   */
  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  /**
   * 获取adapter
   *
   * @return Adapter
   */
  public BaseAdapter getAdapter() {
    return multiTypeAdapter;
  }


  /**
   * 设置监听
   *
   * @param listener
   */
  public void setEventListener(RecyclerViewEventListener listener) {
    this.eventListener = listener;
  }


  public void setAdapter(BaseAdapter adapter) {
    this.multiTypeAdapter = adapter;
    // A null adapter is passed to the RecyclerView, but listeners are only attached to a non-null
    // one.
    recyclerView.setAdapter(adapter);
    if (multiTypeAdapter == null) {
      return;
    }
    // A click on the error or empty placeholder reports isEmpty() to onErrorClick; any other item
    // fires both onItemClick overloads. A stale position that no longer exists is caught and
    // printed.
    multiTypeAdapter.setOnItemClickListener((pos) -> {
      if (eventListener == null) {
        return;
      }
      try {
        if (multiTypeAdapter.getItem(pos) instanceof ErrorItem) {
          eventListener.onErrorClick(((ErrorItem) multiTypeAdapter.getItem(pos)).isEmpty());
        } else {
          eventListener.onItemClick(pos);
          eventListener.onItemClick(multiTypeAdapter, pos);
        }
      } catch (IndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    });

    // Long clicks on the placeholder are ignored; other items fire both onItemLongClick overloads.
    multiTypeAdapter.setOnItemLongClickListener((pos) -> {
      if (eventListener == null) {
        return;
      }
      try {
        if (multiTypeAdapter.getItem(pos) instanceof ErrorItem) {
          return;
        } else {
          eventListener.onItemLongClick(pos);
          eventListener.onItemLongClick(multiTypeAdapter, pos);
        }
      } catch (IndexOutOfBoundsException e) {
        e.printStackTrace();
      }
    });
  }

  /**
   * 出错页
   * <p>
   * 网络异常等信息展示
   * </p>
   *
   * @param loadMore 是否加载更多
   */
  public void setErrorItem(boolean loadMore, String txt) {

    // Only on a refresh is the list replaced by the error item and load-more disabled; after a
    // failed load-more the shown items stay and only the animation ends.
    if (!loadMore) {
      if (multiTypeAdapter != null) {
        errorItem.setState(0);
        if (!TextUtils.isEmpty(txt)) {
          errorItem.setTxt(txt);
        }
        multiTypeAdapter.setItem(errorItem);
        multiTypeAdapter.notifyDataSetChanged();
      }
      setEnableLoadMore(false);
    }
    endRefreshOrLoadMore();
  }


  /**
   * 无数据显示
   */
  public void setEmptyItem(boolean loadMore, String txt) {
    // Unlike setErrorItem, load-more is disabled even when loadMore is true, so an empty page
    // stops further paging.
    if (!loadMore) {
      if (multiTypeAdapter != null) {
        errorItem.setState(1);
        if (!TextUtils.isEmpty(txt)) {
          errorItem.setTxt(txt);
        }
        multiTypeAdapter.setItem(errorItem);
        multiTypeAdapter.notifyDataSetChanged();
      }
    }
    endRefreshOrLoadMore();
    setEnableLoadMore(false);
  }


  public void addItems(boolean loadMore, List<? extends BaseAdapter.IItem> items) {
    // A total of -1 leaves the load-more setting unchanged.
    addItems(loadMore, items, -1);
  }

  /**
   * add items.
   *
   * @param loadMore false - refresh data
   * @param items    data set
   */
  public void addItems(boolean loadMore, List<? extends BaseAdapter.IItem> items, int totalCnt) {
    if (multiTypeAdapter != null) {
      // A refresh clears old items before appending; a load-more appends to them.
      if (!loadMore) {
        multiTypeAdapter.clearItems();
      }
      multiTypeAdapter.addItems((Collection) items);
      multiTypeAdapter.notifyDataSetChanged();
    }

    if (loadMore) {
      finishLoadmore();
    } else {
      finishRefreshing();
    }

    // With a positive page size, load-more stays on only when the page was full: for a total of
    // 20, 20 items keep it on and 15 turn it off.
    if (totalCnt > 0) {
      setEnableLoadMore(totalCnt <= items.size());
    }
  }

  /**
   * Replaces all items and ends both the refresh and load-more animations, whichever one is
   * running.
   */
  public void setItems(List<? extends BaseAdapter.IItem> datas) {
    if (multiTypeAdapter != null) {
      multiTypeAdapter.setItems(datas);
      multiTypeAdapter.notifyDataSetChanged();
    }
    finishLoadmore();
    finishRefreshing();
  }


  public void endRefreshOrLoadMore() {
    finishLoadmore();
    finishRefreshing();
  }


  /**
   * 设置layout manager
   *
   * @param manager 布局管理器
   */
  public void setLayoutManager(RecyclerView.LayoutManager manager) {
    recyclerView.setLayoutManager(manager);
  }


}
