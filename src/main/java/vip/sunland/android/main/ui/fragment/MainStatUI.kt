/*
 * Shows two statistics line charts and a ranking entrance, all fed by StatViewModel. onCreateView
 * only wires up taps: chart taps are forwarded to their wrapper cards, and the cards and the
 * ranking entrance navigate through ARouter routes. onViewCreated sets up pull-to-refresh and
 * placeholder chart text, then creates the view model and hands it the ability flags. It then
 * observes the two count callbacks and fires the first request. Both charts are redrawn only from
 * those callbacks, either on the first load or after a pull-to-refresh.
 */
package vip.sunland.android.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.StatCount
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.utils.ChartUtil
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.TimeConstants
import edu.ralriria.android.utils.TimeUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.own
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.FragmentStatBinding
import vip.sunland.android.main.viewmodel.StatViewModel

class MainStatUI : BaseFragment() {

    private lateinit var viewModel: StatViewModel
    private lateinit var binding: FragmentStatBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stat, container, false)
        binding.lifecycleOwner = this
        // A single tap on a chart triggers its wrapper's click listener, so tapping a chart opens
        // the same page as tapping the card.
        binding.lineChart.setOnChartGestureListener(object : ChartUtil.SimpleGestureListener() {
            override fun onChartSingleTapped(me: MotionEvent) {
                binding.wrapperCustomer.performClick()
            }
        })
        binding.lineChart1.setOnChartGestureListener(object : ChartUtil.SimpleGestureListener() {
            override fun onChartSingleTapped(me: MotionEvent) {
                binding.wrapperReport.performClick()
            }
        })

        // Both cards share one route and differ only in the "one" extra: 0 for the customer chart,
        // 1 for the report chart.
        binding.wrapperCustomer.setOnClickListener {
            ARouter.getInstance().build("/main/stat").withInt("one", 0).navigation()
        }
        binding.wrapperReport.setOnClickListener {
            ARouter.getInstance().build("/main/stat").withInt("one", 1).navigation()
        }
        binding.rankEntrance.setOnClickListener {
            ARouter.getInstance().build("/main/rank_overview").navigation()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load-more is disabled, so only pull-to-refresh triggers a new request.
        binding.twinklingRefreshLayout.setEnableLoadMore(false)
        binding.twinklingRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                // viewModel is lateinit and assigned further down. This is fine because the
                // listener only runs when the user pulls to refresh, after onViewCreated has
                // finished.
                viewModel.request()
            }
        })
        // Both charts show placeholder text until their callback delivers data or an error.
        ChartUtil.setError(binding.lineChart, "加载中")
        ChartUtil.setError(binding.lineChart1, "加载中")
        // The two average views are hidden whenever own returns true for this key.
        if (UserManager.get().user.own("Statistics_User")) {
            binding.average.visibility = View.GONE
            binding.average1.visibility = View.GONE
        }

        viewModel = bindViewModel(StatViewModel::class.java)
        // The flags are set before the view model is bound to the layout and before the first
        // request.
        viewModel.ownedLatest7CustomerAbility.set(ownAbility("statis_customer"))
        viewModel.ownedLatest7ReportAbility.set(ownAbility("statis_report"))
        viewModel.ownedLatest7GuidingAbility.set(ownAbility("statis_view"))
        viewModel.ownedRankingAbility.set(ownAbility("statis_rank"))

        // Each callback stops the refresh spinner, so whichever of the two responses arrives first
        // ends it. A non-empty success draws the chart, an empty list shows placeholder text, and
        // a failure shows the error message.
        viewModel.customerCountCallback.observe(viewLifecycleOwner, {
            binding.twinklingRefreshLayout.finishRefreshing()
            if (it.isSucceed()) {
                if (ListUtils.isNotEmpty(it.data().data)) {
                    initLineChat(binding.lineChart, it.data().data, 0xFF27B4DD.toInt())
                } else {
                    ChartUtil.setError(binding.lineChart, "暂无数据")
                }
            } else {
                ChartUtil.setError(binding.lineChart, it.throwableMsg)
            }
        })
        viewModel.reportCountCallback.observe(viewLifecycleOwner, {
            binding.twinklingRefreshLayout.finishRefreshing()
            if (it.isSucceed()) {
                if (ListUtils.isNotEmpty(it.data().data)) {
                    initLineChat(binding.lineChart1, it.data().data, 0xFFFBA250.toInt())
                } else {
                    ChartUtil.setError(binding.lineChart1, "暂无数据")
                }
            } else {
                ChartUtil.setError(binding.lineChart1, it.throwableMsg)
            }
        })

        // The observers are registered before request() is called, so the first results are not
        // missed.
        binding.vm = viewModel
        viewModel.request()
    }

    /**
     * Builds one point per record: x is the list index, y is the count, and the label is the
     * timestamp formatted by TimeUtils. For example, counts 5, 2 and 7 become the points (0,5),
     * (1,2) and (2,7). A null list leaves the points empty. An empty list gives the range 0..-1,
     * which adds nothing.
     */
    private fun initLineChat(chart: LineChart, data: List<StatCount>?, color: Int) {
        val yValues: ArrayList<Entry> = ArrayList()
        if (data != null) {
            for (i in 0..data.size - 1) {
                yValues.add(Entry(i.toFloat(), data[i].count.toFloat(), TimeUtils.millis2String(data[i].timestamp, TimeConstants.D)))
            }
        }
        ChartUtil.setData(chart, yValues, null, false, color)
    }


}
