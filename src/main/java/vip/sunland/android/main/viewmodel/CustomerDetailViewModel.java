/*
 * Holds one customer for a detail screen and can delete it or reload it by id. deleteCallback and
 * customerCallback carry the results.
 */
package vip.sunland.android.main.viewmodel;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

public class CustomerDetailViewModel extends AbsViewModel {

    /**
     * delete reads customer.id, so setCustomer or reqCustomer must have supplied a customer first.
     */
    private Customer customer;

    public final TidyLiveData<String> deleteCallback = new TidyLiveData<>();
    public final TidyLiveData<Customer> customerCallback = new TidyLiveData<>();


    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * On success deleteCallback gets null; on failure it gets the exception's message.
     */
    public void delete() {
        ApiClient.getCommonApi().delCustomer(customer.id)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        deleteCallback.setValue(null);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        deleteCallback.setValue(e.getMessage());
                    }
                });
    }

    /**
     * A successful load replaces the stored customer before posting it. A failed load posts null
     * and keeps the previous customer.
     */
    public void reqCustomer(String customerId) {
        ApiClient.getCommonApi().getCustomer(customerId)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Customer>() {
                    @Override
                    protected void onSucceed(Customer data) {
                        customer = data;
                        customerCallback.setValue(data);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        customerCallback.setValue(null);
                    }
                });
    }
}
