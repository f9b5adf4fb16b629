/*
 * Builds the five filter-bar menus (sort, price, region, acreage, more) for a listing query and
 * turns popup choices into fields of one shared NewProjectReq. setupReq must run first. It stores
 * the request, settles the deal and property types and starts loadFilters, which parses a JSON
 * asset on an io thread into filterBean and posts each menu's label and a flag taken from whether
 * that section exists. Each click handler opens a popup seeded with the current selection, writes
 * the choice into req, re-posts the menu state and hands req to onFilterCallback.
 * updatePropertyType resets the menus and the request, then reloads the asset for the new type.
 */
package vip.sunland.android.main.ui.first

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.FilterMenuBean
import edu.ralriria.android.entity.NewProjectReq
import vip.sunland.android.main.util.AreaManager
import vip.sunland.android.main.util.ShoppingDistrictManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.utils.AssetUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.ui.dialog.filter.FilterAreaAndDistrictPopWin
import vip.sunland.android.main.ui.dialog.filter.FilterMore1stPopWin
import vip.sunland.android.main.ui.dialog.filter.FilterPopWindow
import vip.sunland.android.main.ui.dialog.filter.beans.FilterBean
import vip.sunland.android.main.util.JsonUtils

class FirstFilterViewModel : AbsViewModel() {

    /**
     * Every handler mutates this one request. It is lateinit, so setupReq must run before
     * updatePropertyType or any click handler, or the first access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var req: NewProjectReq

    /**
     * These are the mutable holders behind the read-only fields below. Handlers change the current
     * value in place and post it again so that observers are notified.
     */
    private val _sortMenu = MutableLiveData<FilterMenuBean>()
    private val _priceMenu = MutableLiveData<FilterMenuBean>()
    private val _regionMenu = MutableLiveData<FilterMenuBean>()
    private val _acreageMenu = MutableLiveData<FilterMenuBean>()
    private val _moreMenu = MutableLiveData<FilterMenuBean>()

    val sortMenu = _sortMenu as LiveData<FilterMenuBean>
    val priceMenu = _priceMenu as LiveData<FilterMenuBean>
    val regionMenu = _regionMenu as LiveData<FilterMenuBean>
    val acreageMenu = _acreageMenu as LiveData<FilterMenuBean>
    val moreMenu = _moreMenu as LiveData<FilterMenuBean>

    /**
     * Holds the parsed asset for the current property type. It is null until the first parse
     * publishes and after an OverSeasEstate load, and while it is null the sort, price and acreage
     * handlers do nothing.
     */
    var filterBean: FilterBean? = null
        private set

    private var propertyType: String? = null

    private var dealType: String? = null

    /**
     * Each load increments this under the view model's lock. A background parse publishes only if
     * its captured number still matches, so a slow earlier load cannot overwrite a newer one.
     */
    private var loadGeneration = 0


    /**
     * Receives req after every confirmed selection, so the caller can rerun its query with the new
     * filters.
     */
    var onFilterCallback: ((NewProjectReq) -> Unit)? = null


    fun setupReq(req: NewProjectReq) {
        this.req = req
        // A null or empty deal type falls back to sell, and an empty propertyTypes list falls back
        // to Business. A bare request therefore loads filter_1st_shop_sale.json.
        dealType = if (req.dealType.isNullOrEmpty()) {
            DealType.SELL.type
        } else {
            req.dealType
        }

        propertyType = if (req.propertyTypes.isEmpty()) {
            "Business"
        } else {
            req.propertyTypes[0]
        }

        loadFilters(propertyType)
    }

    fun updatePropertyType(dealType: String, property: String) {
        // The menus are cleared first so that labels and check marks from the previous type do not
        // carry over to the reloaded bar.
        _sortMenu.value?.reset()
        _priceMenu.value?.reset()
        _regionMenu.value?.reset()
        _acreageMenu.value?.reset()
        _moreMenu.value?.reset()

        req.dealType = dealType
        req.propertyTypes.clear()
        // All leaves propertyTypes empty, so no property filter is sent. loadFilters then receives
        // All, which reaches the else branches and loads a shop asset.
        if (property != "All") {
            req.propertyTypes.add(property)
        }
        req.reset()

        // This field must be set before loadFilters runs, because loadFilters reads dealType to
        // choose the asset.
        this@FirstFilterViewModel.dealType = dealType
        propertyType = property
        loadFilters(property)
    }

