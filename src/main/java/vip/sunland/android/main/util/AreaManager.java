/*
 * Keeps one process-wide list of areas, sorted by code, loaded on demand from the local database
 * and then refreshed from the network. Callers of asSingle block on the list's monitor until a
 * load finishes. doTask fills the list from the cache first and then from the network. Either
 * fillData or the failure handler sets taskState to -1 and wakes every waiter. The lookup methods
 * scan the same list under the same lock, so they return their fallback until loading completes.
 */
package vip.sunland.android.main.util;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.Area;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.ListUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tech.ralvevan.log.android.L2F;

public class AreaManager {

    private static final String TAG = "AreaManager";
    private static final AreaManager INSTANCE = new AreaManager();
    /**
     * Load state guarded by data's lock: 0 means idle, 1 means a load is running, and -1 means the
     * last load ended, by success or by failure.
     */
    private int taskState;
    private final List<Area> data = new ArrayList<>();

    public static AreaManager get() {
        return INSTANCE;
    }

    public Single<List<Area>> asSingle() {
        return Single.fromCallable(() -> {
            synchronized (data) {
                if (taskState == -1) {
                    // A finished load is set back to idle, so an empty list after a failed load
                    // starts a fresh attempt instead of returning at once.
                    taskState = 0;
                }
                // The loop rechecks the list after each wakeup, so a nonempty list, including
                // cached rows, ends the wait without waiting for the network.
                while (data.isEmpty()) {
                    // This is reached only after a wakeup, when the load ended with no rows, so
                    // the empty list is returned.
                    if (taskState == -1) {
                        break;
                    } else if (taskState == 0) {
                        // The state is set before the load starts, so concurrent callers that find
                        // state 1 only wait rather than start a second load.
                        taskState = 1;
                        // 启动
                        RxAsyncCreator.fromNone(this::doTask)
                                .subscribe();
                    }
                    try {
                        // wait releases the lock. Only fillData, onFailure or an interrupt end the wait.
                        data.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // Returns the shared list itself, not a copy, so later refills show up in it.
            return data;
        });
    }

    public String getNameByCode(int code) {
        return getNameByCode(code, null);
    }

    public String getNameByCode(int code, String supplyWhenNull) {
        // Reads data under the lock. While the list is empty, this returns
        // supplyWhenNull.
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (int i = 0, size = data.size(); i < size; i++) {
                    if (data.get(i).code == code) {
                        return data.get(i).name;
                    }

                }
            }
        }
        // Also returned when the list is loaded but no row has the code.
        return supplyWhenNull;
    }

    public int getCodeByName(String name) {
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (int i = 0, size = data.size(); i < size; i++) {
                    if (TextUtils.equals(data.get(i).name, name)) {
                        return data.get(i).code;
                    }
                }
            }
        }
        // 0 means either no match or an empty list; TextUtils.equals also matches a null name
        // against a null row name.
        return 0;
    }

    public List<Area> getData() {
        // Hands out the live list without taking the lock.
        return data;
    }

    @WorkerThread
    private void doTask() {
        // Runs on the worker started from asSingle; the database read blocks.
        final List<Area> dbData = MainDB.get().areaDao().get();
        if (dbData != null && !dbData.isEmpty()) {
            L2F.d(TAG, "doTask: value from db is available");
            // Cached rows are published immediately, which wakes waiters, but the network refresh
            // below still runs.
            fillData(dbData);
        }
        L2F.d(TAG, "doTask: value from db is not available");
        ApiClient.getCommonApi().projectArea()
                .map(list -> {
                    if (!list.isEmpty()) {
                        // An empty response leaves the table untouched and keeps any cached
                        // rows already in the in-memory list.
                        MainDB.get().areaDao().reset(list);
                    }
                    L2F.d(TAG, "doTask: insert the value");
                    return list;
                })
                .subscribe(new SimpleObserver<List<Area>>() {
                    @Override
                    protected void onSucceed(List<Area> areas) {
                        L2F.w(TAG, "doTask: onSucceed in net");
                        // An empty network reply is ignored when cached rows exist. With no cache,
                        // fillData publishes the empty list and waiters return it empty.
                        if (areas.isEmpty() && dbData != null && !dbData.isEmpty()) {
                            return;
                        }
                        fillData(areas);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                        L2F.w(TAG, "doTask: onFailure in net %s", t.getMessage());
                        synchronized (data) {
                            // Marks the load as ended and wakes waiters, who return whatever the
                            // list holds: cached rows or nothing.
                            taskState = -1;
                            data.notifyAll();
                        }
                    }
                });
    }

    private void fillData(List<Area> newData) {
        synchronized (data) {
            data.clear();
            data.addAll(newData);
            // Orders rows by ascending code, so codes 3, 1, 2 become 1, 2, 3.
            Collections.sort(data, (o1, o2) -> o1.code - o2.code);
            taskState = -1;
            data.notifyAll();
        }
    }

}
