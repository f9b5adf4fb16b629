/*
 * Holds a property filter and a level filter, both starting at "All", and publishes the pair
 * whenever one of them changes. load fetches customers with those filters. It gives each customer
 * a prefix key taken from the first character of the name, sorts by that key, and posts the list
 * as a single first page.
 */
package vip.sunland.android.main.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.ComplexLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.FirstCharUtil;
import edu.ralriria.android.utils.ListUtils;

import java.util.Comparator;
import java.util.List;

public class CustomerListViewModel extends AbsViewModel implements IPropertyModel {

    public final ComplexLiveData<List<Customer>> listCallback = new ComplexLiveData<>();

    public final TidyLiveData<Pair<String, String>> filterCallback = new TidyLiveData<>();

    /**
     * "All" is sent to the server as null, meaning that filter is not applied.
     */
    private String curProperty = "All";
    private String curLevel = "All";

    @Override
    public String getCurProperty() {
        return curProperty;
    }

    @Override
    public void setCurProperty(String curProperty) {
        // Setting the same value again emits nothing. The emitted pair always carries both
        // filters.
        if (!TextUtils.equals(this.curProperty, curProperty)) {
            this.curProperty = curProperty;
            filterCallback.setValue(new Pair<>(curProperty, curLevel));
        }
    }

    public String getCurLevel() {
        return curLevel;
    }

    public void setCurLevel(String curLevel) {
        if (!TextUtils.equals(this.curLevel, curLevel)) {
            this.curLevel = curLevel;
            filterCallback.setValue(new Pair<>(curProperty, curLevel));
        }
    }

    public void load() {
        // With property "All" and level "A", the call is customerList(null, "A").
        ApiClient.getCommonApi().customerList(TextUtils.equals("All", curProperty) ? null : curProperty, TextUtils.equals("All", curLevel) ? null : curLevel)
                .map(customers -> {
                    if (ListUtils.isNotEmpty(customers)) {
                        for (Customer project : customers) {
                            project.prefixKey = FirstCharUtil.first(project.name);
                        }
                        // Customers are sorted by prefixKey only, so names that share a first
                        // character keep no defined order among themselves.
                        customers.sort(Comparator.comparing(o -> o.prefixKey));
                    }
                    return customers;
                })
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<Customer>>() {
                    @Override
                    protected void onSucceed(List<Customer> data) {
                        // Posting page 1 with isMore false makes the result replace the whole
                        // list.
                        listCallback.setData(data, 1, false);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        listCallback.setError(e, 1, false);
                    }
                });
    }
}
