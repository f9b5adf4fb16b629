/*
 * Drives a house-type listing screen for one project: it holds a single mutable query request, the
 * state of five filter menus, the fetched list, a detail result and a project-manager flag. setup
 * must run first, since it stores the deal type and project id and gives every menu its default
 * label. Each filter click handler opens a popup, writes the choice into the shared req, updates
 * that menu's label and checked flag, and calls requestData. requestData re-fetches the list with
 * the whole current req and re-queries the manager flag. Menus and the flag are exposed read-only
 * as LiveData.
 */
package vip.sunland.android.main.ui.first

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.common.dialog.ListWindow
import edu.ralriria.android.entity.FilterMenuBean
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.entity.HouseTypeReq
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.FilterMoreOptionBean
import vip.sunland.android.main.item.HouseTypeShopItem
import vip.sunland.android.main.item.HouseTypeShopSaleItem
import vip.sunland.android.main.ui.dialog.filter.FilterMore1stHouseTypePopWin
import vip.sunland.android.main.ui.dialog.filter.FilterPopWindow
import vip.sunland.android.main.ui.dialog.filter.FilterSliderPopWindow

class HouseTypeViewModel : AbsViewModel() {
    /**
     * Written only by setup. requestData stamps it onto every fetched bean and uses it to pick the
     * list item type.
     */
    var dealType: String? = null
        private set
    /**
     * Replaced as a whole on each successful fetch. On failure only its error is set.
     */
    val houseTypesList = SimpleLiveData<List<HouseTypeShopItem>>()

    /**
     * Posted false when the query fails, so a failed check reads as "not a manager".
     */
    private val _projectManager = MutableLiveData<Boolean>()
    val projectManager: LiveData<Boolean> get() = _projectManager

    private val _sortMenu = MutableLiveData<FilterMenuBean>()
    val sortMenu: LiveData<FilterMenuBean> get() = _sortMenu

    private val _priceMenu = MutableLiveData<FilterMenuBean>()
    val priceMenu: LiveData<FilterMenuBean> get() = _priceMenu

    private val _acreageMenu = MutableLiveData<FilterMenuBean>()
    val acreageMenu: LiveData<FilterMenuBean> get() = _acreageMenu

    private val _leaseAgreementMenu = MutableLiveData<FilterMenuBean>()
    val leaseAgreementMenu: LiveData<FilterMenuBean> get() = _leaseAgreementMenu

    private val _moreMenu = MutableLiveData<FilterMenuBean>()
    val moreMenu: LiveData<FilterMenuBean> get() = _moreMenu

    /**
     * One request object shared by all filters, so each new fetch combines every filter set so
     * far. It is also handed to the more-filter popup.
     */
    val req: HouseTypeReq = HouseTypeReq()
    val houseTypeDetail = SimpleLiveData<HouseTypeBean>()

    /**
     * Until this runs the menu LiveData hold no value, and the handlers' `value?.apply` blocks
     * skip their label updates.
     */
    fun setup(projectId: String?, dealType: String?) {
        this.dealType = dealType

        req.projectId = projectId

        // setValue must be called on the main thread, unlike the postValue calls used later.
        _sortMenu.setValue(FilterMenuBean("排序"))
        _priceMenu.setValue(FilterMenuBean("价格"))
        _acreageMenu.setValue(FilterMenuBean("面积"))
        _leaseAgreementMenu.setValue(FilterMenuBean("租约"))
        _moreMenu.setValue(FilterMenuBean("更多"))
    }

    fun requestData() {
        ApiClient.getCommonApi().houseTypeList(req)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<List<HouseTypeBean>>() {
                    override fun onSucceed(list: List<HouseTypeBean>) {
                        // Example: with dealType equal to DealType.SELL.type every bean becomes a
                        // HouseTypeShopSaleItem. Any other value, including null, gives a plain
                        // HouseTypeShopItem.
                        houseTypesList.data = list.map {
                            it.dealType = dealType
                            if (dealType == DealType.SELL.type) HouseTypeShopSaleItem(it) else HouseTypeShopItem(it)
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        houseTypesList.error = t
                    }
                })

        // Fires on every list request, alongside the list call, so each filter change also
        // re-checks the manager flag.
        queryWhetherProjectManager()
    }

