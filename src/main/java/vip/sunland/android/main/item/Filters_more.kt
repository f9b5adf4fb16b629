/*
 * Builds the option lists for the "more filters" panel of first-hand and second-hand property
 * searches, one public assemble function per property kind. Each assemble function starts a fresh
 * list and appends a title item followed by a grid-style item of FilterMoreOptionBean choices,
 * either directly or through private section helpers that append to the caller's list. The order
 * of the helper calls therefore fixes the order of the sections on screen. A choice is marked
 * selected when its code matches the current value on the request object (NewProjectReq,
 * SecProjectReq or HouseTypeReq). The business-form section also attaches a click handler that
 * opens a bottom-sheet picker, and the picker's callback edits req.businessFormatCodes in place
 * and refreshes the clicked cell.
 */
package vip.sunland.android.main.item

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import edu.ralriria.android.entity.BusinessFormBean
import edu.ralriria.android.entity.HouseTypeReq
import edu.ralriria.android.entity.NewProjectReq
import edu.ralriria.android.entity.SecProjectReq
import edu.ralriria.android.manager.BusinessFormManager
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.BaseAdapter.IItem

import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.ui.businessform.BusinessFormBottomSheetDialog
import vip.sunland.android.main.util.ProjectUtils

/**
 * Price ranges are encoded as "min,max", with "-" for an open bound. Selection compares that code
 * with a string built from req.minPrice and req.maxPrice: if they print as 30 and 40, the string
 * is "30,40" and the "30-40" option is selected. If both are null, the string is "-,-", which
 * matches no option, so nothing is selected.
 */
fun assembleFilterMore1stOfficeRent(req: NewProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()
    items.add(FilterMoreTitleItem("单价"))
    listOf(
        "30以下" to "-,29.99",
        "30-40" to "30,40",
        "40-50" to "40,50",
        "50-70" to "50,70",
        "70-90" to "70,90",
        "90-120" to "90,120",
        "120-150" to "120,150",
        "150以上" to "150,-"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == "${req.minPrice ?: "-"},${req.maxPrice ?: "-"}")
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.PRICE, this))
    }

    return items
}

/**
 * Passes the request's current codes to the dialog under "one" and the clicked group's own code
 * under "two". The callback then rewrites the codes for that group only.
 */
private fun showBusinessFormPicker(
    fragmentManager: FragmentManager,
    req: SecProjectReq,
    adapter: BaseAdapter,
    position: Int,
    optionBean: FilterMoreOptionBean
) {
    val dialog = BusinessFormBottomSheetDialog().also {
        val bundle = Bundle()
        req.businessFormatCodes?.let { list -> bundle.putStringArray("one", list.toTypedArray()) }
        (optionBean.extra as? BusinessFormBean)?.let { bf ->
            bundle.putStringArray("two", arrayOf(bf.code))
        }
        it.arguments = bundle
        // An empty or null pick clears this group's child codes. A non-empty pick first clears
        // them and then adds the new codes, so picking again inside the same group replaces its
        // earlier codes and leaves other groups' codes untouched.
        it.setCallback {
            if (it.isNullOrEmpty()) {
                removeBusinessForm(req, optionBean)
            } else {
                if (req.businessFormatCodes.isNotEmpty()) {
                    removeBusinessForm(req, optionBean)
                }
                req.businessFormatCodes.addAll(it.map { item -> item.code })
            }
            // The cell shows as selected exactly when the last pick was non-empty.
            // notifyItemChanged redraws only this cell, not the whole list.
            optionBean.selected = !it.isNullOrEmpty()
            adapter.notifyItemChanged(position)
        }
    }
    dialog.show(fragmentManager, "business_form_dialog")
}

/**
 * Down payment and total price both read req.minPrice and req.maxPrice. No code string appears in
 * both lists, so one min/max pair selects at most one option across the two sections.
 */
fun assembleFilterMore1stResidentialSale(req: NewProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    bedRoomNumber(items, req)
    downPayment(items, req)
    totalPrice50To200(items, req)
    saleWays(items, req)

    return items
}

/**
 * Shop sale codes are FutureShop and CompletedShop, not the FutureHouse and CompletedHouse codes
 * that saleWays uses, so the two code sets never select each other's options.
 */
