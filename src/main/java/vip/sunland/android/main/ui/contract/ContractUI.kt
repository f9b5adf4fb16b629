/*
 * Shows one tab of a contract detail screen as a vertical list. The fragment reads a tab code and
 * a verify flag from its arguments and observes the detail result held by a view model bound
 * through the activity. Whenever a successful result carries a contract, it rebuilds the adapter's
 * whole item list for that tab. The deal tab groups contract fields into cards of label/value
 * rows, the receivable and received tabs show a total above per-entry rows, and the log tab maps
 * entries to timeline items. Tapping the button item passes commission data to a sharer before
 * starting the commission detail activity.
 */
package vip.sunland.android.main.ui.contract

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.ContractDetailBean
import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.entity.GuidePic
import edu.ralriria.android.ktx.confusePhone
import vip.sunland.android.main.util.AreaManager
import edu.ralriria.android.widget.recyclerview.BaseAdapter

import vip.sunland.android.main.constant.ContractAttr
import vip.sunland.android.main.constant.DealProperty2
import vip.sunland.android.main.constant.fundReceiveWayWay2Enum
import vip.sunland.android.main.constant.toTab
import vip.sunland.android.main.constant.payMethodMethod2Enum
import vip.sunland.android.main.item.ContractCjXxItem
import vip.sunland.android.main.item.ContractFcBtnItem
import vip.sunland.android.main.item.ContractFcItem
import vip.sunland.android.main.item.ContractHtJlItem
import vip.sunland.android.main.ui.guide.GuideApplicationItem
import vip.sunland.android.main.util.PropertyUtil

