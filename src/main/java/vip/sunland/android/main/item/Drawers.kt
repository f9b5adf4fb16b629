/*
 * Builds the drawer filter lists for the contract and project screens. Each function returns fresh
 * items laid out as a DrawerTitleItem heading followed by its DrawerGridItem. The grid's beans
 * pair a shown title with the value to filter by, and DrawerGridItem adds a leading 全部 entry to
 * every grid. Because items are created per call, selections do not carry between lists built by
 * separate calls. Area and property options are read from AreaManager and PropertyUtil at call
 * time.
 */
package vip.sunland.android.main.item

import vip.sunland.android.main.util.AreaManager
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.constant.ContractDelegate
import vip.sunland.android.main.constant.ContractQueryType
import vip.sunland.android.main.constant.ContractState
import vip.sunland.android.main.constant.ContractType
import vip.sunland.android.main.constant.DealProperty2
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.SaleType
import vip.sunland.android.main.util.PropertyUtil

fun assembleContractVerifyFilterItems(verified: Boolean = false): List<BaseItem> {
    // The audit-state section is appended only when verified is true; otherwise the list holds
    // just the contract-type heading and grid.
    return mutableListOf<BaseItem>(
        DrawerTitleItem("合同类型"),
        DrawerGridItem(
            FilterType.HTLX, mutableListOf(
                DrawerBean(ContractType.CJ.title, ContractType.CJ.type),
                DrawerBean(ContractType.YS.title, ContractType.YS.type),
                DrawerBean(ContractType.HQ.title, ContractType.HQ.type),
                DrawerBean(ContractType.FC.title, ContractType.FC.type)
            )
        )
    ) + if (verified) {
        mutableListOf<BaseItem>(
            DrawerTitleItem("审核状态"),
            DrawerGridItem(
                FilterType.SHZT, mutableListOf(
                    DrawerBean(ContractState.PASSED.title, ContractState.PASSED.type),
                    DrawerBean(ContractState.REFUSED.title, ContractState.REFUSED.type)
                )
            )
        )
    } else {
        emptyList()
    }
}

/**
 * Same contract-type section as the verify list, but built from ContractQueryType in the order CJ,
 * HQ, YS, SS, and with no audit-state section.
 */
fun assembleContractQueryFilterItems(): List<BaseItem> {
    return listOf<BaseItem>(
        DrawerTitleItem("合同类型"),
        DrawerGridItem(
            FilterType.HTLX, mutableListOf(
                DrawerBean(ContractQueryType.CJ.title, ContractQueryType.CJ.type),
                DrawerBean(ContractQueryType.HQ.title, ContractQueryType.HQ.type),
                DrawerBean(ContractQueryType.YS.title, ContractQueryType.YS.type),
                DrawerBean(ContractQueryType.SS.title, ContractQueryType.SS.type)
            )
        )
    )
}

/**
 * Five sections in fixed order: contract level, deal nature, deal type, property type and audit
 * state. The contract-level extras are ContractDelegate levels rather than types.
 */
fun assembleContractCommitFilterItems(): List<BaseItem> {

    val htjbBeans = mutableListOf(
        DrawerBean(ContractDelegate.HEADER.title, ContractDelegate.HEADER.level),
        DrawerBean(ContractDelegate.SECOND.title, ContractDelegate.SECOND.level)
    )
    val jyxzBeans = mutableListOf(
        DrawerBean(DealProperty2.FIRST.title, DealProperty2.FIRST.type),
        DrawerBean(DealProperty2.SECOND.title, DealProperty2.SECOND.type)
    )
    val jylxBeans = mutableListOf(
        DrawerBean(DealType.LEASE.title, DealType.LEASE.type),
        DrawerBean(DealType.SELL.title, DealType.SELL.type)
    )
    // Property options come from PropertyUtil for "All", each titled by PropertyUtil.toName with
    // the code itself kept as the extra.
    val wylxBeans = PropertyUtil.getProperties("All").map {
        DrawerBean(PropertyUtil.toName(it, ""), it)
    }.toMutableList()
    // Unlike the verify list, this audit grid also offers the unchecked state.
    val shztBeans = mutableListOf(
        DrawerBean(ContractState.UNCHECKED.title, ContractState.UNCHECKED.type),
        DrawerBean(ContractState.PASSED.title, ContractState.PASSED.type),
        DrawerBean(ContractState.REFUSED.title, ContractState.REFUSED.type)
    )

    return listOf<BaseItem>(
        DrawerTitleItem("合同级别"),
        DrawerGridItem(FilterType.HTJB, htjbBeans),
        DrawerTitleItem("交易性质"),
        DrawerGridItem(FilterType.JYXZ, jyxzBeans),
        DrawerTitleItem("交易类型"),
        DrawerGridItem(FilterType.JYLX, jylxBeans),
        DrawerTitleItem("物业类型"),
        DrawerGridItem(FilterType.WYLX, wylxBeans),
        DrawerTitleItem("审核状态"),
        DrawerGridItem(FilterType.SHZT, shztBeans)
    )

}

/**
 * Drawer filters of the first-hand project list: property types and areas. Areas are the ones
 * AreaManager holds now; the extras are property codes and area codes (Int).
 */
fun assembleNewProjectFilterItems(): List<BaseItem> {
    // Property options here come from get1stProperties, whereas the second-hand list uses
    // get2ndProperties; both go through propertyBeans.
    return listOf<BaseItem>(
        DrawerTitleItem("物业类型"),
        DrawerGridItem(FilterType.WYLX, propertyBeans(PropertyUtil.get1stProperties("All"))),
        DrawerTitleItem("项目区域"),
        DrawerGridItem(FilterType.XMQY, areaBeans())
    )
}

/**
 * Drawer filters of the second-hand list: property types, deal types (lease, sell), areas and
 * listing states (leased, sold).
 */
fun assembleSecProjectFilterItems(): List<BaseItem> {
    return listOf<BaseItem>(
        DrawerTitleItem("物业类型"),
        DrawerGridItem(FilterType.WYLX, propertyBeans(PropertyUtil.get2ndProperties("All"))),
        DrawerTitleItem("房源性质"),
        DrawerGridItem(
            FilterType.FYXZ, mutableListOf(
                DrawerBean(DealType.LEASE.title, DealType.LEASE.type),
                DrawerBean(DealType.SELL.title, DealType.SELL.type)
            )
        ),
        DrawerTitleItem("项目区域"),
        DrawerGridItem(FilterType.XMQY, areaBeans()),
        DrawerTitleItem("房源状态"),
        DrawerGridItem(
            FilterType.FYZT, mutableListOf(
                DrawerBean(SaleType.LEASED.title, SaleType.LEASED.type),
                DrawerBean(SaleType.SOLD.title, SaleType.SOLD.type)
            )
        )
    )
}

/**
 * Returns a mutable list because DrawerGridItem inserts its 全部 entry into it.
 */
private fun propertyBeans(properties: List<String>): MutableList<DrawerBean> =
    properties.map { DrawerBean(PropertyUtil.toName(it, ""), it) }.toMutableList()

/**
 * Each call maps the areas AreaManager holds at that moment, titled by name with the code as
 * extra. An empty area list yields a grid holding only 全部.
 */
private fun areaBeans(): MutableList<DrawerBean> =
    AreaManager.get().data.map { DrawerBean(it.name, it.code) }.toMutableList()
