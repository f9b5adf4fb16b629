/*
 * Base for view models that submit a report: doReport wraps the customers and project ids in one
 * ReportReq, sends it, and publishes the outcome on reportCallback.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.ReportReq;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

import java.util.List;

public abstract class ReportViewModel extends AbsViewModel {

    public final TidyLiveData<String> reportCallback = new TidyLiveData<>();

    /**
     * Package-private and final, so subclasses in this package call it unchanged with their own
     * customer and project lists.
     */
    final void doReport(List<Customer> customers, List<String> projectIds) {
        ApiClient.getCommonApi()
                .reportCustomer(new ReportReq(customers, projectIds))
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object o) {
                        // A null value on reportCallback marks success; on failure the exception's
                        // message is posted instead.
                        reportCallback.setValue(null);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        reportCallback.setValue(t.getMessage());
                    }
                });
    }
}
