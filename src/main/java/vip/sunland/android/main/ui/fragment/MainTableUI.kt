/*
 * Builds a workbench screen whose entries are shown or hidden by the user's abilities, wires each
 * entry to an activity or router path, and fills a motto text and badge counts from TableVm. In
 * onViewCreated, initAbilities runs first because it installs the grid adapter that the item click
 * listener and badge observer later cast to BaseAdapter. After that the observers are registered,
 * and then the motto and badge requests are sent. onResume rebinds the current user each time the
 * fragment comes back to the foreground.
 */
package vip.sunland.android.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.FragmentTableBinding
import vip.sunland.android.main.ui.WorkResultActivity
import vip.sunland.android.main.ui.channel.ChannelListActivity
import vip.sunland.android.main.ui.contract.ContractListActivity
import vip.sunland.android.main.ui.contract.ContractOkListActivity
import vip.sunland.android.main.ui.contract.ContractVerifyListActivity
import vip.sunland.android.main.ui.contract.HuanQianActivity
import vip.sunland.android.main.ui.guide.GuideActivity
import vip.sunland.android.main.ui.guide.GuideChannelListActivity
import vip.sunland.android.main.ui.guide.VerificationActivity
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyListActivity

class MainTableUI : BaseFragment() {

    private lateinit var binding: FragmentTableBinding

