/*
 * Shows a paged list of the user's channels in a recycler view backed by ChannelListVm. Refresh
 * and load-more gestures call reqList. Each result from the view model's callBack either becomes
 * ChannelItem rows or goes to RvHelper, which handles the empty and error states. Coming back from
 * AddChannelActivity with RESULT_OK reloads the first page.
 */
package vip.sunland.android.main.ui.channel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.MyChannel
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ActivityChannelListBinding

class ChannelListActivity : BaseTitleActivity() {

    /**
     * The binding is created lazily. Its first access in onCreate calls setDataBindingLayout, so
     * the layout is attached before any view is touched.
     */
    private val binding by lazy { setDataBindingLayout(R.layout.activity_channel_list) as ActivityChannelListBinding }

    private val vm: ChannelListVm by lazy { bindViewModel(ChannelListVm::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.add.setOnClickListener {
            startActivityForResult(Intent(this, AddChannelActivity::class.java), 0)
        }

        // Unhandled listener callbacks go to a no-op proxy
        binding.recyclerView.setEventListener(object : RecyclerViewEventListener by (Proxy.newProxyInstance(
            RecyclerViewEventListener::class.java.classLoader,
            arrayOf(RecyclerViewEventListener::class.java)
        ) { _, _, _-> } as RecyclerViewEventListener) {
            // A pull-to-refresh always restarts from page 1.
            override fun onRefreshData() {
                vm.reqList(false)
            }

            // Load-more asks the view model for the page after the last one that loaded
            // successfully.
            override fun onLoadMoreData() {
                vm.reqList(true)
            }
        })

        vm.callBack.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                if (it.data().isNotEmpty()) {
                    // isLoadMore is passed along so addItems can tell an appended page from a
                    // refreshed list.
                    binding.recyclerView.addItems(
                        it.isLoadMore,
                        it.data().map { ChannelItem(it) })
                } else RvHelper.handleEmpty(binding.recyclerView, it.isLoadMore)
            } else RvHelper.handleError(binding.recyclerView, it.isLoadMore, it.throwableMsg)
        }

        // The first load starts only after the listener and the observer are in place, so its
        // result reaches the list.
        binding.recyclerView.requestRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked; the only activity started for a result here uses 0.
        if (resultCode != Activity.RESULT_OK) return
        vm.reqList(false)
    }
}