    /**
     * Independent of req. The result or error goes to houseTypeDetail.
     */
    fun requestHouseTypeDetail(id: String?) {
        ApiClient.getCommonApi().gethouseTypeDetail(id)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(object : SimpleObserver<HouseTypeBean>() {
                    override fun onSucceed(houseType: HouseTypeBean) {
                        houseTypeDetail.data = houseType
                    }

                    override fun onFailure(t: Throwable) {
                        houseTypeDetail.error = t
                    }
                })
    }

    /**
     * Reads req.projectId, so it depends on setup having run. postValue hands the value to the
     * main thread asynchronously.
     */
    private fun queryWhetherProjectManager() =
            ApiClient.getCommonApi()
                    .queryWhetherProjectManager(req.projectId)
                    .compose(autoDisposable())
                    .compose(SwitchSchedulers.single())
                    .subscribe(object : SimpleObserver<Boolean>() {
                        override fun onSucceed(manager: Boolean) {
                            _projectManager.postValue(manager)
                        }

                        override fun onFailure(t: Throwable) {
                            _projectManager.postValue(false)
                        }
                    })

    fun onFilterSortClicked(v: View) {
        val sortOptions = mutableListOf("综合排序", "单价由高到低", "单价由低到高")
        FilterPopWindow(
                v.context,
                data = sortOptions,
                selectedPos = when {
                    // Maps req back to a position. Any field other than "Price" (such as the
                    // initial or "Synthesize" state) gives 0. "Price" with "Descending" gives 1,
                    // and "Price" with any other order gives 2.
                    req.querySortType.querySortField != "Price" -> 0
                    req.querySortType.querySortOrder == "Descending" -> 1
                    else -> 2
                }
        ) { p, _ ->
            when (p) {
                // Positions follow the order of data: 0 is the combined sort, 1 is price
                // high to low, anything else is price low to high.
                0 -> {
                    req.querySortType.querySortField = "Synthesize"
                    req.querySortType.querySortOrder = "Descending"
                }
                1 -> {
                    req.querySortType.querySortField = "Price"
                    req.querySortType.querySortOrder = "Descending"
                }
                else -> {
                    req.querySortType.querySortField = "Price"
                    req.querySortType.querySortOrder = "Ascending"
                }
            }

            _sortMenu.value?.apply {
                // Only the default sort leaves the menu unchecked and restores the "排序" label. For
                // example, p = 1 shows "单价由高到低" and checks it.
                checked = p != 0
                text = if (p == 0) "排序" else sortOptions[p]

                _sortMenu.setValue(this)
            }

            requestData()
        }.show(v)
    }

    fun onFilterPriceClicked(v: View) {
        // The second field of each option is a "lower,upper" pair in units of 10,000. The
        // unlimited ends use Int.MAX_VALUE.
        val list: MutableList<FilterMoreOptionBean> = mutableListOf(
                FilterMoreOptionBean("不限", "0,${Int.MAX_VALUE}", true),
                FilterMoreOptionBean("50万以下", "0,50", false),
                FilterMoreOptionBean("50-100万", "50,100", false),
                FilterMoreOptionBean("100-150万", "100,150", false),
                FilterMoreOptionBean("150-200万", "150,200", false),
                FilterMoreOptionBean("200-300万", "200,300", false),
                FilterMoreOptionBean("300-500万", "300,500", false),
                FilterMoreOptionBean("500-800万", "500,800", false),
                FilterMoreOptionBean("800-1000万", "800,1000", false),
                FilterMoreOptionBean("1000万以上", "1000,${Int.MAX_VALUE}", false)
        )
        FilterSliderPopWindow(
                v.context,
                "自定义价格",
                "万",
                initValueFrom = req.minTotalPrice?.let { (it / 10000).toFloat() },
                initValueTo = req.maxTotalPrice?.let { (it / 10000).toFloat() }
        ) {
            when {
                // Checked in order: an upper bound of 50 matches only "0,50", and a lower bound of
                // 1000 matches only the open-ended top option. Anything else gets a generic label
                // such as "200-300万".
                it.upper == 50 -> _priceMenu.value?.text = "50万以下"
                it.lower == 1000 -> _priceMenu.value?.text = "1000万以上"
                else -> _priceMenu.value?.text = "${it.lower}-${it.upper}万"
            }
            _priceMenu.postValue(_priceMenu.value)
            // The unlimited pair (0, Int.MAX_VALUE) falls into the generic branch above and is
            // relabelled here. The menu is marked checked for every choice, unlimited included.
            if (it.lower == 0 && it.upper == Int.MAX_VALUE) _priceMenu.value?.text = "不限"
            _priceMenu.value?.checked = true
            _priceMenu.postValue(_priceMenu.value)

            // The conversion to Double happens before the multiply, so Int.MAX_VALUE × 10000 does
            // not overflow Int. For example, 50 becomes 500000.0.
            req.minTotalPrice = it.lower.toDouble() * 10000.0
            req.maxTotalPrice = it.upper.toDouble() * 10000.0

            requestData()
        }.apply { setupData(list) }.show(v)
    }

