/*
 * Backs an add/edit customer form. Data-binding observables hold the sex, five product-type
 * toggles and the intent level, and save combines them with the passed fields into a Customer.
 * save adds or modifies that customer and reports through saveCallback. With random set, it also
 * calls addRandomCustomer after the save. saveMulti bulk-adds customers from paired name and phone
 * lists.
 */
package vip.sunland.android.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vip.sunland.android.main.util.LevelUtil;

public class AddCustomerViewModel extends AbsViewModel {

    public final ObservableInt sexState = new ObservableInt();

    public final ObservableBoolean product1State = new ObservableBoolean();
    public final ObservableBoolean product2State = new ObservableBoolean();
    public final ObservableBoolean product3State = new ObservableBoolean();
    public final ObservableBoolean product4State = new ObservableBoolean();
    public final ObservableBoolean product5State = new ObservableBoolean();

    /**
     * This is stored as an int and converted by LevelUtil.fromInt when saving.
     */
    public final ObservableInt levelState = new ObservableInt();

    public final SimpleLiveData<Customer> saveCallback = new SimpleLiveData<>();

    public void save(long repId, String name, String phone, boolean random) {
        Customer customer = new Customer();

        customer.id = repId;
        customer.name = name;
        customer.phone = phone;
        customer.sex = sexState.get();
        customer.intentLv = LevelUtil.fromInt(levelState.get());
        // Each toggle that is on appends a fixed code in toggle order, so toggles 1 and 3 give
        // [Dwelling, Office].
        if (product1State.get()) {
            customer.intentProduct.add("Dwelling");
        }

        if (product2State.get()) {
            customer.intentProduct.add("Business");
        }
        if (product3State.get()) {
            customer.intentProduct.add("Office");
        }
        if (product4State.get()) {
            customer.intentProduct.add("Apartment");
        }
        if (product5State.get()) {
            customer.intentProduct.add("Villa");
        }
        Single<Boolean> task;
        // repId 0, or random set, adds the customer as a single-element list. Any other id
        // modifies the existing record, so save(12, …, false) calls modifyCustomer.
        if (repId == 0L || random) {
            task = ApiClient.getCommonApi().addCustomer(Collections.singletonList(customer));
        } else {
            task = ApiClient.getCommonApi().modifyCustomer(customer);
        }
        task.compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    protected void onSucceed(Boolean data) {
                        // When random is set, addRandomCustomer runs with customer.id, which is
                        // repId. Its success and its failure both post the customer, so a failed
                        // random step still reports the save as done.
                        if (!random) {
                            saveCallback.setData(customer);
                        } else {
                            ApiClient.getCommonApi().addRandomCustomer(customer.id)
                                    .compose(autoDisposable())
                                    .compose(SwitchSchedulers.single())
                                    .subscribe(new SimpleObserver<Boolean>() {
                                        @Override
                                        protected void onSucceed(Boolean data) {
                                            saveCallback.setData(customer);
                                        }

                                        @Override
                                        protected void onFailure(Throwable e) {
                                            saveCallback.setData(customer);
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Only a failure of the add or modify call reaches the observer as an
                        // error.
                        saveCallback.setError(e);
                    }
                });
    }

    /**
     * Names and phones are paired by index. phones needs at least names.size() entries, or
     * phones.get throws.
     */
    public void saveMulti(ArrayList<String> names, ArrayList<String> phones) {
        List<Customer> customers = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            Customer customer = new Customer();
            customer.name = names.get(i);
            customer.phone = phones.get(i);
            customers.add(customer);
        }
        ApiClient.getCommonApi().addCustomer(customers)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        // Success posts null rather than a customer, because several customers
                        // were saved at once.
                        saveCallback.setData(null);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        saveCallback.setError(e);
                    }
                });

    }
}
