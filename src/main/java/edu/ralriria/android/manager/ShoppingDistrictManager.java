/*
 * Keeps an in-memory list of shopping districts sorted by code, loaded on demand from the local
 * database and then the network. asSingle blocks its caller on the list's monitor until doTask
 * fills the list or the fetch fails. taskState (0 idle, 1 running, -1 finished) lets only one load
 * run at a time. Lookups by area code or district code scan the list under the same lock and see
 * whatever it holds at that moment.
 */
package edu.ralriria.android.manager;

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

    private static final ShoppingDistrictManager INSTANCE = new ShoppingDistrictManager();
    private final List<ShoppingDistrict> data = new ArrayList<>();
    /**
     * Read and written only while holding the data monitor. A successful fill and a network
     * failure both set it to -1.
     */
    private int taskState;

    public static ShoppingDistrictManager get() {
        return INSTANCE;
    }

    public Single<List<ShoppingDistrict>> asSingle() {
        return Single.fromCallable(() -> {
            synchronized (data) {
                // Resetting a finished state lets a later call retry the load when the list is
                // still empty.
                if (taskState == -1) {
                    taskState = 0;
                }
                while (data.isEmpty()) {
                    if (taskState == -1) {
                        break;
                    }
                    if (taskState == 0) {
                        taskState = 1;
                        // Only the caller that finds the state idle starts doTask. Others wait for
                        // the notify from fillData or onFailure.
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
                // Returns a copy taken under the lock, so a later fillData cannot change what the
                // caller holds. It is empty when the loop ended by break.
                return new ArrayList<>(data);
            }
        });
    }

    @NonNull
    public List<ShoppingDistrict> getDistrictsByAreaCode(int areaCode) {
        List<ShoppingDistrict> districts = new ArrayList<>();
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (ShoppingDistrict dis : data) {
                    // Objects.equals boxes the int argument, so districts with an equal area code
                    // are collected. The result is a new list, empty when nothing matches or
                    // nothing is loaded.
                    if (Objects.equals(dis.areaCode, areaCode)) {
                        districts.add(dis);
                    }
                }
            }
        }
        return districts;
    }

    public String getNameByCode(int code) {
        synchronized (data) {
            if (ListUtils.isNotEmpty(data)) {
                for (ShoppingDistrict dis : data) {
                    // Returns the name of the first district with this code, or null when none
                    // matches or the list is not loaded.
                    if (dis.code == code) {
                        return dis.name;
                    }
                }
            }
        }
        return null;
    }

    @WorkerThread
    private void doTask() {
        final List<ShoppingDistrict> dbData = MainDB.get().shoppingDistrictDao().get();
        if (dbData != null && !dbData.isEmpty()) {
            L2F.d("ShoppingDistrictManager", "doTask: value from db is available");
            // A database hit fills the list and wakes waiters at once. The network request below
            // still runs and can replace the list.
            fillData(dbData);
        }

        L2F.d("ShoppingDistrictManager", "doTask: value from db is not available");
        ApiClient.getCommonApi().shoppingDistricts()
                .map(areas -> {
                    if (!areas.isEmpty()) {
                        // An empty response is not saved, yet it still goes to fillData and ends
                        // the wait with an empty list.
                        MainDB.get().shoppingDistrictDao().reset(areas);
                    }
                    L2F.d("ShoppingDistrictManager", "doTask: insert the value");
                    return areas;
                })
                .subscribe(new SimpleObserver<List<ShoppingDistrict>>() {
                    @Override
                    protected void onSucceed(List<ShoppingDistrict> areas) {
                        L2F.w("ShoppingDistrictManager", "doTask: onSucceed in net");
                        fillData(areas);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        throwable.printStackTrace();
                        L2F.w("ShoppingDistrictManager", "doTask: onFailure in net %s", throwable.getMessage());
                        synchronized (data) {
                            // Failure leaves the list as it was and wakes waiters; with an empty
                            // list they leave the loop on -1.
                            taskState = -1;
                            data.notifyAll();
                        }
                    }
                });
    }

    private void fillData(List<ShoppingDistrict> oddStruct) {
        synchronized (data) {
            data.clear();
            data.addAll(oddStruct);
            // Ascending by code, e.g. 7, 3, 5 become 3, 5, 7.
            Collections.sort(data, (o1, o2) -> o1.code - o2.code);
            taskState = -1;
            data.notifyAll();
        }
    }
}
