/*
 * Keeps an in-memory list of Area records, sorted by code and loaded on demand. asSingle blocks
 * its caller on the list's monitor until doTask fills the list from the local database and then
 * the network, or until the fetch fails. taskState is guarded by that same monitor and tells
 * callers whether a load is idle (0), running (1) or finished (-1). getNameByCode and getData see
 * whatever the list holds at the time of the call.
 */
package edu.ralriria.android.manager;

import androidx.annotation.WorkerThread;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.Area;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.ListUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import tech.ralvevan.log.android.L2F;

public class AreaManager {

    private static final AreaManager INSTANCE = new AreaManager();
    private final List<Area> data = new ArrayList<>();
    /**
     * 0 means no load started, 1 means doTask is running, and -1 means the last load ended. It is
     * read and written only while holding the data monitor.
     */
    private int taskState;

    public static AreaManager get() {
        return INSTANCE;
    }

    public Single<List<Area>> asSingle() {
        return Single.fromCallable(() -> {
            synchronized (data) {
                // A finished load is reset to idle, so a call made after a failed fetch, while the
                // list is still empty, starts a new one.
                if (taskState == -1) {
                    taskState = 0;
                }
                // A non-empty list skips the loop and is returned at once. Each wakeup re-checks
                // emptiness, so a spurious wakeup just waits again.
                while (data.isEmpty()) {
                    if (taskState == -1) {
                        break;
                    }
                    if (taskState == 0) {
                        taskState = 1;
                        // Only the first caller that finds the state idle starts a fetch. Later
                        // callers see 1 and wait for the same notify.
                        RxAsyncCreator.fromNone(this::doTask).subscribe();
                    }
                    try {
                        data.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // Returns the shared list itself. If the loop ended by break, the list is still empty.
            return data;
        });
    }

    public String getNameByCode(int areaCode) {
        return getNameByCode(areaCode,null);
    }

    public String getNameByCode(int areaCode, String supplyWhenNull) {
        synchronized (data) {
        if (ListUtils.isNotEmpty(data)) {
            // Linear scan of the code-sorted list where the first match wins. An unloaded list
            // yields supplyWhenNull, which the one-argument overload passes as null.
            for (int i = 0, size = data.size(); i < size; i++) {
                if (data.get(i).code == areaCode) {
                    return data.get(i).name;
                }
            }
        }
        }
        return supplyWhenNull;
    }

    public List<Area> getData() {
        // Returns the live list that fillData clears and refills, not a copy.
        return data;
    }

    @WorkerThread
    private void doTask() {
        final List<Area> dbData = MainDB.get().areaDao().get();
        if (dbData != null && !dbData.isEmpty()) {
            L2F.d("AreaManager", "doTask: value from db is available");
            // A database hit fills the list and wakes waiters right away. The network request
            // below still runs and may replace that list.
            fillData(dbData);
        }

        L2F.d("AreaManager", "doTask: value from db is not available");
        ApiClient.getCommonApi().projectArea()
                .map(areas -> {
                    if (!areas.isEmpty()) {
                        // Only a non-empty response is written to the database. An empty one still
                        // reaches fillData and ends the wait with an empty list.
                        MainDB.get().areaDao().reset(areas);
                    }
                    L2F.d("AreaManager", "doTask: insert the value");
                    return areas;
                })
                .subscribe(new SimpleObserver<List<Area>>() {
                    @Override
                    protected void onSucceed(List<Area> areas) {
                        L2F.w("AreaManager","doTask: onSucceed in net");
                        fillData(areas);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        L2F.w("AreaManager","doTask: onFailure in net %s",throwable.getMessage());
                        synchronized (data) {
                            taskState = -1;
                            // Failure leaves the list unchanged but wakes waiters; with an empty
                            // list they leave the loop on -1.
                            data.notifyAll();
                        }
                    }
                });
    }

    private void fillData(List<Area> oddStruct) {
        synchronized (data) {
            data.clear();
            data.addAll(oddStruct);
            // Ascending by code, e.g. codes 30, 10, 20 become 10, 20, 30.
            data.sort(Comparator.comparingInt(o -> o.code));
            // Setting -1 before notifyAll lets woken callers either return the filled list or, if
            // it is empty, leave the loop instead of waiting again.
            taskState = -1;
            data.notifyAll();
        }
    }
}