    /**
     * Created lazily on first access, which happens when the observers are registered in
     * onViewCreated.
     */
    private val vm by lazy { bindViewModel(TableVm::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching the root to the fragment container.
        // binding is lateinit and only assigned here, so every later use assumes onCreateView has
        // already run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_table, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must stay before the cast of cjglWrapper.adapter below, since that cast relies on the
        // BaseAdapter this call sets on the grid.
        initAbilities()
        binding.avatarIv.setOnClickListener {
            ARouter.getInstance().build("/main/user").navigation()
        }
        binding.report.setOnClickListener {
            ARouter.getInstance().build("/main/report_list").navigation()
        }
        binding.daiKan.setOnClickListener {
            // 带看
            startActivity(Intent(requireActivity(), GuideActivity::class.java))
        }
        binding.daiKanVerify.setOnClickListener {
            // 带看审核
            startActivity(
                Intent(
                    requireActivity(),
                    VerificationActivity::class.java
                )
            )
        }
        binding.reportTo.setOnClickListener {
            ARouter.getInstance().build("/main/report").navigation()
        }
        binding.loanCalc.setOnClickListener {
            ARouter.getInstance().build("/main/loan_calc").navigation()
        }
        binding.camera.setOnClickListener {
            ARouter.getInstance().build("/main/water_make").navigation()
        }
        binding.randomCustomer.setOnClickListener {
            ARouter.getInstance().build("/main/random_customer").navigation()
        }

        // The grid holds only CjGlItem entries, because append adds nothing else. Each item's
        // ability key picks the activity to open. All eight keys that initAbilities can add have a
        // branch, and a key without a branch does nothing.
        val adapter = binding.cjglWrapper.adapter as BaseAdapter
        adapter.setOnItemClickListener { pos ->
            val ctx = requireContext()
            // pos indexes only the items the user owns, so positions shift when abilities are
            // missing. For example, without bench_contract_trade_channel, position 0 is 渠道带看
            // instead of 渠道入库.
            val type = (adapter.items[pos] as CjGlItem).type
            when (type) {
                "bench_contract_trade_check" -> {
                    startActivity(
                        Intent(
                            ctx,
                            ContractVerifyListActivity::class.java
                        )
                    )
                }
                "bench_contract_trade_channel" -> {
                    startActivity(Intent(ctx, ChannelListActivity::class.java))
                }
                "bench_contract_trade_query" -> {
                    startActivity(Intent(ctx, ContractListActivity::class.java))
                }
                "bench_contract_trade_create" -> {
                    startActivity(Intent(ctx, ContractOkListActivity::class.java))
                }
                "bench_view_channel_show" -> {
                    startActivity(Intent(ctx, GuideChannelListActivity::class.java))
                }
                "bench_contract_trade_performance" -> {
                    startActivity(Intent(ctx, WorkResultActivity::class.java))
                }
                "bench_contract_trade_exchange" -> {
                    startActivity(Intent(ctx, HuanQianActivity::class.java))
                }
                "bench_2ndhand_host" -> {
                    startActivity(Intent(ctx, HostInfoVerifyListActivity::class.java))
                }
            }
        }

        // 名言
        vm.callback.observe(viewLifecycleOwner, Observer {
            // Only a successful result replaces the text, so a failed request leaves whatever was
            // shown before.
            if (it.isSucceed()) {
                binding.mingyan.text = it.data()
            }
        })

        // Each emission wraps zbb and dksh in new ObservableInt binding variables. Grid items are
        // instead updated in place through their own badgeNo. Only the check, exchange and
        // 2ndhand_host items get counts, and an item the user lacks is not in the list, so its
        // count is dropped.
        vm.badgeNos.observe(viewLifecycleOwner) { nos ->
            binding.zbbNo = ObservableInt(nos.zbb)
            binding.dkshNo = ObservableInt(nos.dksh)
            (binding.cjglWrapper.adapter as BaseAdapter).items.forEach {
                it as CjGlItem
                when (it.type) {
                    "bench_contract_trade_check" -> {
                        it.badgeNo.set(nos.htsh)
                    }
                    "bench_contract_trade_exchange" -> {
                        it.badgeNo.set(nos.hthq)
                    }
                    "bench_2ndhand_host" -> {
                        it.badgeNo.set(nos.yzxx)
                    }
                }
            }
        }

        // Sent after the observers above are in place, and once per view creation, so a recreated
        // view fetches both again.
        vm.reqMotto()
        vm.reqBadgeNos()
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so the binding shows whatever UserManager holds at that
        // moment, including after returning from another screen.
        binding.user = UserManager.get().user
    }

    /**
     * The grid title and the grid itself are gated by bench_contract_trade, but each grid item
     * also needs its own key, so a visible grid can still be empty. daiKan and daiKanVerify are
     * only ever hidden here, so when the ability is present their visibility comes from the
     * layout.
     */
    private fun initAbilities() {
        updateWithAbility(binding.report, "bench_report")

        if (!ownAbility("bench_view")) {
            binding.daiKan.visibility = View.GONE
        }
        if (!ownAbility("bench_view_check")) {
            binding.daiKanVerify.visibility = View.GONE
        }
        updateWithAbility(binding.reportTo, "bench_share")

        updateWithAbility(binding.cjglTitle, "bench_contract_trade")
        val rv = binding.cjglWrapper
        updateWithAbility(rv, "bench_contract_trade")
        val list = mutableListOf<BaseAdapter.IItem>()
        // The order of these calls sets the order of the grid. The keys double as the type values
        // matched in the click and badge handlers.
        append(list, "bench_contract_trade_channel", "渠道入库", R.drawable.ic_table_qdlr)
        append(list, "bench_view_channel_show", "渠道带看", R.drawable.ic_table_qddk)
        append(list, "bench_contract_trade_performance", "我的业绩", R.drawable.ic_table_yjpm)
        append(list, "bench_contract_trade_query", "合同查询", R.drawable.ic_table_htcx)
        append(list, "bench_contract_trade_create", "合同签约", R.drawable.ic_table_cjlr)
        append(list, "bench_contract_trade_exchange", "合同换签", R.drawable.ic_table_huanqian)
        append(list, "bench_contract_trade_check", "合同审核", R.drawable.ic_table_htsh)
        append(list, "bench_2ndhand_host", "业主信息", R.drawable.ic_table_host_info)
        val adapter = BaseAdapter().apply {
            this.items = list
        }
        rv.adapter = adapter

        updateWithAbility(binding.xgjTitle, "bench_tools")
        updateWithAbility(binding.xgj, "bench_tools")
        updateWithAbility(binding.loanCalc, "bench_tools_calc")
        updateWithAbility(binding.camera, "bench_tools_camera")

        updateWithAbility(binding.randomCustomer, "bench_tools_pubcustomer")
    }

    /**
     * Adds the item only when the ability is owned, so missing abilities leave no gap in the list.
     */
    private fun append(
        list: MutableList<BaseAdapter.IItem>,
        ability: String,
        title: String,
        iconRes: Int
    ) {
        if (ownAbility(ability)) {
            list += CjGlItem(ability, title, iconRes)
        }
    }

    /**
     * Sets visibility in both directions, so the result depends only on the current ability and
     * not on the layout default.
     */
    private fun updateWithAbility(view: View, ability: String) {
        if (ownAbility(ability)) {
            view.toVisible()
        } else {
            view.toGone()
        }
    }
}
