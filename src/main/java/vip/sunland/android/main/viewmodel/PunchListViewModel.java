/*
 * Fetches the punch list each time load() is called and passes the outcome to loadCallback: the
 * list through setData on success, the Throwable through setError on failure. The request is
 * composed with the shared scheduler switch and the view model's auto-disposal before subscribing.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.Punch;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

import java.util.List;

public class PunchListViewModel extends AbsViewModel {

    public final SimpleLiveData<List<Punch>> loadCallback = new SimpleLiveData<>();

    public void load() {
        ApiClient.getCommonApi()
                .punchList()
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<Punch>>() {
                    @Override
                    protected void onSucceed(List<Punch> punches) {
                        // The list is forwarded as received, with no null or empty check.
                        loadCallback.setData(punches);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        loadCallback.setError(t);
                    }
                });
    }
}