fun assembleFilterMore1stShopSale(req: NewProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    // 铺子的销售方式和其他不同，是将`期铺`和`现铺`认为是销售方式，而不是房间的销售方式
    items.add(FilterMoreTitleItem("销售方式"))
    listOf(
        "期铺" to "FutureShop",
        "现铺" to "CompletedShop"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == req.saleType))
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.SALE_WAYS, this))
    }

    items.add(FilterMoreTitleItem("是否带租约"))
    // The option codes are Booleans and are compared with req.withLease. When withLease is null,
    // neither option is selected.
    listOf(
        "带租约" to true,
        "不带租约" to false
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == req.withLease)
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.WITH_LEASE, this))
    }

    items.add(FilterMoreTitleItem("是否可融资"))
    listOf(
        "可融资" to true,
        "不可融资" to false
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == req.financeable)
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.CAN_BE_FINANCED, this))
    }

    items.add(FilterMoreTitleItem("项目状态"))
    // Several states can be selected at once, because selection tests whether req.states contains
    // each code rather than comparing it to a single value.
    listOf(
        "正常" to "Online",
        "已下架" to "Offline"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = req.states.contains(it.second))
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.SHOP_SALE_STATE, this))
    }

    return items
}

/**
 * 只包含“首付”、“总价”和“销售方式”筛选条件
 */
fun assembleFilterMore1stApartmentSale(req: NewProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    downPayment(items, req)
    totalPrice50To200(items, req)
    saleWays(items, req)

    return items
}

/**
 * Villas get a single total-price section with their own brackets from 1,000,000 upward. It reads
 * the same minPrice and maxPrice encoding as the other price sections.
 */
fun assembleFilterMore1stVillaSale(req: NewProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    items.add(FilterMoreTitleItem("总价"))
    listOf(
        "100万以下" to "-,999999.99",
        "100-200万" to "1000000,2000000",
        "200-300万" to "2000000,3000000",
        "300-500万" to "3000000,5000000",
        "500-1000万" to "5000000,10000000",
        "1000万以上" to "10000000,-"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == "${req.minPrice ?: "-"},${req.maxPrice ?: "-"}")
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.TOTAL_PRICE, this))
    }

    return items
}

/**
 * Uses the same helpers as residential sale but without sale ways, and places total price before
 * down payment.
 */
fun assembleFilterMore1stTourismSale(req: NewProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    bedRoomNumber(items, req)
    totalPrice50To200(items, req)
    downPayment(items, req)

    return items
}

/**
 * Passing false to statusOfShop selects the rent-status list. Each house type's display name is
 * mapped to its code through ProjectUtils, and selection is tested against req.shopHouseTypes.
 */
fun assembleFilterMore2ndShopRent(fragmentManager: FragmentManager, req: SecProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    tags(items, req, true)
    statusOfShop(items, req, false)

    // 户型
    items.add(DrawerTitleItem("户型"))
    ProjectUtils.getHouseTypesOfShop().map {
        val type = ProjectUtils.getHouseTypeOfShopByName(it)
        FilterMoreOptionBean(it, type, selected = (req.shopHouseTypes.contains(type)))
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.HOUSE_TYPES, this))
    }

    functions(items, req)
    businessForm(items, fragmentManager, req)
    sourceBelonging(items, req)
    projectFlags(items, req)
    publishDate(items, req)

    return items
}

fun assembleFilterMore2ndShopSale(fragmentManager: FragmentManager, req: SecProjectReq): List<IItem> {
    val items = mutableListOf<IItem>()

    tags(items, req, true)
    statusOfShop(items, req, true)

    // 租约
    items.add(DrawerTitleItem("租约"))
    // The extra is true only for "带租约". selected is assigned only when req.withLease is non-null,
    // so a null value leaves both options at the bean's default.
    listOf("带租约", "不带租约").map {
        FilterMoreOptionBean(it, extra = "带租约" == it).apply {
            req.withLease?.let { withLease ->
                selected = if (withLease) "带租约" == it else "不带租约" == it
            }
        }
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.LEASE_CONTRACT, this))
    }

    functions(items, req)
    businessForm(items, fragmentManager, req)
    payTax(items, req)
    sourceBelonging(items, req)
    projectFlags(items, req)
    publishDate(items, req)

    return items
}

/**
 * Floor codes are matched with req.floors.contains, so several floors can be selected at once.
 */
fun assembleFilterMore1stHouseTypes(req: HouseTypeReq, dealType: String): List<IItem> {
    val items = mutableListOf<IItem>()

    items.add(FilterMoreTitleItem("楼层"))
    listOf(
        "纯一楼" to "One",
        "一拖二" to "OneAndSecond",
        "二楼" to "Second",
        "三楼" to "Three",
        "四楼" to "Four",
        "其他" to "Other"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = req.floors.contains(it.second))
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.FLOUR, this))
    }

    items.add(FilterMoreTitleItem("销售状态"))
    // The deal type decides both the grid type (RENT_STATUS or SALE_STATUS) and the labels. Both
    // variants use the code "None" for the still-available state, so that code alone does not tell
    // the two apart.
    val isLease = dealType == DealType.LEASE.type
    (if (isLease) FilterMoreType.RENT_STATUS else FilterMoreType.SALE_STATUS).let { saleStatusType ->
        (if (isLease) listOf(
            "已租" to "Leased",
            "在租" to "None"
        ) else listOf(
            "已售" to "Sold",
            "在售" to "None"
        )).map {
            FilterMoreOptionBean(it.first, it.second,
                selected = req.leasedSoldStates.contains(it.second))
        }.toMutableList().run {
            items.add(FilterMoreGridViewItem(saleStatusType, this))
        }
    }

    return items
}

