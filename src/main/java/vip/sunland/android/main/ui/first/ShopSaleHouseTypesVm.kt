/*
 * Loads a list of shop house types, filtered by sort, price and area choices. setup picks a filter
 * JSON asset by deal type, parses it off the main thread into filterBean, applies the starting
 * positions to the shared request and publishes the three menu labels. requestData waits for that
 * one-time load, then sends the request and publishes the mapped items or the error. Each filter
 * click opens a popup whose choice rewrites the request and the menu label, then reloads the list.
 */
package vip.sunland.android.main.ui.first

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.FilterMenuBean
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.entity.HouseTypeReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.AssetUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.HouseTypeShopItem
import vip.sunland.android.main.ui.dialog.filter.FilterPopWindow
import vip.sunland.android.main.ui.dialog.filter.beans.CategoryBean
import vip.sunland.android.main.ui.dialog.filter.beans.FilterBean
import vip.sunland.android.main.util.JsonUtils

/**
 * 商铺户型列表
 */
class ShopSaleHouseTypesVm : AbsViewModel() {
    val houseTypesList = SimpleLiveData<List<HouseTypeShopItem>>()

    private val _sortMenu = MutableLiveData<FilterMenuBean>()
    val sortMenu: LiveData<FilterMenuBean> = _sortMenu
    private val _priceMenu = MutableLiveData<FilterMenuBean>()
    val priceMenu: LiveData<FilterMenuBean> = _priceMenu
    private val _acreageMenu = MutableLiveData<FilterMenuBean>()
    val acreageMenu: LiveData<FilterMenuBean> = _acreageMenu
    private val _moreMenu = MutableLiveData<FilterMenuBean>()
    private val moreMenu: LiveData<FilterMenuBean> = _moreMenu

    /**
     * Null until the deferred load in setup runs, and the click handlers do nothing while it is
     * null.
     */
    private var filterBean: FilterBean? = null
    /**
     * One request object is changed by every resolve method and sent as-is by each requestData
     * call, so filter choices build up across calls.
     */
    private val req = HouseTypeReq()
    /**
     * Gate that requestData waits on; before setup it emits at once, so an early requestData sends
     * the request without filters.
     */
    private var filterLoaded: Observable<Boolean> = Observable.just(true)

    /**
     * Each position indexes the options and values lists of its category in the asset, and
     * position 0 is treated as the unfiltered default.
     */
    fun setup(projectId: String?, dealType: String?, sortPos: Int, pricePos: Int, acreagePos: Int) {
        req.projectId = projectId
        _sortMenu.value = FilterMenuBean("排序", visible = true, checked = true)
        _priceMenu.value = FilterMenuBean("价格", visible = true, checked = true)
        _acreageMenu.value = FilterMenuBean("面积", visible = true, checked = true)
        _moreMenu.value = FilterMenuBean("更多")
        // defer postpones reading the asset until subscription, subscribeOn moves that work to the
        // io scheduler, and cache makes it run once and replay true to every later requestData.
        filterLoaded = Observable.defer {
            val fileName = if (dealType == DealType.LEASE.type) {
                "filter_1st_shop_rent.json"
            } else {
                "filter_1st_shop_sale.json"
            }
            filterBean = JsonUtils.json2Obj(AssetUtil.getJsonString(fileName), FilterBean::class.java)
            resolveSortOption(filterBean?.sorts, sortPos)
            resolvePriceOption(filterBean?.prices, pricePos)
            resolveAcreageOption(filterBean?.acreages, acreagePos)
            // This block runs on the io thread, so it updates the menus through postValue rather
            // than by setting value.
            if (sortPos == 0) {
                _sortMenu.value?.checked = false
                _sortMenu.value?.text = "排序"
                _sortMenu.postValue(_sortMenu.value)
            }
            if (pricePos == 0) {
                _priceMenu.value?.checked = false
                _priceMenu.value?.text = "价格"
                _priceMenu.postValue(_priceMenu.value)
            }
            if (acreagePos == 0) {
                _acreageMenu.value?.checked = false
                _acreageMenu.value?.text = "面积"
                _acreageMenu.postValue(_acreageMenu.value)
            }
            Observable.just(true)
        }.subscribeOn(Schedulers.io())
            .cache()
        // Subscribing here starts the asset load right away instead of at the first requestData.
        filterLoaded.compose(autoDisposable())
            .subscribe()
    }

    fun requestData() {
        // firstOrError takes the cached true, so the network call starts only after filterBean and
        // req hold the starting filters.
        filterLoaded.firstOrError().flatMap { ApiClient.getCommonApi().houseTypeList(req) }
            .compose(autoDisposable())
            .compose(SwitchSchedulers.single<List<HouseTypeBean>>())
            .subscribe(object : SimpleObserver<List<HouseTypeBean>>() {
                override fun onSucceed(list: List<HouseTypeBean>) {
                    // Wraps each bean for the list, and an empty response publishes an empty list.
                    houseTypesList.setData(list.map { HouseTypeShopItem(it) }.toList())
                }

                override fun onFailure(t: Throwable) {
                    houseTypesList.setError(t)
                }
            })
    }

