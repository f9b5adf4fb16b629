/*
 * Builds the organisation's department tree once in a process-wide singleton and hands it out
 * through an RxJava Single. asSingle blocks its subscriber on the data list's monitor until doTask
 * has filled the list or failed. doTask runs off the main thread: it publishes any database copy
 * first, then requests the list from the network, stores it and publishes it again. taskState and
 * data are shared under that one lock, and toTree links the flat list into parent-child trees.
 */
package vip.sunland.android.main.util;

import androidx.annotation.WorkerThread;
import androidx.collection.LongSparseArray;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import tech.ralvevan.log.android.L2F;

public class DepartmentManager {

    private final static DepartmentManager INSTANCE = new DepartmentManager();

    private final static String TAG = "DepartmentManager";


    /**
     * -1 means idle, finished or failed, 0 ready to start, 1 loading; it is read and written only
     * while holding the data monitor.
     */
    private int taskState;

    /**
     * Also serves as the lock and wait object; it holds only the top-level departments, with
     * descendants reached through children.
     */
    private final List<Department> data = new ArrayList<>();

    public static DepartmentManager get() {
        return INSTANCE;
    }

    public Single<List<Department>> asSingle() {
        // Blocks the subscribing thread until the list is filled or loading ends.
        return Single.fromCallable(() -> {
            synchronized (data) {

                // A finished or failed earlier load is reset to 0 so that an empty list starts a
                // new one; a filled list skips the loop and is never reloaded here.
                if (taskState == -1) {
                    taskState = 0;
                }

                // Only the caller that sees 0 starts doTask, and later callers find 1 and just
                // wait; after a failure the state is -1 and the loop exits with the list still
                // empty.
                while (data.isEmpty()) {
                     if (taskState == -1) {
                         break;
                     }

                     if (taskState == 0) {
                         taskState = 1;
                         RxAsyncCreator.fromNone(this::doTask).subscribe();
                     }

                     try {
                         data.wait();
                         //没有通知就等着，数据请求完了或者失败了会有通知的
                     } catch (InterruptedException e) {
                         // An interrupt keeps its flag and ends the wait with whatever data is present.
                         Thread.currentThread().interrupt();
                         break;
                     }
                }
            }

            // Returns the shared list instance itself, so its contents change if a later fillData
            // runs.
            return data;
        });
    }

    @WorkerThread
    private void doTask() {
        try {
        List<Department> dbList = MainDB.get().departmentDao().get();

        // A database copy wakes the waiters right away; the network request below still runs and
        // replaces it on success.
        if(dbList != null && dbList.size() > 0) {
            L2F.d(TAG, "doTask: value from db is available");
            //有数据就直接使用
            fillData(dbList);
        }

        L2F.d(TAG, "doTask: value from db is not available");

        ApiClient.getCommonApi().department(UserManager.get().getUser().orgId)
                .map(origin -> {
                    // An empty response leaves the stored rows as they are, but onSucceed still
                    // passes the empty list to fillData.
                    if (!origin.isEmpty()) {
                        MainDB.get().departmentDao().reset(origin);
                    }
                    L2F.d(TAG, "doTask: insert the value");
                    return origin;
                })
                .subscribe(new SimpleObserver<List<Department>>() {
                    @Override
                    protected void onSucceed(List<Department> departments) {
                        L2F.w(TAG, "doTask: onSucceed in net");
                        fillData(departments);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        e.printStackTrace();
                        L2F.w(TAG, "doTask: onFailure in net %s", e.getMessage());
                        synchronized (data) {
                            taskState = -1;
                            data.notifyAll();
                        }
                    }
                });
        } catch (RuntimeException e) {
            // A failure before the request is subscribed still sets -1 and wakes the waiters, so
            // asSingle does not wait forever.
            L2F.w(TAG, "doTask: failed before request %s", e.getMessage());
            synchronized (data) {
                taskState = -1;
                data.notifyAll();
            }
        }
    }

    private void fillData(List<Department> list) {
        synchronized (data) {
            // Clearing first makes each fill replace the tree rather than append to it.
            data.clear();

            toTree(list, data);

            taskState = -1;
            data.notifyAll();
        }
    }

    /**
     * Each department is linked to every department seen before it, in both directions, so input
     * order does not matter. Example with orgId 1: A (id 2, parent 1), then B (id 3, parent 2);
     * when B arrives, A.children becomes [B], and only A is a root.
     */
    public static void toTree(List<Department> data, List<Department> results) {
        LongSparseArray<Department> cache = new LongSparseArray<>();

        for (Department e : data) {
            for (int i = 0; i < cache.size(); i++) {
                if (cache.valueAt(i).parentId == e.id) {
                    if (e.children == null) e.children = new ArrayList<>();
                    e.children.add(cache.valueAt(i));
                }

                if (cache.valueAt(i).id == e.parentId) {
                    if (cache.valueAt(i).children == null) cache.valueAt(i).children = new ArrayList<>();
                    cache.valueAt(i).children.add(e);
                }
            }
            cache.put(e.id, e);
        }

        // Roots are the departments whose parentId equals the user's orgId; all others are
        // reachable only as children.
        for (int i = 0; i < cache.size(); i++)
            if (cache.valueAt(i).parentId == UserManager.get().getUser().orgId)
                results.add(cache.valueAt(i));
    }
}