/**
 * 住宅和特殊公寓的`首付`筛选条件相同
 */
private fun downPayment(items: MutableList<IItem>, req: NewProjectReq) {
    items.add(FilterMoreTitleItem("首付"))
    // The first upper bound is 99999.99, so the "10万以下" range ends just below 100000, where the
    // next bracket starts.
    listOf(
        "10万以下" to "-,99999.99",
        "10-20万" to "100000,200000",
        "20-40万" to "200000,400000",
        "40-60万" to "400000,600000",
        "60-80万" to "600000,800000",
        "80-100万" to "800000,1000000",
        "100万以上" to "1000000,-"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == "${req.minPrice ?: "-"},${req.maxPrice ?: "-"}")
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.DOWN_PAYMENT, this))
    }
}

/**
 * 住宅和特殊公寓的`总价`筛选条件相同
 */
private fun totalPrice50To200(items: MutableList<IItem>, req: NewProjectReq) {
    items.add(FilterMoreTitleItem("总价"))
    // Brackets run from 500000 to 2000000 in uneven steps. The ends are open-ended through "-",
    // for example "2000000,-" for "200万以上".
    listOf(
        "50万以下" to "-,499999.99",
        "50-70万" to "500000,700000",
        "70-90万" to "700000,900000",
        "90-100万" to "900000,1000000",
        "100-120万" to "1000000,1200000",
        "120-150万" to "1200000,1500000",
        "150-200万" to "1500000,2000000",
        "200万以上" to "2000000,-"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == "${req.minPrice ?: "-"},${req.maxPrice ?: "-"}")
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.TOTAL_PRICE, this))
    }
}

/**
 * `房间规格`筛选条件
 */
private fun bedRoomNumber(items: MutableList<IItem>, req: NewProjectReq) {
    items.add(FilterMoreTitleItem("户型"))
    listOf(
        "一室" to 1,
        "两室" to 2,
        "三室" to 3,
        "四室" to 4,
        "五室" to 5,
        "五室以上" to 50,
    ).map {
        // "五室以上" is encoded as 50, so req.bedRooms must hold exactly 50 for that option to show as
        // selected. Any other count above 5 selects nothing.
        FilterMoreOptionBean(it.first, it.second,
            selected = (req.bedRooms == it.second)
        )
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.ROOM_NUMBER, this))
    }
}

/**
 * 住宅和特殊公寓的`销售方式`筛选条件相同
 */
private fun saleWays(items: MutableList<IItem>, req: NewProjectReq) {
    items.add(FilterMoreTitleItem("销售方式"))
    listOf(
        "期房" to "FutureHouse",
        "现房" to "CompletedHouse"
    ).map {
        FilterMoreOptionBean(it.first, it.second,
            selected = (it.second == req.saleType))
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.SALE_WAYS, this))
    }
}

/**
 * `标签`筛选条件，isShop 为 true 时使用铺子的标签
 */
private fun tags(items: MutableList<IItem>, req: SecProjectReq, isShop: Boolean) {
    items.add(FilterMoreTitleItem("标签"))
    (if (isShop) ProjectUtils.get2ndTagsForShop() else ProjectUtils.get2ndTags()).map {
        val tag = ProjectUtils.get2ndTagsByName(it)
        FilterMoreOptionBean(it, tag, selected = (req.houseTags.contains(tag)))
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.TAGS, this))
    }
}

/**
 * `状态`筛选条件，isSale 区分出售和出租的状态
 */
private fun statusOfShop(items: MutableList<IItem>, req: SecProjectReq, isSale: Boolean) {
    (if (isSale) {
        // The sale and rent branches both test req.sellStates, with codes taken from the matching
        // ProjectUtils lookup.
        ProjectUtils.getSrcSaleStatus().map {
            val status = ProjectUtils.getSrcSaleStatusByName(it)
            FilterMoreOptionBean(it, status, selected = (req.sellStates.contains(status)))
        }.toMutableList()
    } else ProjectUtils.getSrcRentStatus().map {
        val status = ProjectUtils.getSrcRentStatusByName(it)
        FilterMoreOptionBean(it, status, selected = (req.sellStates.contains(status)))
    }.toMutableList()).let {
        // The status options go into a FilterMoreShopDealtDateItem rather than a plain grid. It
        // also carries isSale and the request's startTime and endTime.
        items.add(FilterMoreShopDealtDateItem(FilterMoreType.STATUS, it, isSale, req.startTime, req.endTime))
    }
}