    private fun loadFilters(property: String?) {
        // The generation is taken before either branch, so even the OverSeasEstate path
        // invalidates any parse still in flight.
        val generation = synchronized(this) { ++loadGeneration }
        // This property type reads no asset. Its menus are posted directly, and filterBean is
        // cleared.
        if (property == "OverSeasEstate") {
            filterBean = null
            _sortMenu.postValue(FilterMenuBean("排序", true))
            _priceMenu.postValue(FilterMenuBean("价格", false))
            _regionMenu.postValue(FilterMenuBean("区域", false))
            _acreageMenu.postValue(FilterMenuBean("面积", false))
            _moreMenu.postValue(FilterMenuBean("更多", false))
            return
        }

        // For example, lease with Office gives filter_1st_office_rent.json and sell with Villa
        // gives filter_1st_villa_sale.json. An unlisted property or any other deal type falls back
        // to a shop asset.
        val jsonFile = if (dealType == DealType.LEASE.type) {
            when (property) {
                "Business" -> "filter_1st_shop_rent.json"
                "Office" -> "filter_1st_office_rent.json"
                else -> "filter_1st_shop_rent.json"
            }

        } else if (dealType == DealType.SELL.type) {
            when (property) {
                "Dwelling" -> "filter_1st_residential_sale.json"
                "Office" -> "filter_1st_office_sale.json"
                "Villa" -> "filter_1st_villa_sale.json"
                "Apartment" -> "filter_1st_apartment_sale.json"
                "CulturalTourismEstate" -> "filter_1st_tourism_sale.json"
                "Business" -> "filter_1st_shop_sale.json"
                "Plant" -> "filter_1st_plant_sale.json"
                else -> "filter_1st_shop_sale.json"
            }
        } else {
            "filter_1st_shop_sale.json"
        }
        if (jsonFile.isEmpty()) {
            return
        }
        // Reading and parsing run on an io thread through subscribeOn, which is why the menus are
        // updated with postValue rather than setValue.
        Observable.just(jsonFile)
            .map {
                val bean = JsonUtils.json2Obj(
                    AssetUtil.getJsonString(it),
                    FilterBean::class.java
                )
                // filterBean is written inside the same lock as the generation check, so a stale
                // result is dropped entirely instead of being half published.
                synchronized(this@FirstFilterViewModel) {
                    if (generation == loadGeneration) {
                        filterBean = bean
                        filterBean?.apply {
                            val sortBean = FilterMenuBean("排序", this.sorts != null)
                            _sortMenu.postValue(sortBean)

                            val priceBean = FilterMenuBean("价格", this.prices != null)
                            _priceMenu.postValue(priceBean)

                            // Region is always offered because its choices come from the area
                            // popup, not from the asset.
                            val regionBean = FilterMenuBean("区域", true)
                            _regionMenu.postValue(regionBean)

                            val acreageBean = FilterMenuBean("面积", this.acreages != null)
                            _acreageMenu.postValue(acreageBean)

                            val moreBean = FilterMenuBean("更多", this.more != null)
                            _moreMenu.postValue(moreBean)
                        }
                    }
                }
                // The mapped value is unused. The stream exists only for the work done inside map.
                true
            }
            .subscribeOn(Schedulers.io())
            .compose(autoDisposable())
            .subscribe()
    }


    fun onFilterSortClicked(v: View) {
        filterBean?.sorts?.apply {
            // selectedPos is stored on the asset section, so reopening the popup shows the last
            // choice until a reload replaces filterBean.
            FilterPopWindow(
                v.context,
                this.options,
                selectedPos = this.selectedPos
            ) { pos, opt ->
                this.selectedPos = pos

                // req
                this.values?.get(pos)?.let {
                    // A value of the form field,order sets both parts. A value with no comma sets
                    // only the field and keeps the previous order.
                    if (it.contains(",")) {
                        val sortField = it.split(",")
                        req.querySortType.querySortField = sortField[0]
                        req.querySortType.querySortOrder = sortField[1]
                    } else {
                        req.querySortType.querySortField = it
                    }
                }

                // UI
                _sortMenu.value?.apply {
                    // Position 0 counts as no selection, so the menu returns to its default label
                    // and is unchecked.
                    if (pos == 0) {
                        this.checked = false
                        this.text = "排序"
                    } else {
                        this.checked = true
                        this.text = opt
                    }
                    _sortMenu.postValue(this)
                }

                onFilterCallback?.invoke(req)
            }.show(v)
        }
    }

    fun onFilterPriceClicked(v: View) {
        filterBean?.prices?.apply {
            FilterPopWindow(
                v.context,
                this.options,
                selectedPos = this.selectedPos
            ) { pos, opt ->
                this.selectedPos = pos

                //req
                val option = this.values?.get(pos)
                // Lease filters on monthly rent, and every other deal type filters on total price.
                // Both parse min,max where - means open. For example, -,500 sets only the max to
                // 500, 100,- sets only the min and 100,500 sets both.
                if (dealType == DealType.LEASE.type) {
                    if (option == null) {
                        req.minMonthlyRent = null
                        req.maxMonthlyRent = null
                    } else {
                        val price = option.split(",")
                        if (price[0] == "-" && price[1] != "-") {
                            req.minMonthlyRent = null
                            req.maxMonthlyRent = price[1]
                        } else if (price[0] != "-" && price[1] == "-") {
                            req.minMonthlyRent = price[0]
                            req.maxMonthlyRent = null
                        } else {
                            req.minMonthlyRent = price[0]
                            req.maxMonthlyRent = price[1]
                        }
                    }
                } else {
                    if (option == null) {
                        req.minTotalPrice = null
                        req.maxTotalPrice = null
                    } else {
                        val price = option.split(",")
                        if (price[0] == "-" && price[1] != "-") {
                            req.minTotalPrice = null
                            req.maxTotalPrice = price[1]
                        } else if (price[0] != "-" && price[1] == "-") {
                            req.minTotalPrice = price[0]
                            req.maxTotalPrice = null
                        } else {
                            req.minTotalPrice = price[0]
                            req.maxTotalPrice = price[1]
                        }
                    }
                }

                // UI
                _priceMenu.value?.apply {
                    // Unlike sort and acreage, this label resets when the option value is null,
                    // not when the position is 0.
                    if (option == null) {
                        this.checked = false
                        this.text = "价格"
                    } else {
                        this.checked = true
                        this.text = opt
                    }
                    _priceMenu.postValue(this)
                }

                onFilterCallback?.invoke(req)

            }.show(v)
        }
    }

