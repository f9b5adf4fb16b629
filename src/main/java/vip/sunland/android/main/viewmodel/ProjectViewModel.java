/*
 * Loads one project by id and reports the currently selected customers against it, reusing
 * doReport from ReportViewModel. bindProject must run before load or report, since both use the
 * stored id.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.Project;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectViewModel extends ReportViewModel {
    private String id;
    public final SimpleLiveData<Project> loadCallback = new SimpleLiveData<>();

    private final List<Customer> selected = new ArrayList<>();

    public void bindProject(String id) {
        this.id = id;
    }

    /**
     * Copies the elements into its own list, so later changes to the caller's list do not alter
     * what is reported. A null argument clears the selection.
     */
    public void updateSelect(List<Customer> selected) {
        this.selected.clear();
        if (selected != null) {
            this.selected.addAll(selected);
        }
    }

    public void load() {
        doTask(ApiClient.getCommonApi().getProject(id), new SimpleObserver<Project>() {
            @Override
            protected void onSucceed(Project project) {
                loadCallback.setData(project);
            }

            @Override
            protected void onFailure(Throwable throwable) {
                loadCallback.setError(throwable);
            }
        });

    }

    public void report() {
        // Sends the selected customers together with a one-element list holding this project's id.
        doReport(selected, Collections.singletonList(id));
    }

}
