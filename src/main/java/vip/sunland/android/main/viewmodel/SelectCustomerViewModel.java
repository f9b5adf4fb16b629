/*
 * Pages through customers for a picker and tracks which ones the user has chosen. load() works out
 * the page number, fetches the list, and passes it with that page and the loadMore flag to
 * listCallback; curIndex advances only when a page is non-empty. Choices are kept in a
 * LongSparseArray keyed by customer id, and each method that changes it posts the new count on
 * selectCallback.
 */
package vip.sunland.android.main.viewmodel;

import androidx.collection.LongSparseArray;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.ComplexLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerViewModel extends AbsViewModel {

    public final ComplexLiveData<List<Customer>> listCallback = new ComplexLiveData<>();
    public final TidyLiveData<Integer> selectCallback = new TidyLiveData<>();

    /**
     * The last page number that returned data; it starts at 0.
     */
    private int curIndex;
    private final LongSparseArray<Customer> selected = new LongSparseArray<>();

    /**
     * Builds a new list in ascending id order, because LongSparseArray keeps its keys sorted.
     */
    public List<Customer> getSelected() {
        List<Customer> result = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            result.add(selected.valueAt(i));
        }
        return result;
    }

    public void load(final boolean loadMore) {
        // With curIndex at 2, a load-more asks for page 3 and a refresh asks for page 1; if page 3
        // comes back empty, curIndex stays at 2.
        final int i = loadMore ? curIndex + 1 : 1;
        ApiClient.getCommonApi()
                .customerList(null, null)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<Customer>>() {
                    @Override
                    protected void onSucceed(List<Customer> customers) {
                        if (ListUtils.isNotEmpty(customers)) {
                            curIndex = i;
                        }
                        listCallback.setData(customers, i, loadMore);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        listCallback.setError(t, i, loadMore);
                    }
                });
    }

    public void updateSelected(Customer customer) {
        if (selected.get(customer.id) != null) {
            selected.remove(customer.id);
        } else {
            selected.put(customer.id, customer);
        }
        selectCallback.setValue(selected.size());
    }

    /**
     * Adding an id that is already present replaces the stored customer and leaves the count
     * unchanged, but the count is still posted.
     */
    public void addSelected(Customer customer) {
        selected.put(customer.id, customer);
        selectCallback.setValue(selected.size());
    }

    public void removeFromSelected(Customer customer) {
        if (selected.get(customer.id) != null) {
            selected.remove(customer.id);
            selectCallback.setValue(selected.size());
        }
    }

}
