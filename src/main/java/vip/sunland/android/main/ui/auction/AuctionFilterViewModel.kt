/*
 * Holds the filter state for an auction search screen: three LiveData menu headers for sort, area
 * and region, plus a shared AuctionSrcReq that each filter popup edits. setupReq must be called
 * first, because it stores the request, posts the default headers and parses the filter asset JSON
 * into filterBean on an IO thread. Each click handler closes the keyboard and opens a popup. The
 * popup's callback writes the choice into req, relabels and reposts its header, then passes req to
 * onFilterCallback.
 */
package vip.sunland.android.main.ui.auction

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.AuctionSrcReq
import edu.ralriria.android.entity.FilterMenuBean
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.util.ShoppingDistrictManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.utils.AssetUtil
import edu.ralriria.android.utils.KeyboardUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import vip.sunland.android.main.item.FilterMoreOptionBean
import vip.sunland.android.main.ui.dialog.filter.FilterAreaAndDistrictPopWin
import vip.sunland.android.main.ui.dialog.filter.FilterPopWindow
import vip.sunland.android.main.ui.dialog.filter.FilterSliderPopWindow
import vip.sunland.android.main.ui.dialog.filter.beans.FilterBean
import vip.sunland.android.main.util.JsonUtils

class AuctionFilterViewModel : AbsViewModel() {

    /**
     * Reading this before setupReq throws, and onFilterRegionClicked reads it with no guard.
     */
    lateinit var req: AuctionSrcReq
    /**
     * Written on the IO thread by loadFilters and read on clicks; while it is still null, the sort
     * and area handlers return without showing anything.
     */
    private var filterBean: FilterBean? = null

    /**
     * The unsynchronized lazy is forced at construction, because the public sortMenu property
     * below reads it in its initializer.
     */
    private val _sortMenu by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<FilterMenuBean>()
    }
    private val _acreageMenu by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<FilterMenuBean>()
    }
    private val _regionMenu by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<FilterMenuBean>()
    }

    val sortMenu: LiveData<FilterMenuBean> = _sortMenu
    val acreageMenu: LiveData<FilterMenuBean> = _acreageMenu
    val regionMenu: LiveData<FilterMenuBean> = _regionMenu

    /**
     * Receives the same req instance, changed in place, after every popup selection.
     */
    var onFilterCallback: ((req: AuctionSrcReq) -> Unit)? = null

    fun setupReq(req: AuctionSrcReq) {
        this.req = req
        loadFilters()
    }

    private fun loadFilters() {
        // Because postValue is asynchronous, the headers' value stays null until the main thread
        // delivers it, and until then the handlers' value?.also blocks skip relabeling.
        _sortMenu.postValue(FilterMenuBean("排序"))
        _acreageMenu.postValue(FilterMenuBean("面积"))
        _regionMenu.postValue(FilterMenuBean("区域"))

        Observable.just("filter_auction_src.json")
            .map {
                filterBean = JsonUtils.json2Obj(
                    AssetUtil.getJsonString(it),
                    FilterBean::class.java
                )
                return@map true
            }
            .subscribeOn(Schedulers.io())
            .compose(autoDisposable())
            .subscribe()
    }

    fun onFilterSortClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)
        val sorts = filterBean?.sorts ?: return

        FilterPopWindow(
            v.context,
            sorts.options,
            sorts.selectedPos,
            callback = { pos, s ->
                sorts.selectedPos = pos
                val value = sorts.values?.get(pos)
                value?.also {
                    // "field,order" sets both sort field and order
                    if (it.contains(",")) {
                        // For example, "price,desc" sets field "price" and order "desc"; a value
                        // with no comma changes only the field and keeps the previous order.
                        val split = it.split(",")
                        req.querySortType.querySortField = split[0]
                        req.querySortType.querySortOrder = split[1]
                    } else {
                        req.querySortType.querySortField = it
                    }
                }
                _sortMenu.value?.also {
                    // Position 0 counts as no sort: the header is unchecked and gets its default
                    // label back.
                    if (pos == 0) {
                        it.checked = false
                        it.text = "排序"
                    } else {
                        it.checked = true
                        it.text = s
                    }
                    // The same FilterMenuBean object is changed and then reposted, so observers
                    // redraw it.
                    _sortMenu.postValue(it)
                }
                onFilterCallback?.invoke(req)
            },
        ).show(v)
    }

    fun onFilterAcreageClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)
        val acreages = filterBean?.acreages ?: return

        val list = arrayListOf<FilterMoreOptionBean>()
        // Each option is paired with the value at the same index, and a missing value becomes an
        // empty string; a null selectedPos leaves every option unselected.
        acreages.options?.forEachIndexed { index, s ->
            list.add(
                FilterMoreOptionBean(
                    s,
                    acreages.values?.get(index) ?: "",
                    acreages.selectedPos != null && index == acreages.selectedPos
                )
            )
        }
        FilterSliderPopWindow(
            v.context,
            "自定义面积",
            "㎡",
            callback = {
                if (it.upper == 20) {
                    // The checks run in order, so an upper bound of 20 wins over a lower bound of
                    // 1000; otherwise lower 50 and upper 200 give "50-200㎡".
                    _acreageMenu.value?.text = "20㎡以下"
                } else if (it.lower == 1000) {
                    _acreageMenu.value?.text = "1000㎡以上"
                } else {
                    _acreageMenu.value?.text = "${it.lower}-${it.upper}㎡"
                }
                // full range means no limit
                if (it.lower == 0 && (it.upper == 9999 || it.upper == Int.MAX_VALUE)) {
                    // This overrides whichever label was set above.
                    _acreageMenu.value?.text = "不限"
                }
                _acreageMenu.value?.checked = true
                _acreageMenu.postValue(_acreageMenu.value)

                req.minBuildingArea = it.lower.toDouble()
                req.maxBuildingArea = it.upper.toDouble()
                onFilterCallback?.invoke(req)
            },
        ).apply {
            // Preset options must be supplied before show.
            setupData(list)
        }.show(v)
    }

    fun onFilterRegionClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)
        // A null code reaches the popup as 0.
        val areaCode: Int = req.areaCode ?: 0
        val businessAreaCode: Int = req.businessCode ?: 0

        FilterAreaAndDistrictPopWin(v.context, areaCode, businessAreaCode, false).apply {
            setOnSelectedCallback { area, biz ->
                req.areaCode = null
                // Both codes are cleared first, so a pick without an area or district drops the
                // old code; only positive codes are stored, so "0" leaves the field null.
                req.businessCode = null
                if (area != null && area.code.toInt() > 0) {
                    req.areaCode = area.code.toInt()
                }
                if (biz != null && biz.code.toInt() > 0) {
                    req.businessCode = biz.code.toInt()
                }

                _regionMenu.value?.also {
                    // The header depends only on areaCode, so a business code alone leaves it
                    // unchecked with its default label.
                    if (req.areaCode == null) {
                        it.checked = false
                        it.text = "区域"
                    } else {
                        it.checked = true
                        req.areaCode?.also { areaCode ->
                            it.text = AreaManager.get().getNameByCode(areaCode)
                        }
                        // Appends the district name after a comma, giving "AreaName,DistrictName".
                        req.businessCode?.also { bizCode ->
                            it.text =
                                "${it.text},${ShoppingDistrictManager.get().getNameByCode(bizCode.toInt())}"
                        }
                    }
                    _regionMenu.postValue(it)
                }
                // Runs even when the header has no value yet.
                onFilterCallback?.invoke(req)
            }
        }.show(v)
    }
}