class ContractUI : BaseFragment() {
    private val adapter = BaseAdapter()
    /**
     * Lazily bound through bindActivityViewModel; its callback is observed here and is also read
     * directly by the click handler in onCreateView.
     */
    private val parentVm by lazy { bindActivityViewModel(ContractDetailVm::class.java) }
    /**
     * Tab code from argument "one", mapped with toTab; a tab matching none of the four branches
     * below leaves the list empty.
     */
    private val tab by lazy { requireArguments().getInt("one").toTab }
    /**
     * 是否需要核验
     */
    private val toVerify by lazy { requireArguments().getBoolean("two", false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or failed event returns early and keeps the current items; a success without a
        // contract also changes nothing.
        parentVm.callback.observe(viewLifecycleOwner) { e ->
            if (e?.isSucceed() != true) return@observe
            (e.data() as ContractDetailBean).contract?.let {
                val items = mutableListOf<BaseAdapter.IItem>()
                // Every branch starts from an empty list, so each result fully replaces what was
                // shown before.
                when (tab) {
                    ContractAttr.CJXX -> {
                        // The trade time keeps at most its first 10 characters: a 19-character
                        // value is cut to 10, and a shorter one stays whole because coerceAtMost
                        // stops substring from going out of range.
                        val houseInfo = mutableListOf(
                            "面积" to it.area,
                            "户型" to it.houseType,
                            "总价" to it.totalPrice,
                            "单价" to it.price,
                            "成交时间" to (it.turnoverTime ?: "").let { str -> str.substring(0, 10.coerceAtMost(str.length)) },
                            "城区" to (it.areaCode?.let { code -> AreaManager.get().getNameByCode(code.toInt(), "") } ?: ""),
                            "物业性质" to it.propertyTypes?.joinToString(", ") { a -> PropertyUtil.toName(a, "") },
                            "租金" to it.rent,
                            "项目地址" to it.projectLocation
                        )
                        // Both rows are inserted at index 0 in reverse order, so the source code
                        // ends up first and the empty-label pair second, ahead of the area row.
                        if (it.dealProperty == DealProperty2.SECOND.type) {
                            houseInfo.add(0, "" to " ")
                            houseInfo.add(0, "房源编号" to it.sourceCode)
                        }
                        items.add(ContractCjXxItem(houseInfo))
                        // Phone numbers pass through confusePhone before display; a null phone
                        // shows as an empty value.
                        val customerInfo = listOf(
                            "客户" to it.customerName,
                            "年龄" to "${it.customerAge}",
                            "电话" to (it.customerPhone?.confusePhone() ?: ""),
                            "职业" to it.customerProfession,
                            "客户来源" to it.customerSource,
                            "购买用途" to it.purchasePurpose,
                            "居住地" to it.customerAddress,
                            "付款方式" to it.paymentType.payMethodMethod2Enum().title,
                            "身份证号" to it.customerIdNum
                        )
                        items.add(ContractCjXxItem(customerInfo))
                        // Empty-label pairs sit after the name and after the phone, giving this
                        // card five rows.
                        val ownerInfo = listOf(
                            "业主姓名" to it.ownerName,
                            "" to " ",
                            "业主手机号" to (it.ownerPhone?.confusePhone() ?: ""),
                            "" to " ",
                            "业主身份证" to it.ownerIdNum,
                        )
                        items.add(ContractCjXxItem(ownerInfo))
                        // The 元 suffix is added only to a non-empty amount, so a null or empty
                        // amount shows as an empty value rather than a bare 元.
                        val commissionInfo = listOf(
                            "签约人" to it.signerName,
                            "签约部门" to it.signerOrg,
                            "让佣金额" to ((it.discountBrokerageAmount ?: "").let { str -> if (str.isEmpty()) "" else "${str}元" }),
                            "外拆金额" to ((it.outsideAmount ?: "").let { str -> if (str.isEmpty()) "" else "${str}元" }),
                            "回款方式" to it.receivableWay.fundReceiveWayWay2Enum().title,
                            "客发部业绩归属" to it.performanceToName,
                        )
                        items.add(ContractCjXxItem(commissionInfo))
                        // The attachment card appears only when verification is requested and the
                        // list is non-empty; each attachment's file becomes one GuidePic in a new
                        // GuideDetail.
                        it.attachments?.takeIf { toVerify && it.isNotEmpty() }?.let { attachments ->
                            items.add(
                                GuideApplicationItem(GuideDetail().also { detail ->
                                    detail.viewOrders = mutableListOf<GuidePic>().also { pics ->
                                        pics += attachments.map { attachment -> GuidePic(attachment.file) }
                                    }
                                })
                            )
                        }
                        // The remark card is always added last on this tab, using an empty value
                        // when the remark is null.
                        val remark = listOf(
                            "备注" to (it.remark ?: "")
                        )
                        items.add(ContractCjXxItem(remark))
                    }
                    // An empty receivables list exits the let block, so no total, no rows and no
                    // button are added.
                    ContractAttr.YSFC -> {
                        (e.data() as ContractDetailBean).receives?.let {
                            if (it.isEmpty()) return@let
                            // Amounts are summed as Doubles, so entries "100" and "50" produce
                            // "150.0元".
                            items.add(ContractFcItem("累计应收", "${it.sumOf { it.amount.toDouble() }}元"))
                            items.add(
                                ContractCjXxItem(
                                    it.flatMap {
                                        listOf(
                                            "应收金额" to "${it.amount}元",
                                            "应收时间" to (it.receiveTime?.let { it.substring(0, 10.coerceAtMost(it.length)) } ?: "")
                                        )
                                    }, noRadius = true)
                            )
                            // The click handler finds this button by its type, not by its
                            // position.
                            items += ContractFcBtnItem()
                        }
                    }
                    // Same layout as the receivables tab, taken from incomes and without the
                    // button.
                    ContractAttr.HTSS -> {
                        (e.data() as ContractDetailBean).incomes?.let {
                            if (it.isEmpty()) return@let
                            items.add(ContractFcItem("累计实收", "${it.sumOf { it.amount.toDouble() }}元"))
                            items.add(
                                ContractCjXxItem(
                                    it.flatMap {
                                        listOf(
                                            "实收金额" to "${it.amount}元",
                                            "实收时间" to (it.receiveTime?.let { it.substring(0, 10.coerceAtMost(it.length)) } ?: "")
                                        )
                                    },
                                    noRadius = true
                                )
                            )
                        }
                    }
                    ContractAttr.HTJL -> {
                        (e.data() as ContractDetailBean).logs?.let {
                            // The flags mark the last and the first entry. With three logs, index
                            // 0 sets only the second flag and index 2 only the first, while a
                            // single log sets both.
                            items += it.mapIndexed { index, log ->
                                ContractHtJlItem(
                                    index == it.size - 1,
                                    index == 0,
                                    log.activityName,
                                    log.operatorName,
                                    log.operateTime
                                )
                            }
                        }
                    }
                    else -> {}
                }
                // The whole list is replaced and notifyDataSetChanged redraws every row; no
                // diffing is done.
                adapter.items = items
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clipping is turned off on both the wrapper and the RecyclerView so item content may draw
     * outside their bounds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).also {
            it.clipChildren = false
            it.clipToPadding = false
            val rv = RecyclerView(requireContext())
            rv.clipChildren = false
            rv.clipToPadding = false
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.overScrollMode = View.OVER_SCROLL_NEVER
            it.addView(rv)
            // The handler reads the latest data from the view model at click time rather than from
            // the rendered items, and it acts only on the button item.
            adapter.setOnItemClickListener { position ->
                if (adapter.items[position] is ContractFcBtnItem) {
                    (parentVm.callback.data as ContractDetailBean?)?.commissions
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // The list is stored in the sharer before startActivity, so it is
                            // already in place when the commission activity is launched; an empty
                            // or missing list starts nothing.
                            CommissionDataSharer.share(it)
                            startActivity(Intent(requireActivity(), CommissionDetailActivity::class.java))
                        }
                }
            }
        }
    }
}
