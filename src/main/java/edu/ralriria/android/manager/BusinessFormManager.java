/*
 * Loads business forms from the network once and keeps two views of them: the flat list as
 * received, used for name lookups, and a tree of top-level forms that each hold their sub forms.
 * asSingle blocks callers on the group list's monitor until doTask has run, and taskState lets
 * only one fetch run at a time. Success and failure both end the wait through notifyTaskFinished.
 * getCopiedBusinessFormGroup hands out a detached copy of the tree.
 */
package edu.ralriria.android.manager;

import androidx.annotation.WorkerThread;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import edu.ralriria.android.entity.BusinessFormBean;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class BusinessFormManager {

    private static final BusinessFormManager INSTANCE = new BusinessFormManager();
    private final List<BusinessFormBean> businessFormGroup = new ArrayList<>();
    private final List<BusinessFormBean> businessFormList = new ArrayList<>();
    /**
     * 0 is idle, 1 is fetch running and -1 is finished. It is guarded by the businessFormGroup
     * monitor.
     */
    private int taskState;

    public static BusinessFormManager get() {
        return INSTANCE;
    }

    public Single<List<BusinessFormBean>> asSingle() {
        return Single.fromCallable(() -> {
            synchronized (businessFormGroup) {
                if (taskState == -1) {
                    taskState = 0;
                }
                // A failed fetch leaves the group empty, so the loop breaks on -1 and the caller
                // gets an empty list. The next call resets -1 to 0 and fetches again.
                while (businessFormGroup.isEmpty()) {
                    if (taskState == -1) {
                        break;
                    }
                    if (taskState == 0) {
                        taskState = 1;
                        RxAsyncCreator.fromNone(this::doTask).subscribe();
                    }
                    try {
                        businessFormGroup.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            return businessFormGroup;
        });
    }

    @WorkerThread
    private void doTask() {
        // If the tree is already built there is nothing to fetch, but waiters still need the
        // finished state and the notify to leave their loop.
        if (!businessFormGroup.isEmpty()) {
            notifyTaskFinished();
            return;
        }

        ApiClient.getCommonApi().businessFormList()
                .map(list -> {
                    // assembleData runs inside map, ahead of the observer, so both lists are
                    // filled by the time notifyTaskFinished wakes waiters.
                    assembleData(list);
                    return true;
                })
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    protected void onSucceed(Boolean aBoolean) {
                        notifyTaskFinished();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        // Failure also marks the task finished, so blocked callers are woken.
                        notifyTaskFinished();
                    }
                });

    }

    private void notifyTaskFinished() {
        synchronized (businessFormGroup) {
            taskState = -1;
            businessFormGroup.notifyAll();
        }
    }

    private void assembleData(List<BusinessFormBean> rawFlatList) {
        // Each list has its own lock. The flat list is replaced first, so name lookups see the new
        // data before the tree is built.
        synchronized (businessFormList) {
            businessFormList.clear();
            businessFormList.addAll(rawFlatList);
        }
        synchronized (businessFormGroup) {
            for (BusinessFormBean groupMaybe : rawFlatList) {
                // Only top-level forms with no children become roots. For example, A (top-level,
                // code "1"), B (sub, parent "1") and C (sub, parent "2") give one root A with
                // children [B]. The group is appended to, not cleared; doTask only fetches after
                // finding it empty.
                if (!groupMaybe.isSubForm() && (groupMaybe.getChildren() == null || groupMaybe.getChildren().isEmpty())) {
                    groupMaybe.setChildren(findChild(groupMaybe, rawFlatList));
                    businessFormGroup.add(groupMaybe);
                }
            }
        }
    }

    private List<BusinessFormBean> findChild(BusinessFormBean group, List<BusinessFormBean> rawFlatList) {
        // Matches sub forms whose parent code equals the group's code. Objects.equals makes two
        // null codes match.
        return rawFlatList.stream()
                .filter(it -> it.isSubForm() && Objects.equals(it.getParentCode(), group.getCode()))
                .collect(Collectors.toList());
    }

    /**
     * @return the copied data for the business form group
     */
    public List<BusinessFormBean> getCopiedBusinessFormGroup() {
        Gson gson = new Gson();
        String json;
        synchronized (businessFormGroup) {
            // Serialising under the lock and parsing outside it yields new objects, children
            // included, so callers can change the copy without touching the shared tree.
            json = gson.toJson(businessFormGroup);
        }
        return gson.fromJson(json, new TypeToken<List<BusinessFormBean>>() {
        }.getType());
    }

    public String getNameByCode(String code, String supplyWhenNull) {
        synchronized (businessFormList) {
            // Searches the flat list, so sub form codes resolve too. No match, or an unloaded
            // list, gives supplyWhenNull.
            return businessFormList.stream()
                    .filter(it -> Objects.equals(code, it.getCode()))
                    .findFirst()
                    .map(BusinessFormBean::getName)
                    .orElse(supplyWhenNull);
        }
    }
}
