/*
 * Collects one customer's details from bound form state and reports that customer against the
 * chosen project ids through the inherited doReport. Sex, intent level and the five product
 * checkboxes live in observable fields for data binding. report() copies them, along with the name
 * and phone passed in, into a single reused Customer. Project ids are kept in a private list that
 * the caller replaces, trims by index and counts. The constructor reads the stored warning flag
 * once and publishes it on warnCallback.
 */
package vip.sunland.android.main.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.manager.ConfigManager;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.rx.RxAsyncCreator;
import edu.ralriria.android.rx.SimpleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vip.sunland.android.main.util.LevelUtil;

public class ReportCustomerViewModel extends ReportViewModel {

    public final ObservableInt sexState = new ObservableInt();
    public final ObservableBoolean product1State = new ObservableBoolean(); //住宅
    public final ObservableBoolean product2State = new ObservableBoolean(); //商铺
    public final ObservableBoolean product3State = new ObservableBoolean(); //写字楼
    public final ObservableBoolean product4State = new ObservableBoolean(); //公寓
    public final ObservableBoolean product5State = new ObservableBoolean(); //别墅
    public final ObservableInt levelState = new ObservableInt();
    public final TidyLiveData<Boolean> warnCallback = new TidyLiveData<>();

    /**
     * updateSelectedProjects replaces this list wholesale, and getSelectedProjects returns this
     * same list rather than a copy.
     */
    private final List<String> selectedProjects = new ArrayList<>();
    private final Customer selectedCustomer = new Customer();

    public ReportCustomerViewModel() {
        // Reads the "key_warn" setting, which defaults to false when absent, and forwards it; only
        // a success handler is supplied.
        RxAsyncCreator.fromBool(() -> ConfigManager.getBooleanValue("key_warn", false))
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    protected void onSucceed(Boolean aBoolean) {
                        warnCallback.setValue(aBoolean);
                    }

                });
    }

    public List<String> getSelectedProjects() {
        return selectedProjects;
    }

    public void updateSelectedProjects(String[] ids) {
        selectedProjects.clear();
        for (String it : ids) {
            selectedProjects.add(it);
        }
    }

    /**
     * The index is a position in the order set by updateSelectedProjects; a value outside
     * 0..size-1 throws from ArrayList.remove.
     */
    public void deleteProjectBy(int index) {
        selectedProjects.remove(index);
    }

    public int projectCount() {
        return selectedProjects.size();
    }

    public void report(String name, String phone) {
        selectedCustomer.name = name;
        selectedCustomer.phone = phone;
        selectedCustomer.sex = sexState.get();
        selectedCustomer.intentLv = LevelUtil.fromInt(levelState.get());
        // Cleared first because selectedCustomer is reused, so products ticked for an earlier
        // report call don't carry over.
        selectedCustomer.intentProduct.clear();

        if (product1State.get()) {
            selectedCustomer.intentProduct.add("Dwelling");
        }
        if (product2State.get()) {
            selectedCustomer.intentProduct.add("Business");
        }
        if (product3State.get()) {
            selectedCustomer.intentProduct.add("Office");
        }
        if (product4State.get()) {
            selectedCustomer.intentProduct.add("Apartment");
        }
        if (product5State.get()) {
            selectedCustomer.intentProduct.add("Villa");
        }

        doReport(Collections.singletonList(selectedCustomer), selectedProjects);
    }
}
