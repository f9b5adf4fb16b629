/*
 * Shows four ranking previews, each in its own RecyclerView, and opens the full ranking for
 * whichever one is tapped. A pull-to-refresh calls RankVm.request. The rankGroupLive observer then
 * ends the refresh and refills each adapter from the matching list of the returned group. Taps on
 * a header layout go through onClick, and taps anywhere on a list go through
 * InnerItemTouchListener. Both end in navigate, which picks the detail screen by rank type.
 */
package vip.sunland.android.main.ui.rank

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.RankGroupBean
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityRankOverviewBinding
import vip.sunland.android.main.item.RankSourceItem

class RankOverviewActivity : BaseTitleActivity() {

    private val binding: ActivityRankOverviewBinding by lazy {
        setDataBindingLayout(R.layout.activity_rank_overview)
    }
    /**
     * One adapter per preview list; its index matches ranking0..ranking3 of the group, the
     * rv0..rv3 view and the rank type passed to navigate.
     */
    private val adapter0 = BaseAdapter()
    private val adapter1 = BaseAdapter()
    private val adapter2 = BaseAdapter()
    private val adapter3 = BaseAdapter()
    private val vm by lazy {
        bindViewModel(RankVm::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置下拉刷新监听
        binding.refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) = requestData()
        })

        binding.rv0.adapter = adapter0
        binding.rv1.adapter = adapter1
        binding.rv2.adapter = adapter2
        binding.rv3.adapter = adapter3
        binding.rv0.addOnItemTouchListener(InnerItemTouchListener(0))
        binding.rv1.addOnItemTouchListener(InnerItemTouchListener(1))
        binding.rv2.addOnItemTouchListener(InnerItemTouchListener(2))
        binding.rv3.addOnItemTouchListener(InnerItemTouchListener(3))

        vm.rankGroupLive.observe(this, Observer {
            // The refresh is ended for failed results too; on failure the lists keep what they
            // showed before.
            binding.refreshLayout.finishRefreshing()
            if (it.isSucceed()) {
                val rankGroup = it.data()
                // A null list leaves that adapter untouched, so only the lists present in the
                // response are replaced.
                rankGroup.ranking0?.let { list ->
                    adapter0.setItems(list.map { item ->
                        RankSourceItem(item)
                    })
                    adapter0.notifyDataSetChanged()
                }

                rankGroup.ranking1?.let { list ->
                    adapter1.setItems(list.map { item ->
                        RankSourceItem(item)
                    })
                    adapter1.notifyDataSetChanged()
                }

                rankGroup.ranking2?.let { list ->
                    adapter2.setItems(list.map { item ->
                        RankSourceItem(item)
                    })
                    adapter2.notifyDataSetChanged()
                }

                rankGroup.ranking3?.let { list ->
                    adapter3.setItems(list.map { item ->
                        RankSourceItem(item)
                    })
                    adapter3.notifyDataSetChanged()
                }
            }
        })
        // Started only after the observer is registered, so the first load runs through the same
        // refresh listener and observer as a manual pull.
        binding.refreshLayout.startRefresh()
    }

    private fun requestData() {
        vm.request()
    }

    fun onClick(v: View) {
        // An id not listed below keeps the default 0 and opens the first ranking.
        var ranking = 0
        when (v.id) {
            R.id.rank_layout_0 -> ranking = 0
            R.id.rank_layout_1 -> ranking = 1
            R.id.rank_layout_2 -> ranking = 2
            R.id.rank_layout_3 -> ranking = 3
        }
        navigate(ranking)
    }

    private fun navigate(type: Int) {
        // Types 0 and 3 open RankActivity and types 1 and 2 open RankActivity2, with the type
        // carried as the rankType extra; for example, tapping rv2 sends rankType 2 to
        // RankActivity2.
        when (type) {
            0, 3 -> startActivity(Intent(this, RankActivity::class.java).putExtra("rankType", type))
            else -> startActivity(Intent(this, RankActivity2::class.java).putExtra("rankType", type))
        }
    }

    inner class InnerItemTouchListener(private val type: Int) : RecyclerView.SimpleOnItemTouchListener() {
        /**
         * Claiming every event keeps touches from reaching the list's rows, so the whole list acts
         * as one button for its type, firing on ACTION_UP.
         */
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            if (e.actionMasked == MotionEvent.ACTION_UP)
                this@RankOverviewActivity.navigate(type)
        }
    }
}
