/*
 * Pages through the customers of one project who still need to be shared. It masks phone numbers
 * that may not be shown and keeps a toggleable selection keyed by customer id. The selection feeds
 * assembleShareText and markToShared, both inherited from ShareViewModel. After marking, the first
 * page is reloaded.
 */
package vip.sunland.android.main.viewmodel;

import android.util.LongSparseArray;

import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.entity.ShareNotReq;
import edu.ralriria.android.mvvm.ComplexLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.util.OtherUtil;

public class CustomerInProjectViewModel extends ShareViewModel {

    public final ComplexLiveData<List<ReportDone>> loadCallback = new ComplexLiveData<>();

    /**
     * Carries the current number of selected customers after every change.
     */
    public final TidyLiveData<Integer> selectCallback = new TidyLiveData<>();

    private String projectId;

    /**
     * The last page that returned rows. A load-more request asks for the page after it.
     */
    private int curIndex;

    private final LongSparseArray<ReportDone> selected = new LongSparseArray<>();

    public void bindProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Selecting a customer that is already selected removes it.
     */
    public void updateSelected(ReportDone customer) {
        if (selected.get(customer.id) != null) {
            selected.remove(customer.id);
        } else {
            selected.put(customer.id, customer);
        }
        selectCallback.setValue(selected.size());
    }

    /**
     * Putting an id that is already present replaces its entry, so the count does not change.
     */
    public void addSelected(ReportDone customer) {
        selected.put(customer.id, customer);
        selectCallback.setValue(selected.size());
    }

    public void clearSelected() {
        selected.clear();
        selectCallback.setValue(0);
    }

    /**
     * If curIndex is 2, load(true) requests page 3, and load(false) requests page 1. load(false)
     * does not reset curIndex.
     */
    public void load(boolean isMore) {
        int page = 1;
        if (isMore)
            page += curIndex;
        final int curPage = page;
        ApiClient.getCommonApi().customerNeedShare(new ShareNotReq(projectId, page))
                .map(result -> {
                    for (int i = 0; i < result.rows.size(); i++) {
                        // Phones whose showPhone is false are masked through
                        // OtherUtil.secureMobile before they are posted.
                        if (!result.rows.get(i).showPhone) {
                            result.rows.get(i).phone = OtherUtil.secureMobile(result.rows.get(i).phone);
                        }
                    }
                    return result.rows;
                })
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<ReportDone>>() {
                    @Override
                    protected void onSucceed(List<ReportDone> data) {
                        // An empty page leaves curIndex unchanged, so the next load-more asks for
                        // the same page again.
                        if (ListUtils.isNotEmpty(data)) {
                            curIndex = curPage;
                        }
                        loadCallback.setData(data, curPage, isMore);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        loadCallback.setError(e, curPage, isMore);
                    }
                });
    }

    public String getSelectInfo() {
        List<ReportDone> selectedList = new ArrayList<>();
        // valueAt walks the selection in ascending id order, so the share text lists customers in
        // that order.
        for (int i = 0; i < selected.size(); i++) {
            selectedList.add(selected.valueAt(i));
        }
        return assembleShareText(selectedList);
    }

    public void markShared() {
        List<ReportDone> selectedList = new ArrayList<>();

        for (int i = 0; i < selected.size(); i++) {
            selectedList.add(selected.valueAt(i));
        }

        markToShared(selectedList)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        // After a successful mark, the first page is reloaded so that shared
                        // customers drop out of the list.
                        load(false);
                    }
                });
    }
}
