/*
 * Starts background loading of several shared lookup sets as soon as the view model is built, so
 * later screens can read them from their managers. Each manager's single is subscribed on the io
 * scheduler with a SafeSubscribe observer. Nothing is stored or exposed here.
 */
package vip.sunland.android.main.viewmodel;

import vip.sunland.android.main.util.AreaManager;
import edu.ralriria.android.manager.BusinessFormManager;
import vip.sunland.android.main.util.ShoppingDistrictManager;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.rx.SafeSubscribe;

import io.reactivex.schedulers.Schedulers;

import vip.sunland.android.main.util.DepartmentManager;
import vip.sunland.android.main.util.TagsManager;

public class MainViewModel extends AbsViewModel {

    /**
     * Each subscription is fired and forgotten: no disposable is kept, and the four lookups plus
     * the business-form load run independently of each other.
     */
    public MainViewModel() {
        // 加载地区、部门、客户标签、商圈等信息
        AreaManager.get().asSingle()
                .subscribeOn(Schedulers.io())
                .subscribe(SafeSubscribe.create());

        DepartmentManager.get().asSingle()
                .subscribeOn(Schedulers.io())
                .subscribe(SafeSubscribe.create());

        TagsManager.get().asSingle()
                .subscribeOn(Schedulers.io())
                .subscribe(SafeSubscribe.create());

        ShoppingDistrictManager.get().asSingle()
                .subscribeOn(Schedulers.io())
                .subscribe(SafeSubscribe.create());

        // 加载业态
        BusinessFormManager.get().asSingle()
                .subscribeOn(Schedulers.io())
                .subscribe(SafeSubscribe.create());
    }

    /**
     * Empty; all loading work happens in the constructor.
     */
    public void init() {
    }


}
