/*
 * Holds the state of the filter bar on a listing screen: five menu headers (sort, area, region,
 * price, more) exposed as LiveData, and a `SecProjectReq` that each filter popup edits. `setupReq`
 * must run before any other call, because it assigns the lateinit `req`, `dealType` and
 * `propertyType`. `loadFilters` resets the headers and then parses the option lists from an asset
 * JSON on an IO thread. Each click handler opens a popup, writes the user's choice into `req`,
 * updates the matching header's text and checked flag, and then passes `req` to
 * `onFilterCallback`.
 */
package vip.sunland.android.main.ui.second

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.FilterMenuBean
import edu.ralriria.android.entity.SecProjectReq
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.util.ShoppingDistrictManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.utils.AssetUtil
import edu.ralriria.android.utils.KeyboardUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.FilterMoreOptionBean
import vip.sunland.android.main.ui.dialog.filter.FilterAreaAndDistrictPopWin
import vip.sunland.android.main.ui.dialog.filter.FilterMore2ndPopWin
import vip.sunland.android.main.ui.dialog.filter.FilterPopWindow
import vip.sunland.android.main.ui.dialog.filter.FilterRentPricePopWindow
import vip.sunland.android.main.ui.dialog.filter.FilterSliderPopWindow
import vip.sunland.android.main.ui.dialog.filter.beans.FilterBean
import vip.sunland.android.main.util.JsonUtils

class SecondFilterViewModel : AbsViewModel() {
    /**
     * Called after every confirmed filter change with the current request, so the listener can
     * reload results.
     */
    var onFilterCallback: ((SecProjectReq) -> Unit)? = null

    private val _sortMenu = MutableLiveData<FilterMenuBean>()
    private val _acreageMenu = MutableLiveData<FilterMenuBean>()
    private val _regionMenu = MutableLiveData<FilterMenuBean>()
    private val _priceMenu = MutableLiveData<FilterMenuBean>()
    private val _moreMenu = MutableLiveData<FilterMenuBean>()

    val sortMenu: LiveData<FilterMenuBean> = _sortMenu
    val acreageMenu: LiveData<FilterMenuBean> = _acreageMenu
    val regionMenu: LiveData<FilterMenuBean> = _regionMenu
    val priceMenu: LiveData<FilterMenuBean> = _priceMenu
    val moreMenu: LiveData<FilterMenuBean> = _moreMenu

    //请求对象
    lateinit var req: SecProjectReq
    /**
     * Stays null until the background parse in loadFilters finishes; handlers that read it do
     * nothing, or show empty lists, until then.
     */
    private var filterBean: FilterBean? = null
    private lateinit var dealType: String //交易种类_租售-租
    private lateinit var propertyType: String //地产类型

    /**
     * Calling this again replaces the request and reloads both the headers and the options.
     */
    fun setupReq(req: SecProjectReq) {
        this.req = req
        // Only the first deal type and the first property type are kept; an empty list falls back
        // to lease and "Business".
        dealType = if (req.dealTypes.isEmpty()) DealType.LEASE.type else req.dealTypes[0]
        propertyType = if (req.propertyTypes.isEmpty()) "Business" else req.propertyTypes[0]
        loadFilters()
    }

    /**
     * Clears all criteria before the property type is applied; "All" leaves propertyTypes empty
     * but is still stored in propertyType, so the region popup shows districts for it.
     */
    fun updatePropertyType(property: String) {
        req.reset()
        req.propertyTypes.clear()
        if (property != "All") {
            req.propertyTypes.add(property)
            req.setupSrcStatusAfterPropertySet()
        }
        propertyType = property
        loadFilters()
    }

    /**
     * 初始化Menu
     */
    private fun loadFilters() {
        // Each header gets a new bean, which drops the earlier label and checked state; because
        // postValue is asynchronous, the `.value` reads in the handlers may still be null or old
        // until the main thread applies it.
        _sortMenu.postValue(FilterMenuBean("排序"))
        _acreageMenu.postValue(FilterMenuBean("面积"))
        _regionMenu.postValue(FilterMenuBean("区域"))
        _priceMenu.postValue(FilterMenuBean("价格"))
        _moreMenu.postValue(FilterMenuBean("更多"))
        Observable.just(dealType == DealType.LEASE.type)
            .map {
                // The file depends only on whether the deal is a lease, not on the property type.
                val jsonFileName = if (it) "filter_2nd_shop_rent.json" else "filter_2nd_shop_sale.json"
                // The map step exists only for this side effect; its `true` result is ignored by
                // the bare subscribe.
                filterBean = JsonUtils.json2Obj(AssetUtil.getJsonString(jsonFileName), FilterBean::class.java)
                true
            }
            .subscribeOn(Schedulers.io())
            .compose(autoDisposable())
            .subscribe()
    }