    fun onFilterAcreageClicked(v: View) {
        val list: MutableList<FilterMoreOptionBean> = mutableListOf(
                FilterMoreOptionBean("不限", "0,${Int.MAX_VALUE}", true),
                FilterMoreOptionBean("20㎡以下", "0,20", false),
                FilterMoreOptionBean("20-50㎡", "20,50", false),
                FilterMoreOptionBean("50-100㎡", "50,100", false),
                FilterMoreOptionBean("100-150㎡", "100,150", false),
                FilterMoreOptionBean("150-200㎡", "150,200", false),
                FilterMoreOptionBean("200-500㎡", "200,500", false),
                FilterMoreOptionBean("500-1000㎡", "500,1000", false),
                FilterMoreOptionBean("1000㎡以上", "1000,${Int.MAX_VALUE}", false)
        )
        // Same flow as the price filter, but square metres go into req unscaled.
        FilterSliderPopWindow(
                v.context,
                "自定义面积",
                "㎡",
                initValueFrom = req.minArea?.toFloat(),
                initValueTo = req.maxArea?.toFloat()
        ) {
            when {
                // An upper bound of 20 matches only the "0,20" option. Other ranges read like
                // "50-100㎡".
                it.upper == 20 -> _acreageMenu.value?.text = "20㎡以下"
                it.lower == 1000 -> _acreageMenu.value?.text = "1000㎡以上"
                else -> _acreageMenu.value?.text = "${it.lower}-${it.upper}㎡"
            }
            // Same relabel as for price: the unlimited pair gets "不限" but still marks the menu
            // checked.
            if (it.lower == 0 && it.upper == Int.MAX_VALUE) _acreageMenu.value?.text = "不限"
            _acreageMenu.value?.checked = true
            _acreageMenu.postValue(_acreageMenu.value)

            req.minArea = it.lower.toDouble()
            req.maxArea = it.upper.toDouble()

            requestData()
        }.apply { setupData(list) }.show(v)
    }

    fun onFilterLeaseAgreementClicked(v: View) {
        val dataList = mutableListOf("全部", "带租约", "不带租约")
        object : ListWindow(v.context) {
            override fun getItems(): List<String> = dataList

            // Selection is found by comparing the menu's current label to each option. The initial
            // "租约" label matches none, so no row is highlighted until a choice is made.
            override fun checkIfSelected(pos: Int): Boolean = dataList[pos] == _leaseAgreementMenu.value?.text

            override fun onSelected(pos: Int) {
                val txt = dataList[pos]

                _leaseAgreementMenu.value?.apply {
                    checked = true
                    text = txt

                    _leaseAgreementMenu.setValue(this)
                }

                // "全部" clears the filter with null. Position 1 requires a lease, and position 2
                // excludes leased units.
                req.haveRental = when (pos) {
                    0 -> null
                    1 -> true
                    else -> false
                }
                requestData()
            }
        }.show(v)
    }

    /**
     * The popup receives this parameter, not the dealType field set in setup.
     */
    fun onFilterMoreClicked(v: View, dealType: String) {
        FilterMore1stHouseTypePopWin(v.context, req, dealType).apply {
            setOnFilterMoreReset {
                _moreMenu.value?.apply {
                    // Reset and OK recompute the flag the same way. The menu stays checked only
                    // while req still has some more-filter selected, and both paths re-fetch.
                    checked = !req.isMoreFilterNoneSelected()

                    _moreMenu.setValue(this)
                }
                requestData()
            }
            setOnFilterMoreOk {
                _moreMenu.value?.apply {
                    checked = !req.isMoreFilterNoneSelected()

                    _moreMenu.setValue(this)
                }
                requestData()
            }
        }.show(v)
    }
}
