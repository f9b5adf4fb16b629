/*
 * Builds a workbench screen whose sections and grid entries are shown or hidden by `ownAbility`
 * checks against ability keys, and routes taps on those entries to activities. `onViewCreated`
 * first runs `initAbilities`, which sets section visibility and fills two `RecyclerView` adapters.
 * It then wires click handlers and observes `vm.callback` for a motto text and `vm.badgeNos` for
 * badge counts. `onResume` rebinds the current user and, in non-debug builds, starts a 30-second
 * badge poll. The poll's subscription is held in a `CompositeDisposable` that `onPause` clears and
 * `onDestroy` disposes.
 */
package vip.sunland.android.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.ktx.getDp
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import vip.sunland.android.main.BuildConfig
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.FragmentMainTableBinding
import vip.sunland.android.main.ui.UserCenterActivity
import vip.sunland.android.main.ui.WorkResultActivity
import vip.sunland.android.main.ui.baobei.BaoBeiListActivity
import vip.sunland.android.main.ui.baobei.MainReportActivity
import vip.sunland.android.main.ui.channel.ChannelListActivity
import vip.sunland.android.main.ui.contract.ContractListActivity
import vip.sunland.android.main.ui.contract.ContractOkListActivity
import vip.sunland.android.main.ui.contract.ContractVerifyListActivity
import vip.sunland.android.main.ui.contract.HuanQianActivity
import vip.sunland.android.main.ui.entrust.EntrustedListActivity
import vip.sunland.android.main.ui.entrust.EntrustmentListActivity
import vip.sunland.android.main.ui.entrust.EntrustmentPotentialListActivity
import vip.sunland.android.main.ui.guide.GuideActivity
import vip.sunland.android.main.ui.guide.GuideChannelListActivity
import vip.sunland.android.main.ui.guide.VerificationActivity
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyListActivity
import vip.sunland.android.main.ui.stat.StatOverviewActivity
import vip.sunland.android.main.widget.GridItemDecoration

class MainTableFragment : BaseFragment() {

