/*
 * Caches the list of selectable projects and the selected project id. Selecting an id publishes
 * (id, name) for a known project, or (null, null) when the id is null. openFilter fetches the
 * project list on first use; later calls only re-notify projectReadyCallback.
 */
package vip.sunland.android.main.viewmodel;

import android.util.Pair;

import edu.ralriria.android.entity.ProjectSelect;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IProjectFilterViewModel extends AbsViewModel {

    public final TidyLiveData<Pair<String, String>> filterCallback = new TidyLiveData<>();

    public final SimpleLiveData<Boolean> projectReadyCallback = new SimpleLiveData<>();

    /**
     * Empty until openFilter succeeds, and refilled from scratch on each successful load.
     */
    private final List<ProjectSelect> projects = new ArrayList<>();

    private String selectedProjectId;

    public String getSelectedProjectId() {
        return selectedProjectId;
    }

    /**
     * If the new id is not found in projects, selectedProjectId still changes but nothing is
     * emitted. The same id passed twice is ignored.
     */
    public void selectProjectId(String id) {
        if (!Objects.equals(selectedProjectId, id)) {
            selectedProjectId = id;
            if (id == null) {
                filterCallback.setValue(new Pair<>(null, null));
                return;
            }
            for (ProjectSelect project : projects) {
                if (Objects.equals(project.id, id)) {
                    filterCallback.setValue(new Pair<>(project.id, project.name));
                    return;
                }
            }
        }
    }

    public void openFilter(int type) {
        // Once a load has stored data, the cached projects are reused and observers are notified
        // again instead of refetching.
        if (projectReadyCallback.getData() != null) {
            projectReadyCallback.reNotify();
            return;
        }
        // The request and the list building are the same for either value of type.
        if (type == 1) {
            ApiClient.getCommonApi().projectSimpleList()
                    .compose(SwitchSchedulers.single())
                    .compose(autoDisposable())
                    .subscribe(new SimpleObserver<List<SimpleProject>>() {
                        @Override
                        protected void onSucceed(List<SimpleProject> result) {
                            projects.clear();
                            for (int i = 0; i < result.size(); i++) {
                                SimpleProject simpleProject = result.get(i);
                                // Null entries and entries without an id are skipped, so the list
                                // may be shorter than the result.
                                if (simpleProject != null && simpleProject.id != null) {
                                    projects.add(new ProjectSelect(simpleProject.name, simpleProject.id, 0));
                                }
                            }
                            projectReadyCallback.setData(true);
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            projectReadyCallback.setError(e);
                        }
                    });
        } else {
            ApiClient.getCommonApi().projectSimpleList()
                    .compose(SwitchSchedulers.single())
                    .compose(autoDisposable())
                    .subscribe(new SimpleObserver<List<SimpleProject>>() {
                        @Override
                        protected void onSucceed(List<SimpleProject> result) {
                            projects.clear();
                            for (int i = 0; i < result.size(); i++) {
                                SimpleProject simpleProject = result.get(i);
                                if (simpleProject != null && simpleProject.id != null) {
                                    projects.add(new ProjectSelect(simpleProject.name, simpleProject.id, 0));
                                }
                            }
                            projectReadyCallback.setData(true);
                        }

                        @Override
                        protected void onFailure(Throwable e) {
                            projectReadyCallback.setError(e);
                        }
                    });
        }
    }

    /**
     * Returns the cached list itself, so its contents change when a later load succeeds.
     */
    public List<ProjectSelect> getProjects() {
        return projects;
    }
}