    fun onFilterSortClicked(v: View) {
        filterBean?.sorts?.let {
            // The popup opens on the current selectedPos, and its callback ignores the second
            // argument and uses only the picked position.
            FilterPopWindow(v.context, it.options, it.selectedPos) { pos, _ ->
                resolveSortOption(it, pos)
                requestData()
            }.show(v)
        }
    }

    fun onFilterPriceClicked(v: View) {
        filterBean?.prices?.let {
            FilterPopWindow(v.context, it.options, it.selectedPos) { pos, _ ->
                resolvePriceOption(it, pos)
                requestData()
            }.show(v)
        }
    }

    fun onFilterAcreageClicked(v: View) {
        filterBean?.acreages?.let {
            FilterPopWindow(v.context, it.options, it.selectedPos) { pos, _ ->
                resolveAcreageOption(it, pos)
                requestData()
            }.show(v)
        }
    }

    /**
     * Stores the position on the category so the next popup reopens on it, writes the sort into
     * req and updates the sort label.
     */
    private fun resolveSortOption(c: CategoryBean?, pos: Int) {
        c?.selectedPos = pos
        // With "price,desc" the field becomes price and the order becomes desc; with a single
        // value such as "default" only the field changes and the previous order stays in req.
        c?.values?.get(pos)?.let {
            // "field,order" sets both; a single value only sets the field
            if (it.contains(",")) {
                val split = it.split(",")
                req.querySortType.querySortField = split[0]
                req.querySortType.querySortOrder = split[1]
            } else {
                req.querySortType.querySortField = it
            }
        }
        // Position 0 restores the default label unchecked, and any other position shows the chosen
        // option text, falling back to the default label.
        _sortMenu.value?.let {
            if (pos == 0) {
                it.checked = false
                it.text = "排序"
            } else {
                it.checked = true
                it.text = c?.options?.get(pos) ?: "排序"
            }
            _sortMenu.postValue(it)
        }
    }

    private fun resolvePriceOption(c: CategoryBean?, pos: Int) {
        c?.selectedPos = pos
        val select = c?.values?.get(pos)
        // A null value at the picked position clears both bounds, so the request carries no price
        // limit.
        if (select == null) {
            req.minTotalPrice = null
            req.maxTotalPrice = null
        } else {
            // "min,max" where "-" means unbounded
            val split = select.split(",")
            // "-,500" gives min null and max 500.0; "100,-" gives min 100.0 and max null;
            // "100,300" sets both.
            if ("-" == split[0] && "-" != split[1]) {
                req.minTotalPrice = null
                req.maxTotalPrice = split[1].toDouble()
            } else {
                if ("-" != split[0] && "-" == split[1]) {
                    req.minTotalPrice = split[0].toDouble()
                    req.maxTotalPrice = null
                } else {
                    req.minTotalPrice = split[0].toDouble()
                    req.maxTotalPrice = split[1].toDouble()
                }
            }
        }
        // The label follows whether a value was found at the position, not whether the position is
        // 0.
        _priceMenu.value?.let {
            if (select == null) {
                it.checked = false
                it.text = "价格"
            } else {
                it.checked = true
                it.text = c?.options?.get(pos) ?: "价格"
            }
            _priceMenu.postValue(it)
        }
    }

    /**
     * Same parsing as resolvePriceOption, applied to minArea and maxArea.
     */
    private fun resolveAcreageOption(c: CategoryBean?, pos: Int) {
        c?.selectedPos = pos
        val select = c?.values?.get(pos)
        if (select == null) {
            req.minArea = null
            req.maxArea = null
        } else {
            // "min,max" where "-" means unbounded
            val split = select.split(",")
            if ("-" == split[0] && "-" != split[1]) {
                req.minArea = null
                req.maxArea = split[1].toDouble()
            } else {
                if ("-" != split[0] && "-" == split[1]) {
                    req.minArea = split[0].toDouble()
                    req.maxArea = null
                } else {
                    req.minArea = split[0].toDouble()
                    req.maxArea = split[1].toDouble()
                }
            }
        }
        // Unlike the price label, the area label resets on position 0 even when that position has
        // a value.
        _acreageMenu.value?.let {
            if (pos == 0) {
                it.checked = false
                it.text = "面积"
            } else {
                it.checked = true
                it.text = c?.options?.get(pos) ?: "面积"
            }
            _acreageMenu.postValue(it)
        }
    }
}