    private lateinit var binding: FragmentMainTableBinding
    /**
     * Resolved lazily through `bindViewModel` on first access, which is the observer setup in
     * `onViewCreated`.
     */
    private val vm: TableVm by lazy { bindViewModel(TableVm::class.java) }
    /**
     * Holds the badge polling subscription; it is emptied in `onPause` and disposed for good in
     * `onDestroy`.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // `attachToRoot` is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_table, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the cast below, because `initAbilities` is what installs the
        // `BaseAdapter` on `cjglWrapper`; before that the adapter is null and the cast would
        // throw.
        initAbilities()

        binding.avatarIv.setOnClickListener { startActivity(Intent(requireActivity(), UserCenterActivity::class.java)) }
        binding.report.setOnClickListener { startActivity(Intent(requireActivity(), BaoBeiListActivity::class.java)) }
        binding.daiKan.setOnClickListener { startActivity(Intent(requireActivity(), GuideActivity::class.java)) }
        binding.daiKanVerify.setOnClickListener { startActivity(Intent(requireActivity(), VerificationActivity::class.java)) }
        binding.reportTo.setOnClickListener { startActivity(Intent(requireActivity(), MainReportActivity::class.java)) }

        val adapter = binding.cjglWrapper.adapter as BaseAdapter
        // Each item's `type` is the ability key it was appended with, and every key appended in
        // `initAbilities` has a branch here; a type with no branch makes the tap do nothing.
        adapter.setOnItemClickListener { position ->
            val ctx = requireContext()
            val o = adapter.items[position]
            when ((o as CjGlItem).type) {
                "bench_opportunity" -> startActivity(Intent(ctx, EntrustmentPotentialListActivity::class.java))
                "bench_delegate" -> startActivity(Intent(ctx, EntrustmentListActivity::class.java))
                "bench_view_channel_show" -> startActivity(Intent(ctx, GuideChannelListActivity::class.java))
                "bench_channel" -> startActivity(Intent(ctx, EntrustedListActivity::class.java))
                "bench_2ndhand_host" -> startActivity(Intent(ctx, HostInfoVerifyListActivity::class.java))
                "bench_contract_trade_create" -> startActivity(Intent(ctx, ContractOkListActivity::class.java))
                "bench_contract_trade_performance" -> startActivity(Intent(ctx, WorkResultActivity::class.java))
                "bench_contract_trade_channel" -> startActivity(Intent(ctx, ChannelListActivity::class.java))
                "bench_contract_trade_exchange" -> startActivity(Intent(ctx, HuanQianActivity::class.java))
                "bench_contract_trade_check" -> startActivity(Intent(ctx, ContractVerifyListActivity::class.java))
                "bench_contract_trade_query" -> startActivity(Intent(ctx, ContractListActivity::class.java))
                "statis" -> startActivity(Intent(ctx, StatOverviewActivity::class.java))
            }
        }

        // Only successful results change the text; failures leave the previous motto on screen.
        vm.callback.observe(viewLifecycleOwner, Observer {
            if (it.isSucceed){
                binding.mingyan.text = it.data() as CharSequence?
            }
        })
        // The two header counts get fresh `ObservableInt` instances on each emission, while grid
        // rows are updated in place through each item's `badgeNo` without notifying the adapter.
        // Only the five listed types receive counts; all other rows keep their current value.
        vm.badgeNos.observe(viewLifecycleOwner, Observer { nos ->
            binding.zbbNo = ObservableInt(nos.zbb)
            binding.dkshNo = ObservableInt(nos.dksh)
            val adapter = binding.cjglWrapper.adapter as BaseAdapter
            adapter.items.forEach {
                when ((it as CjGlItem).type){
                    "bench_opportunity" -> it.badgeNo.set(nos.sjkh)
                    "bench_delegate" -> it.badgeNo.set(nos.wtfp)
                    "bench_2ndhand_host" -> it.badgeNo.set(nos.yzxx)
                    "bench_contract_trade_exchange" -> it.badgeNo.set(nos.hthq)
                    "bench_contract_trade_check" -> it.badgeNo.set(nos.htsh)
                }
            }
        })

        // The motto is requested once per view creation, not on every resume.
        vm.reqMotto()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so user data changed on other screens shows up when this
        // fragment returns to the foreground.
        binding.user = UserManager.get().user
        // In debug builds no poll starts, so the badge observer above only fires if the view model
        // emits for some other reason.
        if (!BuildConfig.DEBUG) {
            pollBadgeNos()
        }
    }

    /**
     * Visibility and grid contents are decided once per view creation, so abilities that change
     * later only show after the view is recreated.
     */
    private fun initAbilities() {
        binding.report.let { updateWithAbility(it, "bench_report") }
        updateWithAbility(binding.daiKan, "bench_view")
        updateWithAbility(binding.reportTo, "bench_share")
        updateWithAbility(binding.daiKanVerify, "bench_view_check")
        updateWithAbility(binding.cjglTitle, "bench_contract_trade")
        binding.cjglWrapper.let {
            updateWithAbility(it, "bench_contract_trade")
            // The order of the `append` calls sets the grid order, and skipped abilities leave no
            // gap. For example, if only `bench_contract_trade_query` and `statis` are owned, the
            // grid has two entries: the query entry first, then `statis`.
            val items = mutableListOf<BaseAdapter.IItem>()
            items.append("bench_contract_trade_channel", "渠道入库", R.drawable.ic_table_qdlr)
            items.append("bench_view_channel_show", "渠道带看", R.drawable.ic_table_qddk)
            items.append("bench_contract_trade_performance", "我的业绩", R.drawable.ic_table_yjpm)

            items.append("bench_contract_trade_query", "合同查询", R.drawable.ic_table_htcx)
            items.append("bench_contract_trade_create", "合同签约", R.drawable.ic_table_cjlr)
            items.append("bench_contract_trade_exchange", "合同换签", R.drawable.ic_table_huanqian)
            items.append("bench_contract_trade_check", "合同审核", R.drawable.ic_table_htsh)
            items.append("bench_2ndhand_host", "业主信息", R.drawable.ic_table_host_info)

            items.append("statis", "数据统计", R.drawable.ic_table_stat)
            items.append("bench_delegate", "委托分配", R.drawable.ic_table_wtfp)
            items.append("bench_opportunity", "商机客户", R.drawable.ic_table_sjkh)
            items.append("bench_channel", "进线客户", R.drawable.ic_table_jxkh)

            val adapter = BaseAdapter()
            adapter.items = items
            it.adapter = adapter
        }

        binding.xgjTitle.let { updateWithAbility(it, "bench_tools") }
        // Runs on each new binding, so the decoration is added once per view instance.
        binding.xgj.let { translate ->
            updateWithAbility(translate, "bench_tools")
            translate.addItemDecoration(
                GridItemDecoration(2, getDp(12), true)
            )
            val adapter = BaseAdapter()
            val dataList = mutableListOf<ToolItem>()

            if (ownAbility("bench_tools_calc"))
                dataList.add(ToolItem(ViewKnife.getDrawable(R.drawable.ic_table_jsq), "房贷计算器"))
            if (ownAbility("bench_tools_camera"))
                dataList.add(ToolItem(ViewKnife.getDrawable(R.drawable.ic_table_xj), "水印相机"))
            if (ownAbility("bench_tools_pubcustomer"))
                dataList.add(ToolItem(ViewKnife.getDrawable(R.drawable.ic_table_khgh), "客户公海"))
            // Added with no ability check, so this grid always has at least one entry, even when
            // the section itself is hidden by `bench_tools`.
            dataList.add(ToolItem(ViewKnife.getDrawable(R.drawable.ic_table_hbscq), "海报生成器"))
            adapter.items = dataList
            adapter.notifyDataSetChanged()
            translate.adapter = adapter
        }
    }

    /**
     * Adds an entry only when the ability is owned and stores the ability key as the item type,
     * which the click and badge handlers later match on.
     */
    private fun MutableList<BaseAdapter.IItem>.append(ability: String, title: String,  @DrawableRes iconRes: Int) {
        if (ownAbility(ability)) {
            add(CjGlItem(ability, title, iconRes))
        }
    }

    /**
     * Visibility here depends only on `ownAbility`; nothing else in this fragment changes these
     * views afterwards.
     */
    private fun updateWithAbility(view: View, ability: String) {
        if (ownAbility(ability))
            view.toVisible()
        else
            view.toGone()
    }

    /**
     * `interval(0, 30, SECONDS)` emits at once and then every 30 seconds, so badges refresh right
     * away on resume. Each resume starts a new subscription, and `onPause` clears it, so one poll
     * runs per resumed period.
     */
    private fun pollBadgeNos() {
        Observable
            .interval(0, 30, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(object : SimpleObserver<Long>() {
                // The disposable is registered as soon as it exists, so a pause that comes before
                // any tick still stops the stream.
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    compositeDisposable.add(d)
                }

                // The tick count is ignored; each tick only triggers a badge request.
                override fun onSucceed(t: Long) {
                    vm.reqBadgeNos()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // `clear` disposes the current poll but keeps the container usable for the next
        // `onResume`.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After `dispose`, the container also disposes anything added to it later, so no poll can
        // outlive the fragment.
        compositeDisposable.dispose()
    }
}
