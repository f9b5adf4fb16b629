/*
 * Holds a single shared list of shopping districts, sorted by code, loaded lazily from the local
 * database and refreshed from the network. Subscribers to asSingle wait on the list's monitor, and
 * the first one starts the load. doTask publishes cached rows and then network rows through
 * fillData. Either fillData or the failure handler sets taskState to -1 and notifies all waiters.
 * Queries by area code, name or code read the same list under its lock.
 */
package vip.sunland.android.main.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import edu.ralriria.android.database.MainDB;
import edu.ralriria.android.entity.table.ShoppingDistrict;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.utils.ListUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import tech.ralvevan.log.android.L2F;

public class ShoppingDistrictManager {

    private static final String TAG = "ShoppingDistrictManager";
    private static final ShoppingDistrictManager INSTANCE = new ShoppingDistrictManager();
    /**
     * Guarded by data's lock: 0 means not started, 1 means loading, and -1 means the last load has
     * ended.
     */
    private int taskState;
    private final List<ShoppingDistrict> data = new ArrayList<>();

    public static ShoppingDistrictManager get() {
        return INSTANCE;
    }

    public Single<List<ShoppingDistrict>> asSingle() {
        return Single.fromCallable(() -> {
            synchronized (data) {
                if (taskState == -1) {
                    // Resetting -1 to 0 lets a call made after a failed, empty load start another
                    // load.
                    taskState = 0;
                }
                while (data.isEmpty()) {
                    if (taskState == -1) {
                        // Seen only after a wakeup, when the load ended leaving no rows, so the
                        // empty list is returned.
                        break;
                    } else if (taskState == 0) {
                        // Claimed under the lock, so other subscribers that arrive meanwhile wait
                        // for this load instead of starting their own.
                        taskState = 1;
                        // 启动
                        RxAsyncCreator.fromNone(this::doTask)
                                .subscribe();
                    }
                    try {
                        // The surrounding while loop retests emptiness after every wakeup, so
                        // waiting stops as soon as any rows arrive.
                        data.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            }
            // The live shared list is returned, not a snapshot.
            return data;
        });
    }

    @NonNull
    public List<ShoppingDistrict> getDistrictsByAreaCode(int areaCode) {
        // A fresh list, empty when nothing matches or nothing is loaded; matches keep the list's
        // code order.
        List<ShoppingDistrict> districts = new ArrayList<>();
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (ShoppingDistrict dis : data) {
                    if (Objects.equals(dis.areaCode, areaCode)) {
                        districts.add(dis);
                    }
                }
            }
        }
        return districts;
    }

    public int getCodeByName(String name) {
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (ShoppingDistrict dis : data) {
                    if (TextUtils.equals(dis.name, name)) {
                        return dis.code;
                    }
                }
            }
        }
        // 0 signals no match; TextUtils.equals treats two nulls as equal.
        return 0;
    }

    public String getNameByCode(int code) {
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (ShoppingDistrict dis : data) {
                    if (dis.code == code) {
                        return dis.name;
                    }
                }
            }
        }
        // null when the code is unknown or the list is still empty.
        return null;
    }

    public List<ShoppingDistrict> getData() {
        return data;
    }

    @WorkerThread
    private void doTask() {
        // Blocking database read, run on the worker started from asSingle.
        final List<ShoppingDistrict> dbData = MainDB.get().shoppingDistrictDao().get();
        if (dbData != null && !dbData.isEmpty()) {
            L2F.d(TAG, "doTask: value from db is available");
            // Publishing the cache wakes waiters at once, and the network request below still
            // follows.
            fillData(dbData);
        }
        L2F.d(TAG, "doTask: value from db is not available");
        ApiClient.getCommonApi().shoppingDistricts()
                .map(list -> {
                    if (!list.isEmpty()) {
                        // The table is replaced only by a nonempty reply.
                        MainDB.get().shoppingDistrictDao().reset(list);
                    }
                    L2F.d(TAG, "doTask: insert the value");
                    return list;
                })
                .subscribe(new SimpleObserver<List<ShoppingDistrict>>() {
                    @Override
                    protected void onSucceed(List<ShoppingDistrict> areas) {
                        L2F.w(TAG, "doTask: onSucceed in net");
                        // Unlike the area loader, an empty reply here still replaces the in-memory
                        // list, leaving it empty while the database keeps its rows.
                        fillData(areas);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        t.printStackTrace();
                        L2F.w(TAG, "doTask: onFailure in net %s", t.getMessage());
                        synchronized (data) {
                            // Ends the load and wakes waiters, who return the cached rows or an
                            // empty list.
                            taskState = -1;
                            data.notifyAll();
                        }
                    }
                });
    }

    private void fillData(List<ShoppingDistrict> newData) {
        synchronized (data) {
            data.clear();
            data.addAll(newData);
            // Sorted by ascending code, so codes 20, 5, 12 become 5, 12, 20.
            Collections.sort(data, (o1, o2) -> o1.code - o2.code);
            taskState = -1;
            data.notifyAll();
        }
    }

}
