/*
 * Shows a statistics overview with two line charts, one for customer counts and one for report
 * counts. onCreate sets the ability flags on StatViewModel and registers an observer on each count
 * callback. Each observer stops the pull-to-refresh and then either draws its chart or shows an
 * error or empty message on it. Both the first load and every pull-down refresh go through
 * viewModel.request(), which is called only after the observers are registered. Tapping either
 * chart or its card opens StatActivity at a matching index, and the rank entrance opens
 * RankOverviewActivity.
 */
package vip.sunland.android.main.ui.stat

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.activity.viewModels

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.StatCount
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.utils.ChartUtil
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.TimeConstants
import edu.ralriria.android.utils.TimeUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.own
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.ActivityStatOverviewBinding
import vip.sunland.android.main.ui.rank.RankOverviewActivity
import vip.sunland.android.main.viewmodel.StatViewModel

class StatOverviewActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityStatOverviewBinding
    private val viewModel: StatViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("统计")
        binding = setDataBindingLayout(R.layout.activity_stat_overview) as ActivityStatOverviewBinding
        binding.lifecycleOwner = this
        binding.lineChart.apply {
            // A single tap on the chart is forwarded to the card's click, so both open the same
            // detail screen.
            setOnChartGestureListener(object : ChartUtil.SimpleGestureListener() {
                override fun onChartSingleTapped(me: MotionEvent) {
                    binding.wrapperCustomer.performClick()
                }
            })
        }
        binding.lineChart1.apply {
            setOnChartGestureListener(object : ChartUtil.SimpleGestureListener() {
                override fun onChartSingleTapped(me: MotionEvent) {
                    binding.wrapperReport.performClick()
                }
            })
        }
        binding.wrapperCustomer.setOnClickListener {
            // The "one" extra is 0 for the customer card and 1 for the report card.
            startActivity(Intent(this@StatOverviewActivity, StatActivity::class.java).putExtra("one", 0))
        }
        binding.wrapperReport.setOnClickListener {
            startActivity(Intent(this@StatOverviewActivity, StatActivity::class.java).putExtra("one", 1))
        }
        binding.rankEntrance.setOnClickListener {
            startActivity(Intent(this@StatOverviewActivity, RankOverviewActivity::class.java))
        }
        // Only pull-down refresh is used, since this screen has no further pages to load.
        binding.twinklingRefreshLayout.setEnableLoadMore(false)
        binding.twinklingRefreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.request()
            }
        })
        // Each chart shows a loading message until its first callback arrives.
        ChartUtil.setError(binding.lineChart, "加载中")
        ChartUtil.setError(binding.lineChart1, "加载中")
        // Users who own "Statistics_User" do not see the two average views.
        if (UserManager.get().user.own("Statistics_User")) {
            binding.average.visibility = View.GONE
            binding.average1.visibility = View.GONE
        }
        // The ability flags are set before binding.vm is assigned and before the request, so the
        // bound layout starts from these values.
        viewModel.apply {
            ownedLatest7CustomerAbility.set(ownAbility("statis_customer"))
            ownedLatest7ReportAbility.set(ownAbility("statis_report"))
            ownedLatest7GuidingAbility.set(ownAbility("statis_view"))
            ownedRankingAbility.set(ownAbility("statis_rank"))
            // Each callback calls finishRefreshing on its own, so the refresh indicator stops at
            // whichever result comes first. An empty list shows a no-data message, and a failure
            // shows the throwable's message.
            customerCountCallback.observe(this@StatOverviewActivity) {
                binding.twinklingRefreshLayout.finishRefreshing()
                if (it.isSucceed) {
                    if (ListUtils.isNotEmpty(it.data().data))
                        initLineChat(binding.lineChart, it.data().data, 0xFF27B4DD.toInt())
                    else
                        ChartUtil.setError(binding.lineChart, "暂无数据")
                } else
                    ChartUtil.setError(binding.lineChart, it.getThrowableMsg())
            }
            reportCountCallback.observe(this@StatOverviewActivity) {
                binding.twinklingRefreshLayout.finishRefreshing()
                if (it.isSucceed) {
                    if (ListUtils.isNotEmpty(it.data().data))
                        initLineChat(binding.lineChart1, it.data().data, 0xFFFBA250.toInt())
                    else
                        ChartUtil.setError(binding.lineChart1, "暂无数据")
                } else
                    ChartUtil.setError(binding.lineChart1, it.getThrowableMsg())
            }
        }
        binding.vm = viewModel
        viewModel.request()
    }

    /**
     * x is the item's position and y is its count, with the timestamp formatted by TimeConstants.D
     * kept as the entry's data. For example, seven items give points at x 0 to 6. A null list
     * produces an empty entry list.
     */
    private fun initLineChat(chart: LineChart, data: List<StatCount>?, color: Int) {
        val yValues = ArrayList<Entry>()
        data?.let {
            for (i in 0 until it.size)
                yValues.add(Entry(i.toFloat(), it[i].count.toFloat(), TimeUtils.millis2String(it[i].timestamp, TimeConstants.D)))
        }
        ChartUtil.setData(chart, yValues, null, false, color)
    }
}
