/*
 * Shows a popup of extra filter groups and writes the user's choices back into one shared
 * SecProjectReq. The same req instance is used to build the items, is changed in place by reset
 * and OK, and is handed to onFilterMoreOk. Reset clears the "more" conditions and rebuilds the
 * list from req. OK walks the grid items and maps each one's selected extras onto request fields
 * by filter type. Date items also get whole-day time bounds, and then the popup closes.
 */
package vip.sunland.android.main.ui.dialog.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import edu.ralriria.android.base.BasePopWindow
import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.LayoutFilterPopMore2ndBinding
import vip.sunland.android.main.item.FilterMoreGridViewItem
import vip.sunland.android.main.item.FilterMoreShopDealtDateItem
import vip.sunland.android.main.item.FilterMoreShopDelegationItem
import vip.sunland.android.main.item.FilterMoreType
import vip.sunland.android.main.item.assembleFilterMore2ndShopRent
import vip.sunland.android.main.item.assembleFilterMore2ndShopSale

/**
 * 筛选栏更多 - 二级场景
 */
class FilterMore2ndPopWin(
        ctx : Context,
        private val fragmentManager: FragmentManager,
        private var req: SecProjectReq,
        private val dealType: String,
        private val propertyType: String // 房屋性质: Business|Office|Villa|Dwelling
) : BasePopWindow(ctx) {
    /**
     * Receives the same req instance passed to the constructor, after OK has written every grid
     * item's selections into it.
     */
    var onFilterMoreOk: ((SecProjectReq) -> Unit)? = null
    /**
     * Runs after req has been cleared and the list rebuilt, so the list on screen already matches
     * the reset state.
     */
    var onFilterMoreReset: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View? {
        val binding = DataBindingUtil.inflate<LayoutFilterPopMore2ndBinding>(inflater, R.layout.layout_filter_pop_more_2nd, container, false)
        // The initial item list is built from req in its current state.
        binding.filter2ndRv.adapter = BaseAdapter().apply {
            this.items = assembleFilterMore(fragmentManager)
            notifyDataSetChanged()
        }
        // req is cleared before the items are rebuilt because the rebuild reads req, so the
        // reverse order would bring back the old selections.
        binding.resetTv.setOnClickListener {
            // 重置为初始选中状态
            req.resetConditionsOfMore()
            (binding.filter2ndRv.adapter as BaseAdapter).run {
                items = assembleFilterMore(fragmentManager)
                notifyDataSetChanged()
            }
            onFilterMoreReset?.invoke()
        }
        binding.okTv.setOnClickListener {
            // 更新小区请求参数
            (binding.filter2ndRv.adapter as BaseAdapter).items.asSequence().filterIsInstance<FilterMoreGridViewItem>().run {
                resolveOnOkClicked(this)
            }
            onFilterMoreOk?.invoke(req)
            dismiss()
        }
        return binding.root
    }

    private fun assembleFilterMore(fragmentManager: FragmentManager) : List<BaseAdapter.IItem> {
        // Every deal type other than LEASE, unknown values included, gets the sale item set.
        return if (dealType == DealType.LEASE.type) { // 租赁
            assembleFilterMore2ndShopRent(fragmentManager, req)
        } else {
            assembleFilterMore2ndShopSale(fragmentManager, req)
        }
    }

    private fun resolveOnOkClicked(sequence: Sequence<FilterMoreGridViewItem>) {
        sequence.forEach { item ->
            val selectedOptions = item.optionBeans.filter { it.selected }
            // With nothing selected, null is passed, which clears list fields and nulls
            // single-value fields. The date fields of the date items are cleared as well.
            if (selectedOptions.isEmpty()) {
                extractFilterOptions(item.filterMoreType, null) // 选中为空
                if (item is FilterMoreShopDealtDateItem) {
                    req.startTime = null
                    req.endTime = null
                } else if (item is FilterMoreShopDelegationItem) {
                    req.createStartDate = null
                    req.createEndDate = null
                }
                // This leaves only the current lambda call, so the remaining items are still
                // processed.
                return@forEach // 继续处理下一项
            }
            // The extras of the selected options are passed in. extractFilterOptions decides by
            // type whether they fill a String list or supply a single Boolean or String.
            extractFilterOptions(item.filterMoreType, selectedOptions.map { it.extra }) // 处理选项
            // 个性化参数
            if (item is FilterMoreShopDealtDateItem) { // 成交日期
                // An existing day-start suffix is stripped before it is added back, so "D
                // 00:00:00" and "D" both become "D 00:00:00" and the suffix is never doubled.
                req.startTime = if (item.startDate == null) null else "${item.startDate!!.replace(" 00:00:00", "")} 00:00:00"
                req.endTime = if (item.endDate == null) null else "${item.endDate!!.replace(" 23:59:59", "")} 23:59:59"
            } else if (item is FilterMoreShopDelegationItem) {// 委托日期
                // Unlike the dealt-date branch, delegation dates treat an empty string the same as
                // null.
                req.createStartDate = if (item.startDate.isNullOrEmpty()) null else "${item.startDate!!.replace(" 00:00:00", "")} 00:00:00"
                req.createEndDate = if (item.endDate.isNullOrEmpty()) null else "${item.endDate!!.replace(" 23:59:59", "")} 23:59:59"
            }
        }
    }

    /**
     * Maps one filter type onto its req fields. A null valueList empties list fields and nulls
     * single-value fields. For a Boolean field, at least one extra must be a Boolean, because
     * firstNotNullOf throws when none matches.
     */
    private fun extractFilterOptions(type: FilterMoreType, valueList: List<Any?>?) {
        when(type) {
            FilterMoreType.TAGS -> {
                // 房源标签
                multiple(req.houseTags, valueList)
            }
            FilterMoreType.STATUS -> {
                // 售卖状态
                multiple(req.sellStates, valueList)
            }
            // The target list depends on propertyType. Any value other than the four listed leaves
            // req unchanged.
            FilterMoreType.HOUSE_TYPES -> {
                // 户型
                when (propertyType) {
                    "Office" ->
                        multiple(req.officeHouseTypes, valueList) // 写字楼户型
                    "Business" -> {
                        multiple(req.shopHouseTypes, valueList) // 商铺户型
                    }
                    "Dwelling" -> {
                        multiple(req.dwellingHouseTypes, valueList) // 住宅户型
                    }
                    "Villa" -> {
                        multiple(req.villaHouseTypes, valueList) // 别墅户型
                    }
                }
            }
            FilterMoreType.CHECKOUT_WAYS -> {
                // 出让方式
                multiple(req.checkedTypes, valueList)
            }
            FilterMoreType.DECORATION -> {
                // 装修
                multiple(req.decorationTypes, valueList)
            }
            FilterMoreType.BASEMENT -> {
                // 地下室
                req.villaWithBasement = valueList?.firstNotNullOf {
                    it as? Boolean
                }
            }
            // Shares villaHouseTypes with the Villa branch of HOUSE_TYPES, so when both items are
            // present, the one later in the list overwrites the other.
            FilterMoreType.VILLA_STYLES -> {
                // 别墅风格
                multiple(req.villaHouseTypes, valueList)
            }
            FilterMoreType.PLANT_FLOOR_NUM -> {
                // 复式楼层
                req.floorCount = null
                valueList?.firstNotNullOf {
                    it as? String
                }?.let {
                    req.floorCount = it
                }
            }
            FilterMoreType.LEASE_CONTRACT -> {
                // 租赁合同
                req.withLease = valueList?.firstNotNullOf {
                    it as? Boolean
                }
            }
            FilterMoreType.PAY_TAX -> {
                // 已交税费
                req.taxePaid = valueList?.firstNotNullOf {
                    it as? Boolean
                }
            }
            FilterMoreType.LOAN -> {
                // 是否贷款
                req.credit = valueList?.firstNotNullOf {
                    it as? Boolean
                }
            }
            FilterMoreType.TERM -> {
                // 使用年限
                multiple(req.terms, valueList)
            }
            FilterMoreType.SOURCE_BELONGING -> {
                // 来源归属
                req.isMine = valueList?.firstNotNullOf {
                    it as? Boolean
                }
            }
            FilterMoreType.BEST_SHOP_TAGS -> {
                // 优质商铺标签
                multiple(req.secondHandProjectFlags, valueList)
            }
            // All four fields are reset, and then the extras are matched as display titles. "380V"
            // adds "380" to voltages, the other three titles set their flag to true, and unknown
            // titles are ignored. A flag is never set to false, so an unselected flag stays null.
            FilterMoreType.FUNCTION -> {
                req.voltages.clear()
                req.outside = null
                req.flue = null
                req.tobaccoRetailLic = null
                valueList?.forEach { title ->
                    if (title == "380V") {
                        req.voltages.add("380")
                    } else if (title == "有外摆") {
                        req.outside = true
                    } else if (title == "有排烟") {
                        req.flue = true
                    } else if (title == "有烟证") {
                        req.tobaccoRetailLic = true
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Replaces the list's contents with the String extras and drops everything else, so ["A", 3,
     * null] leaves ["A"]. A null list is left alone, and a null valueList empties it.
     */
    private fun multiple(list: MutableList<String>?, valueList: List<Any?>?) {
        list?.run {
            clear()
            valueList?.filterIsInstance<String>()?.forEach {
                add(it)
            }
        }
    }
}
