/*
 * Loads two paged lists: items not yet shared (type 0) and items already shared (type 1). Each
 * result or error is pushed through a ComplexLiveData together with its page number and load-more
 * flag. A SparseIntArray keeps, per type, the last page that returned rows, and load-more requests
 * the one after it. For sharing, getDataForShare fetches customers with some phones masked,
 * getSelectInfo turns them into text through ShareViewModel, and markShared reports them as shared
 * and then reloads a list.
 */
package vip.sunland.android.main.viewmodel;

import android.util.Pair;
import android.util.SparseIntArray;

import androidx.lifecycle.MutableLiveData;

import edu.ralriria.android.entity.NotReport;
import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.entity.ShareNotReq;
import edu.ralriria.android.entity.SharedReq;
import edu.ralriria.android.mvvm.ComplexLiveData;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.ListUtils;

import java.util.Collections;
import java.util.List;

import vip.sunland.android.main.util.OtherUtil;

public class ToReportViewModel extends IProjectFilterViewModel {

  public final ComplexLiveData<List<NotReport>> notReportCallback = new ComplexLiveData<>();
  public final ComplexLiveData<List<NotReport>> reportDoneCallback = new ComplexLiveData<>();
  public final SimpleLiveData<List<ReportDone>> shareReadyCallback = new SimpleLiveData<>();
  // 格式为开始日期 年、月、日、时、分
  public final MutableLiveData<Pair<int[], int[]>> realDateFilter = new MutableLiveData<>();
  // 页码管理
  private final SparseIntArray indexes = new SparseIntArray();
  // 分享共用
  private final ShareViewModel shareViewModel = new ShareViewModel();

  /**
   * Type 0 loads the not-yet-shared list and type 1 the shared one, and any other type does
   * nothing.
   */
  public void request(int type, boolean loadMore) {
    switch (type) {
      case 0:
        requestNot(type, loadMore);
        break;
      case 1:
        requestDone(type, loadMore);
    }
  }

  private void requestNot(int type, boolean loadMore) {
    int index = 1;
    if (loadMore) {
      // Page numbers start at 1. A fresh load asks for page 1, and after page 2 has returned data
      // a load-more asks for page 3.
      index += indexes.get(type, 0);
    }
    int i = index;
    ApiClient.getCommonApi()
        .projectOfShareTodo()
        .compose(SwitchSchedulers.single())
        .compose(autoDisposable())
        .subscribe(new SimpleObserver<List<NotReport>>() {
          @Override
          protected void onSucceed(List<NotReport> customers) {
            // Only a non-empty page advances the stored index, so a load-more after an empty page
            // asks for the same page again.
            if (ListUtils.isNotEmpty(customers)) indexes.put(type, i);
            notReportCallback.setData(customers, i, loadMore);
          }

          @Override
          protected void onFailure(Throwable t) {
            notReportCallback.setError(t, i, loadMore);
          }
        });
  }

  private void requestDone(int type, boolean loadMore) {
    int index;
    if (loadMore) {
      index = indexes.get(type, 0) + 1;
    } else index = 1;
    String start = null;
    String end = null;
    if (realDateFilter.getValue() != null) {
      Pair<int[], int[]> input = realDateFilter.getValue();
      // Fields are not zero-padded, so hour 9 and minute 0 format as 9:0.
      start = String.format("%s-%s-%s %s:%s", input.first[0],
          input.first[1], input.first[2], input.first[3], input.first[4]);
      end = String.format("%s-%s-%s %s:%s", input.second[0],
          input.second[1], input.second[2], input.second[3], input.second[4]);
    }
    int i = index;
    ApiClient.getCommonApi()
        .projectOfShareDone(new SharedReq(index, start, end,
            getSelectedProjectId()))
        .map(wrapper -> wrapper.rows)
        .compose(SwitchSchedulers.single())
        .compose(autoDisposable())
        .subscribe(new SimpleObserver<List<NotReport>>() {
          @Override
          protected void onSucceed(List<NotReport> reports) {
            if (ListUtils.isNotEmpty(reports)) indexes.put(type, i);
            reportDoneCallback.setData(reports, i, loadMore);
          }

          @Override
          protected void onFailure(Throwable t) {
            reportDoneCallback.setError(t, i, loadMore);
          }
        });
  }

  public void getDataForShare(String projectId) {
    ApiClient.getCommonApi()
        .customerNeedShare(new ShareNotReq(projectId, 1))
        .map(wrapper -> {
          // 做个手机号脱敏处理
          for (int i = 0; i < wrapper.rows.size(); i++) {
            // Rows are changed in place. Where showPhone is false, the phone is replaced by the
            // result of OtherUtil.secureMobile before observers see the list.
            if (!wrapper.rows.get(i).showPhone) {
              wrapper.rows.get(i).phone = OtherUtil.secureMobile(wrapper.rows.get(i).phone);
            }
          }
          return wrapper.rows;
        })
        .compose(SwitchSchedulers.single())
        .compose(autoDisposable())
        .subscribe(new SimpleObserver<List<ReportDone>>() {
          @Override
          protected void onSucceed(List<ReportDone> customers) {
            shareReadyCallback.setData(customers);
          }

          @Override
          protected void onFailure(Throwable t) {
            shareReadyCallback.setError(t);
          }
        });
  }

  public String getSelectInfo() {
    // Builds the text from whatever list getDataForShare last delivered.
    return shareViewModel.assembleShareText(shareReadyCallback.getData());
  }

  public String getSelectInfo(ReportDone customer) {
    return shareViewModel.assembleShareText(Collections.singletonList(customer));
  }

  public void markShared() {
    // Marks every fetched customer, and once the server accepts, the not-shared list reloads from
    // page 1.
    shareViewModel.markToShared(shareReadyCallback.getData())
        .compose(SwitchSchedulers.single())
        .compose(autoDisposable())
        .subscribe(new SimpleObserver<Object>() {
          @Override
          protected void onSucceed(Object o) {
            request(0, false);
          }
        });
  }

  public void markShared(ReportDone data) {
    // The single-item variant reloads the shared list (type 1) from page 1 instead.
    shareViewModel.markToShared(Collections.singletonList(data))
        .compose(SwitchSchedulers.single())
        .compose(autoDisposable())
        .subscribe(new SimpleObserver<Object>() {
          @Override
          protected void onSucceed(Object o) {
            request(1, false);
          }
        });
  }
}
