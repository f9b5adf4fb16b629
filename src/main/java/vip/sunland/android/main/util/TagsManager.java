/*
 * Keeps one process-wide, lazily loaded list of project tags. asSingle blocks its subscribing
 * thread on the data monitor until a fetch fills the list or ends. doTask, fillData and the
 * failure path share taskState under that same monitor.
 */
package vip.sunland.android.main.util;

import androidx.annotation.WorkerThread;

import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import tech.ralvevan.log.android.L2F;

public class TagsManager {

    private static final TagsManager INSTANCE = new TagsManager();

    private final List<String> data = new ArrayList<>();
    /**
     * taskState is 0 when idle, 1 while a fetch is in flight, and -1 once a fetch has finished,
     * whether it succeeded or failed.
     */
    private int taskState;

    public static TagsManager get() {
        return INSTANCE;
    }

    public Single<List<String>> asSingle() {
        return Single.fromCallable(() -> {
            synchronized (data) {
                // Resetting -1 to 0 lets a new fetch start after a failed one. After a success the
                // list is not empty, so the loop is skipped.
                if (taskState == -1) {
                    taskState = 0;
                }
                while (data.isEmpty()
                        && taskState != -1) {
                    // Only the first waiter starts doTask; later callers just wait.
                    if (taskState == 0) {
                        taskState = 1;
                        RxAsyncCreator.fromNone(this::doTask).subscribe();
                    }
                    try {
                        // wait releases the monitor, so fillData or onFailure can take it and call
                        // notifyAll.
                        data.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        throw e;
                    }
                }
            }
            // The shared list itself is returned; after a failure it is empty.
            return data;
        });
    }

    @WorkerThread
    private void doTask() {
        ApiClient.getCommonApi().projectTags().subscribe(new SimpleObserver<List<String>>() {
            @Override
            protected void onSucceed(List<String> tags) {
                L2F.w("AreaManager", "doTask: onSucceed in net");
                fillData(tags);
            }

            @Override
            protected void onFailure(Throwable e) {
                e.printStackTrace();
                L2F.w("AreaManager", "doTask: onFailure in net %s", e.getMessage());
                // The data stays empty and the state becomes -1, so the waiters leave the loop.
                synchronized (data) {
                    taskState = -1;
                    data.notifyAll();
                }
            }
        });
    }

    /**
     * Replaces the cached tags, marks the fetch as done, and wakes every waiter at once.
     */
    private void fillData(List<String> oddStruct) {
        synchronized (data) {
            data.clear();
            data.addAll(oddStruct);
            taskState = -1;
            data.notifyAll();
        }
    }
}