private fun payTax(items: MutableList<IItem>, req: SecProjectReq) {
    items.add(DrawerTitleItem("税费"))
    listOf("需支付", "不需支付").map {
        // req.taxePaid works as a three-way value: true selects "需支付", false selects "不需支付", and
        // null leaves both options at the bean's default.
        FilterMoreOptionBean(it, extra = "需支付" == it).apply {
            req.taxePaid?.let { taxePaid ->
                selected = if (taxePaid) "需支付" == it else "不需支付" == it
            }
        }
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.PAY_TAX, this))
    }
}

private fun sourceBelonging(items: MutableList<IItem>, req: SecProjectReq) {
    items.add(DrawerTitleItem("房源归属"))
    listOf("全部", "我的").map {
        // The extra is true only for "我的". When isMine is false, "全部" is selected; when isMine is
        // null, neither option's selected is assigned.
        FilterMoreOptionBean(it, extra = "我的" == it).apply {
            req.isMine?.let { isMine ->
                selected = if (isMine) "我的" == it else "全部" == it
            }
        }
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.SOURCE_BELONGING, this))
    }
}

private fun projectFlags(items: MutableList<IItem>, req: SecProjectReq) {
    // 好铺标签
    items.add(DrawerTitleItem("好铺标签"))
    // This section has a single option with code "Popularity". It is selected when
    // req.secondHandProjectFlags contains that code.
    listOf("人气好铺").map {
        FilterMoreOptionBean(it, "Popularity").apply {
            selected = req.secondHandProjectFlags.contains("Popularity")
        }
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.BEST_SHOP_TAGS, this))
    }
}

private fun publishDate(items: MutableList<IItem>, req: SecProjectReq) {
    // 发布时间
    items.add(DrawerTitleItem("发布时间"))
    // The list holds one option with an empty label and code, already selected. The date range
    // itself comes from req.createStartDate and req.createEndDate, which are passed to the item.
    val option = FilterMoreOptionBean("", "", selected = true).run {
        arrayListOf(this)
    }.let {
        FilterMoreShopDelegationItem(FilterMoreType.PUBLISH_DATE, it, req.createStartDate, req.createEndDate)
    }
    items.add(option)
}

private fun functions(items: MutableList<IItem>, req: SecProjectReq) {
    // 功能
    items.add(DrawerTitleItem("功能"))
    // Each option's code equals its label, and selection reads a different request field per
    // label. "380V" checks whether voltages contains "380", and the else branch covers "有烟证".
    listOf("380V", "有外摆", "有排烟", "有烟证").map {
        FilterMoreOptionBean(it, it).apply {
            selected = when (it) {
                "380V" -> req.voltages?.contains("380") == true
                "有外摆" -> req.outside == true
                "有排烟" -> req.flue == true
                else -> req.tobaccoRetailLic == true
            }
        }
    }.toMutableList().run {
        items.add(FilterMoreGridViewItem(FilterMoreType.FUNCTION, this))
    }
}

private fun businessForm(items: MutableList<IItem>, fragmentManager: FragmentManager, req: SecProjectReq) {
    // 业态
    BusinessFormManager.get().copiedBusinessFormGroup?.let {
        // Because let is inline, this return leaves businessForm itself. A null or empty group
        // list therefore adds neither the title nor the grid.
        if (it.isEmpty()) return
        items.add(DrawerTitleItem("业态"))
        it.map { group ->
            var isSelected = false
            // A group counts as selected if any code in the request belongs to one of its
            // children. For example, codes [A] with children A and B gives true.
            req.businessFormatCodes?.forEach { code ->
                group.children?.map { item -> item.code }?.let { list ->
                    if (list.contains(code)) isSelected = true
                }
            }
            FilterMoreOptionBean(group.name, group, isSelected)
        }.toMutableList().run {
            items.add(
                FilterMoreGridViewItem(FilterMoreType.BUSINESS_FORM, this) { adapter, position, optionBean ->
                    showBusinessFormPicker(fragmentManager, req, adapter, position, optionBean)
                    // The click handler opens the picker and returns true.
                    true
                }
            )
        }
    }
}

/**
 * Does nothing if the option's extra is not a BusinessFormBean or if it has no children. Otherwise
 * it removes from the request every code that belongs to a child: children A and B with codes [A,
 * C] leave [C].
 */
private fun removeBusinessForm(req: SecProjectReq, optionBean: FilterMoreOptionBean) {
    optionBean.extra.let {
        if (it !is BusinessFormBean) return
        it.children?.let {children ->
            if (children.isEmpty()) return
            req.businessFormatCodes.removeIf { code ->
                code in children.map { t -> t.code }
            }
        }
    }
}