    fun onFilterRegionClicked(v: View) {
        // Plant and Land ask the area popup to hide its huxing part.
        val shouldHideHuxing: Boolean =
            propertyType == "Plant" || propertyType == "Land"

        // Only the first area code and the first business-area code seed the popup, with 0 passed
        // when a list is empty.
        val areaCodeInt =
            if (req.areaCodes.isEmpty()) 0 else req.areaCodes[0]

        val districtCodeInt =
            if (req.businessAreaCodes.isEmpty()) 0 else req.businessAreaCodes[0]

        val filterPopWin = FilterAreaAndDistrictPopWin(
            v.context,
            areaCodeInt,
            districtCodeInt,
            shouldHideHuxing
        )
        filterPopWin.setOnSelectedCallback { area, district ->

            // req
            req.areaCodes.clear()
            // Both lists are cleared before the new codes are added, so each selection replaces
            // the old one rather than adding to it.
            req.businessAreaCodes.clear()

            area?.code?.let {
                // A code of 0 or less is dropped, which leaves that list empty and removes that
                // filter from the request.
                if (it.toInt() > 0) {
                    it
                } else {
                    null
                }
            }?.let {
                req.areaCodes.add(it.toInt())
            }
            district?.code?.let {
                if (it.toInt() > 0) {
                    it
                } else {
                    null
                }
            }?.let {
                req.businessAreaCodes.add(it.toInt())
            }

            // UI
            _regionMenu.value?.apply {
                // The label follows the area list alone, so a district chosen without an area
                // still shows the default label. With both chosen, the text becomes the area name,
                // a comma and the district name.
                if (req.areaCodes.isEmpty()) {
                    this.checked = false
                    this.text = "区域"
                } else {
                    this.checked = true
                    if (req.areaCodes.isNotEmpty()) {
                        this.text = AreaManager.get().getNameByCode(req.areaCodes[0])
                    }
                    if (req.businessAreaCodes.isNotEmpty()) {
                        this.text = this.text + "," +
                                ShoppingDistrictManager.get().getNameByCode(req.businessAreaCodes[0])
                    }
                }
                _regionMenu.postValue(this)
            }

            onFilterCallback?.invoke(req)
        }
        filterPopWin.show(v)
    }

    fun onFilterAcreageClicked(v: View) {
        filterBean?.acreages?.apply {
            FilterPopWindow(
                v.context, this.options,
                selectedPos = this.selectedPos
            ) { pos, opt ->
                this.selectedPos = pos

                // req
                val option = this.values?.get(pos)
                // A null option clears both bounds. Otherwise the bounds follow the same min,max
                // form as price, with - meaning open.
                if (option != null) {
                    val price = option.split(",")
                    if (price[0] == "-" && price[1] != "-") {
                        req.minArea = null
                        req.maxArea = price[1]
                    } else if (price[0] != "-" && price[1] == "-") {
                        req.minArea = price[0]
                        req.maxArea = null
                    } else {
                        req.minArea = price[0]
                        req.maxArea = price[1]
                    }
                } else {
                    req.minArea = null
                    req.maxArea = null
                }

                // UI
                _acreageMenu.value?.apply {
                    if (pos == 0) {
                        this.checked = false
                        this.text = "面积"
                    } else {
                        this.checked = true
                        this.text = opt
                    }
                    _acreageMenu.postValue(this)
                }

                onFilterCallback?.invoke(req)

            }.show(v)
        }
    }

    fun onFilterMoreClicked(v: View) {
        // The popup receives req itself together with the current deal and property types.
        val filterPopWin = FilterMore1stPopWin(v.context, req, dealType, propertyType)
        // Reset only unchecks the menu. It does not call onFilterCallback, so the query is not
        // rerun here.
        filterPopWin.onFilterMoreReset = {
            _moreMenu.value?.apply {
                this.checked = false
                _moreMenu.postValue(this)
            }
        }
        // A null result leaves req and the menu unchanged. Otherwise the returned request replaces
        // req, and ifAnySelectedInMore decides whether the menu shows as checked.
        filterPopWin.onFilterMoreOk = ok@{
            if (it == null) {
                return@ok
            }
            req = it
            _moreMenu.value?.apply {
                this@apply.checked = req.ifAnySelectedInMore()
                _moreMenu.postValue(this@apply)
            }
            onFilterCallback?.invoke(req)
        }
        filterPopWin.show(v)
    }
}