    fun onFilterSortClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)
        // Returns silently if the options are not loaded yet or have no sort section.
        val filterBean = filterBean ?: return
        val sorts = filterBean.sorts ?: return
        FilterPopWindow(
            v.context,
            sorts.options,
            sorts.selectedPos
        ) { preSelectPos, text ->
            sorts.selectedPos = preSelectPos
            // `values` is indexed in parallel with `options`; a value "a,b" sets field a and order
            // b, while a value without a comma sets only the field and keeps the previous order.
            val value = sorts.values?.get(preSelectPos)
            value?.let {
                if (value.contains(",")) {
                    val split = value.split(",")
                    req.querySortType.querySortField = split[0]
                    req.querySortType.querySortOrder = split[1]

                } else {
                    req.querySortType.querySortField = value
                }
            }
            _sortMenu.value?.apply {
                // Position 0 counts as the default sort, so the header goes back to its plain
                // title and is unchecked.
                if (preSelectPos == 0) {
                    checked = false
                    this.text = "排序"
                } else {
                    checked = true
                    this.text = text
                }
                // The same object is posted again so that observers are notified of the changed
                // fields.
                _sortMenu.postValue(this)
            }
            onFilterCallback?.invoke(req)
        }.show(v)
    }

    fun onFilterAcreageClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)
        val moreOptionBeans = ArrayList<FilterMoreOptionBean>()
        filterBean?.let {
            it.acreages?.let { filterOptions ->
                filterOptions.options?.forEachIndexed { index, option ->
                    val value = filterOptions.values?.get(index) ?: ""
                    val isSelected = filterOptions.selectedPos == index
                    moreOptionBeans.add(FilterMoreOptionBean(option, value, isSelected))
                }
                FilterSliderPopWindow(
                    context = v.context,
                    sliderTitle = "自定义面积",
                    valueUnit = "㎡",
                    callback = {
                        val upper = it.upper
                        val lower = it.lower
                        when {
                            // Labels are checked in order: an upper of 20 gives "below 20",
                            // otherwise a lower of 1000 gives "above 1000", otherwise a range such
                            // as 50 and 100 gives "50-100㎡".
                            upper == 20 -> _acreageMenu.value?.text = "20㎡以下"

                            lower == 1000 -> _acreageMenu.value?.text = "1000㎡以上"

                            else -> _acreageMenu.value?.text = "${it.lower}-${it.upper}㎡"
                        }
                        if (lower == 0 && (upper == 9999 || upper == Integer.MAX_VALUE)) {
                            // A full range (0 to 9999, or 0 to Int.MAX_VALUE) is shown as
                            // unlimited, but the header is still marked checked below and the
                            // bounds are still written to req.
                            _acreageMenu.value?.text = "不限"
                        }
                        _acreageMenu.value?.checked = true
                        _acreageMenu.postValue(_acreageMenu.value)
                        req.minArea = it.lower.toDouble()
                        req.maxArea = it.upper.toDouble()
                        onFilterCallback?.invoke(req)
                    }
                ).also { w ->
                    w.setupData(moreOptionBeans)
                }.show(v)
            }
        }
    }

    fun onFilterPriceClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)

        val priceList = ArrayList<FilterMoreOptionBean>()
        // If no price section was parsed, the list stays empty and the popup opens without preset
        // options.
        filterBean?.prices?.apply {
            options?.forEachIndexed { index, option ->
                val value = values?.get(index) ?: ""
                val isSelected = selectedPos == index
                priceList.add(FilterMoreOptionBean(option, value, isSelected))
            }
        }

        // Leases get a combined monthly-rent and transfer-fee popup; all other deal types get a
        // total-price slider.
        if (dealType == DealType.LEASE.type) {
            val transFeeList = ArrayList<FilterMoreOptionBean>()
            filterBean?.transferFees?.apply {
                options?.forEachIndexed { index, option ->
                    val value = values?.get(index) ?: ""
                    val isSelected = selectedPos == index
                    transFeeList.add(FilterMoreOptionBean(option, value, isSelected))
                }
            }

            showFilterRentPricePopWindowForLease(v, priceList, transFeeList)
        } else {
            showFilterSliderPopWindowForSale(v, priceList)
        }
    }

    private fun showFilterSliderPopWindowForSale(
        v: View,
        filtersChangeCallback: List<FilterMoreOptionBean>
    ) {
        // Stored totals are in base units while the slider works in units of 10,000 (万); for
        // example 2,000,000 becomes 200. A null bound stays null.
        val minPrice = req.minTotalPrice?.div(10000.0)?.toFloat()
        val maxPrice = req.maxTotalPrice?.div(10000.0)?.toFloat()
        FilterSliderPopWindow(
            context = v.context,
            sliderTitle = "自定义价格",
            valueUnit = "万",
            valueTo = 1200,
            initValueFrom = minPrice,
            initValueTo = maxPrice,
            callback = {
                val upper = it.upper
                val lower = it.lower
                when {
                    // 100 and 1200 match the slider's thresholds, with 1200 being valueTo; a range
                    // such as 50 to 300 becomes "50-300万".
                    upper == 100 -> _priceMenu.value?.text = "100万以下"

                    lower == 1200 -> _priceMenu.value?.text = "1200万以上"

                    else -> _priceMenu.value?.text = "${it.lower}-${it.upper}万"
                }
                _priceMenu.postValue(_priceMenu.value)
                if (lower == 0 && upper == Integer.MAX_VALUE) _priceMenu.value?.text = "不限"

                _priceMenu.value?.checked = true
                _priceMenu.postValue(_priceMenu.value)
                req.minTotalPrice = it.lower * 10000.0
                req.maxTotalPrice = it.upper * 10000.0
                onFilterCallback?.invoke(req)
            }
        ).also { w ->
            w.setupData(filtersChangeCallback)
        }.show(v)
    }

    private fun showFilterRentPricePopWindowForLease(
        v: View,
        priceList: List<FilterMoreOptionBean>,
        transFeeList: List<FilterMoreOptionBean>
    ) {
        // The current rent and fee bounds preload the popup, so reopening it shows the last
        // choice.
        FilterRentPricePopWindow(
            v.context,
            req.minMonthlyRent,
            req.maxMonthlyRent,
            req.minTransferFee,
            req.maxTransferFee
        ) { priceRange, transRange ->
            req.minMonthlyRent = priceRange.lower
            req.maxMonthlyRent = priceRange.upper
            req.minTransferFee = transRange.lower
            req.maxTransferFee = transRange.upper
            // The header is marked checked for any confirmed range, even an unrestricted one, and
            // its text is not changed.
            _priceMenu.value?.apply {
                checked = true
                _priceMenu.postValue(this)
            }
            onFilterCallback?.invoke(req)
        }
            .also { w ->
                w.setupData(priceList, transFeeList)
            }.show(v)
    }

    fun onFilterRegionClicked(v: View) {
        KeyboardUtil.closeSoftInput(v)
        val propertyType = propertyType
        // Plant and Land filter by area only, so the business-district level is hidden.
        val isFilterBusinessAreaLevel =
            propertyType == "Plant" || propertyType == "Land"
        // Only the first selected code of each level is restored; 0 means nothing was selected.
        val firstLevel: Int = if (req.areaCodes.isEmpty()) 0 else req.areaCodes[0]
        val secondLevel: Int = if (req.businessAreaCodes.isEmpty()) 0 else req.businessAreaCodes[0]
        val window = FilterAreaAndDistrictPopWin(
            context = v.context,
            formerAreaCode = firstLevel,
            formerDistrictCode = secondLevel,
            hideDistrict = isFilterBusinessAreaLevel
        )
        // Both lists are cleared first, so a new choice always replaces the old one instead of
        // adding to it.
        window.setOnSelectedCallback { a, d ->
            req.areaCodes.clear()
            req.businessAreaCodes.clear()
            a?.run {
                // A code of 0 or below is treated as "no selection" and is not added.
                if (code.toInt() > 0) req.areaCodes.add(code.toInt())
            }
            d?.run {
                if (code.toInt() > 0) req.businessAreaCodes.add(code.toInt())
            }
            _regionMenu.value?.apply {
                // The checked state follows the area level only; a district, when present, is
                // appended as "area,district".
                if (req.areaCodes.isEmpty()) {
                    checked = false
                    text = "区域"
                } else {
                    checked = true
                    req.areaCodes.firstOrNull()?.let { text = AreaManager.get().getNameByCode(it) }
                    req.businessAreaCodes.firstOrNull()
                        ?.let { text = "$text,${ShoppingDistrictManager.get().getNameByCode(it)}" }
                }
                _regionMenu.postValue(this)
            }
            onFilterCallback?.invoke(req)
        }
        window.show(v)
    }

    fun onFilterMoreClicked(view: View, fragmentManager: FragmentManager) {
        KeyboardUtil.closeSoftInput(view)
        val moreWindow =
            FilterMore2ndPopWin(view.context, fragmentManager, req, dealType, propertyType)
        // Reset only clears the header's checked flag; this callback does not touch req.
        moreWindow.onFilterMoreReset = {
            _moreMenu.value?.apply {
                checked = false
                _moreMenu.postValue(this)
            }
        }
        moreWindow.onFilterMoreOk = {
            if (it != null) {
                // The returned request replaces req, so later handlers and callbacks work on the
                // new object; a null result changes nothing.
                req = it
                _moreMenu.value?.apply {
                    // The header stays checked only while any option in the "more" panel is still
                    // selected.
                    checked = req.ifAnySelectedInMore()
                    _moreMenu.postValue(this)
                }
                onFilterCallback?.invoke(req)
            }
        }
        moreWindow.show(view)
    }

}
