/*
 * Loads project summaries filtered by a keyword, orders them by first character for an indexed
 * list, and tracks the projects the user ticks. Call setKeyword before load() for the filter to
 * apply. Selections live in an ArrayMap keyed by project id, and the id and name getters read it
 * by index. report() sends those ids with the given customers through the inherited doReport.
 */
package vip.sunland.android.main.viewmodel;

import android.util.ArrayMap;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.FirstCharUtil;
import edu.ralriria.android.utils.ListUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SelectProjectViewModel extends ReportViewModel {

    public final SimpleLiveData<List<SimpleProject>> loadCallback = new SimpleLiveData<>();
    public final TidyLiveData<Integer> selectCallback = new TidyLiveData<>();

    /**
     * ArrayMap orders entries by key hash, not by insertion, so the index order here differs from
     * the order in which projects were ticked.
     */
    private final ArrayMap<String, SimpleProject> selected = new ArrayMap<>();
    private String keyword;

    public void load() {
        ApiClient.getCommonApi()
                .projectSimpleList(keyword)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<SimpleProject>>() {
                    @Override
                    protected void onSucceed(List<SimpleProject> data) {
                        // Null or empty results skip sorting and go straight to loadCallback.
                        if (ListUtils.isNotEmpty(data)) {
                            for (SimpleProject it : data) {
                                String headLetter = FirstCharUtil.first(it.name);
                                // Items whose head character comes back as "#" get the sort key
                                // "zz", which places them after any key that orders before it,
                                // while displayKey keeps "#" for the section label.
                                if ("#".equals(headLetter)) {
                                    it.sortKey = "zz";
                                } else {
                                    it.sortKey = headLetter;
                                }
                                it.displayKey = headLetter;
                            }
                            data.sort(Comparator.comparing(o -> o.sortKey));
                        }
                        loadCallback.setData(data);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        loadCallback.setError(t);
                    }
                });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Acts as a toggle: a second call with the same id removes the project, and the new count is
     * posted either way.
     */
    public void updateSelected(SimpleProject project) {
        if (selected.get(project.id) != null) {
            selected.remove(project.id);
        } else {
            selected.put(project.id, project);
        }
        selectCallback.setValue(selected.size());
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /**
     * Uses the same index order as getSelectedNames, so position i in both arrays is the same
     * project as long as the selection does not change between the calls.
     */
    public String[] getSelectedIds() {
        int size = selected.size();
        String[] res = new String[size];
        for (int i = 0; i < size; i++) {
            res[i] = selected.keyAt(i);
        }
        return res;
    }

    public String[] getSelectedNames() {
        int size = selected.size();
        String[] res = new String[size];
        for (int i = 0; i < size; i++) {
            res[i] = selected.valueAt(i).name;
        }
        return res;
    }

    public void report(List<Customer> selectedCustomer) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            ids.add(selected.keyAt(i));
        }
        doReport(selectedCustomer, ids);
    }

}
