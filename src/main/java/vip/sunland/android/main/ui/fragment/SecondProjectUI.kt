/*
 * Shows a pull-to-refresh list of secondary projects, with a draggable floating "添加" card over it
 * that opens the create screen. Every load goes through SecProjectVM, and listCallback feeds each
 * result back into the list. A load starts on the first refresh, on pull-to-refresh or load-more,
 * on each filter posted to the parent ProjectsVM, and when the create or detail screen returns
 * RESULT_OK.
 */
package vip.sunland.android.main.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.CommonRecyclerView
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.item.SecProjectItem
import vip.sunland.android.main.ui.CreateSecProjectActivity
import vip.sunland.android.main.ui.second.SecondDetailActivity
import vip.sunland.android.main.viewmodel.SecProjectVM

class SecondProjectUI : BaseFragment() {

    private lateinit var viewModel: SecProjectVM

    /**
     * Obtained through bindParentViewModel, so it is shared with the parent; its secProjectFilter
     * drives filtered reloads.
     */
    private val parentVm: vip.sunland.android.main.ui.fragment.ProjectsVM by lazy {
        bindParentViewModel(vip.sunland.android.main.ui.fragment.ProjectsVM::class.java)
    }

    /**
     * Assigned in onCreateView; the result observer and the event listener both write into it.
     */
    private lateinit var refreshLayout: edu.ralriria.android.widget.CommonRecyclerView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = bindViewModel(SecProjectVM::class.java)
        // hideLoading here ends the spinner that the filter observer starts with showLoading.
        viewModel.listCallback.observe(viewLifecycleOwner, Observer { result ->
            hideLoading()
            if (result.isSucceed) {
                // own projects first
                val items = result.data().sortedBy {
                    // sortedBy is stable, so mine keep their order before the rest: [a, b(mine),
                    // c] becomes [b, a, c].
                    when{
                        it.isMine -> -1
                        else -> 1
                    }
                }.map { p-> SecProjectItem(p) }
                // An empty page is passed to handleEmpty with isLoadMore, so an empty refresh and
                // an empty next page are kept apart.
                if (items.isEmpty()) {
                    edu.ralriria.android.utils.RvHelper.handleEmpty(refreshLayout, result.isLoadMore)
                } else {
                    refreshLayout.addItems(result.isLoadMore, items)
                    refreshLayout.endRefreshOrLoadMore()
                }
            } else {
                // Failures also pass isLoadMore, with the error message for display.
                edu.ralriria.android.utils.RvHelper.handleError(refreshLayout, result.isLoadMore, result.throwableMsg)
            }
        })

        val frameLayout = FrameLayout(requireContext())
        refreshLayout = CommonRecyclerView(context)
        frameLayout.addView(refreshLayout)
        val floatView = vip.sunland.android.main.widget.DraggableAnchorLayout(requireContext())
        // The 20dp padding and disabled clipping leave room around the card, so it and its 6dp
        // elevation shadow are not cut off.
        val padding = 20.dp
        floatView.setPadding(padding, padding, padding, padding)
        floatView.setClipChildren(false)
        floatView.setClipToPadding(false)

        val cardView = CardView(requireContext()).apply {
            // A 27dp radius is about half of the 55dp size, so the card looks nearly round.
            radius = 27.dp.toFloat()
            cardElevation = 6.dp.toFloat()
            setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            // Request code 1 is shared with the detail screen, so onActivityResult reloads after
            // either one.
            setOnClickListener {
                // 跳转发布Activity
                startActivityForResult(Intent(context, CreateSecProjectActivity::class.java), 1)
            }
            addView(TextView(context).apply {
                text = "添加"
                textSize = 14f
                setTextColor(Color.WHITE)
            }, FrameLayout.LayoutParams(-2, -2).apply {
                gravity = Gravity.CENTER
            })
        }
        val size = ViewKnife.dip2px(55f)
        // The card is 55dp square and sits in the bottom-end corner of the draggable layout.
        floatView.addView(cardView, FrameLayout.LayoutParams(size,
            ViewKnife.dip2px(55f)).apply { gravity = Gravity.BOTTOM or Gravity.END })
        // The float layer fills the frame and lies over the list.
        frameLayout.addView(floatView, FrameLayout.LayoutParams(-1, -1))

        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshLayout.getRecyclerView().addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(0xFFEEEEEE.toInt())
                .margin(ViewKnife.dip2px(15f), ViewKnife.dip2px(15f)).build())
        refreshLayout.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                viewModel.load(false)
            }

            override fun onLoadMoreData() {
                viewModel.load(true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                // Other item types in the adapter are ignored; the project id is passed under the
                // key "one".
                if (adapter.getItem(position) is SecProjectItem) {
                    val secProjectId = (adapter.getItem(position) as SecProjectItem).data.id
                    val intent = Intent(this@SecondProjectUI.context, SecondDetailActivity::class.java)
                    intent.putExtra("one", secProjectId)
                    this@SecondProjectUI.startActivityForResult(intent, 1)
                }
            }
        })

        // Load-more is switched off before the first refresh is requested.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.requestRefresh()
        // Each filter change shows the loading overlay and reloads through filterLoad.
        parentVm.secProjectFilter.observe(viewLifecycleOwner, Observer { filter ->
            showLoading()
            viewModel.filterLoad(filter)
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list unchanged.
        if (Activity.RESULT_OK != resultCode){return}
        when(requestCode){
            1 ->{
                // Reloads from the first page so that new or changed projects appear.
                viewModel.load(false)
            }
        }
    }
}
