/*
 * Loads the project list together with recommended projects. The recommendations are stored in
 * recommendData, and the projects are published through listCallback, sorted by a key taken from
 * each name's first character. load remembers its request, so a later call with null repeats it.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.NewProjectReq;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.FirstCharUtil;
import edu.ralriria.android.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectListViewModel extends AbsViewModel {

    public final SimpleLiveData<List<SimpleProject>> listCallback = new SimpleLiveData<>();

    /**
     * Filled inside the zip before listCallback is set, so read it through getRecommend after a
     * result arrives; a failed load leaves it as it was.
     */
    private final List<SimpleProject> recommendData = new ArrayList<>();
    private NewProjectReq lastReq = new NewProjectReq();

    public List<SimpleProject> getRecommend() {
        return recommendData;
    }

    public void load(NewProjectReq req) {
        if (req != null) {
            // A null argument keeps the previous request, so load(null) reloads with the same
            // request.
            lastReq = req;
        }

        // Both calls run in parallel on IO threads. zip waits for both results, and an error from
        // either one fails the whole load.
        Single<List<SimpleProject>> request = Single.zip(
                ApiClient.getCommonApi().recommendProject().subscribeOn(Schedulers.io()),
                ApiClient.getCommonApi().projectList(lastReq).subscribeOn(Schedulers.io()),
                (recommend, projects) -> {
                    // Cleared first, so a null or empty recommendation reply leaves the list
                    // empty.
                    recommendData.clear();
                    if (ListUtils.isNotEmpty(recommend)) {
                        recommendData.addAll(recommend);
                    }
                    return projects;
                }
        );
        request.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<SimpleProject>>() {
                    @Override
                    protected void onSucceed(List<SimpleProject> projects) {
                        if (ListUtils.isNotEmpty(projects)) {
                            for (SimpleProject project : projects) {
                                // Each project's sortKey is computed from its name by
                                // FirstCharUtil before sorting.
                                project.sortKey = FirstCharUtil.first(project.name);
                            }
                            // Ascending by sortKey using compareTo, so keys "C", "A", "B" give the
                            // order A, B, C.
                            Collections.sort(projects, (o1, o2) -> o1.sortKey.compareTo(o2.sortKey));
                        }
                        listCallback.setData(projects);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        listCallback.setError(t);
                    }
                });
    }
}
