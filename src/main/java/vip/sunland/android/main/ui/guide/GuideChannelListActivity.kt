/*
 * Shows a paged list of guide channels backed by GuideChannelVm, with ways to search, create a
 * channel and open a channel's detail. onCreate wires the search button, the list's refresh,
 * load-more and item-click callbacks, the add button, and an observer on verifiedCallback. It
 * calls requestRefresh last, so the first page is fetched only after the observer is in place.
 * Each fetch result becomes GuideChannelItem rows, or is handed to RvHelper for the empty and
 * error states. Results from the search and create screens come back through onActivityResult,
 * told apart by request codes 2 and 1.
 */
package vip.sunland.android.main.ui.guide

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.GuideChannelBean
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.pojo.ComplexData
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.RecyclerViewEventListener
import java.lang.reflect.Proxy
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.ActivityGuideChannelListBinding
import vip.sunland.android.main.ui.SearchActivity

class GuideChannelListActivity : BaseTitleActivity() {

    /**
     * Lazy, so the layout is inflated the first time onCreate touches binding; the cast assumes
     * this is the layout's generated binding type.
     */
    private val binding by lazy { setDataBindingLayout(R.layout.activity_guide_channel_list) as ActivityGuideChannelListBinding }
    private val viewModel by lazy { bindViewModel(GuideChannelVm::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {

            binding.searchTv.setOnClickListener {
                // Request code 2 marks a search result; onActivityResult treats every code other
                // than 1 that comes back with RESULT_OK as a selected id to open.
                startActivityForResult(
                    Intent(this@GuideChannelListActivity, SearchActivity::class.java)
                        .putExtra("one", SearchType.GUIDE_CHANNEL)
                        .putExtra("three", true),
                    2,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        mThis,
                        it,
                        "sharedElementName"
                    ).toBundle()
                )
            }


            crv.setEventListener(object : RecyclerViewEventListener by noOpEventListener() {
                override fun onRefreshData() {
                    viewModel.fetchData(false)
                }

                override fun onLoadMoreData() {
                    viewModel.fetchData(true)
                }
            })

            // Refresh resets paging to page 1 and load-more asks for the next page; callbacks not
            // overridden here fall through to the no-op proxy.
            crv.setEventListener(object : RecyclerViewEventListener by noOpEventListener() {
                override fun onRefreshData() {
                    viewModel.fetchData(false)
                }

                override fun onLoadMoreData() {
                    viewModel.fetchData(true)
                }

                override fun onItemClick(position: Int) {
                    val item: BaseAdapter.IItem? = crv.adapter.getItem(position)
                    // Rows that are not GuideChannelItem are ignored, so clicking them opens
                    // nothing.
                    if (item is GuideChannelItem) {
                        val data = (item as GuideChannelItem).data
                        goToDetail(data.id)

                    }
                }
            })


            // Without the create ability the add button is passed to toInVisible, but its click
            // listener below is still set.
            if (!ownAbility("bench_view_channel_create")) {
                binding.addIv.toInVisible()
            }
            binding.addIv.setOnClickListener {
                startActivityForResult(
                    Intent(this@GuideChannelListActivity, AddChannelGuideActivity::class.java), 1
                )
            }
            // A non-empty page goes to addItems together with isLoadMore; an empty page or a
            // failure goes to RvHelper with the same flag.
            viewModel.verifiedCallback.observe(this@GuideChannelListActivity) { result: ComplexData<List<GuideChannelBean>> ->
                if (result.isSucceed) {
                    if (result.data().isNotEmpty()) {
                        crv.addItems(result.isLoadMore, result.data().map {
                            GuideChannelItem(
                                it
                            )
                        })
                    } else {
                        RvHelper.handleEmpty(crv, result.isLoadMore)
                    }
                } else {
                    RvHelper.handleError(crv, result.isLoadMore, result.getThrowableMsg())
                }
            }
            crv.requestRefresh()
        }
    }

    // Listener whose calls all do nothing; used for the callbacks not overridden above.
    private fun noOpEventListener(): RecyclerViewEventListener =
        Proxy.newProxyInstance(
            RecyclerViewEventListener::class.java.classLoader,
            arrayOf<Class<*>>(RecyclerViewEventListener::class.java)
        ) { _, _, _ -> Unit } as RecyclerViewEventListener

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Code 1 (create screen) reloads the list from page 1, and
        // any other code reads the id returned under "one" and opens its detail.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                binding.crv.requestRefresh()
            } else {
                goToDetail(data?.getStringExtra("one"))
            }
        }
    }

    /**
     * A null id is still sent; the detail screen receives it under "one" with "three" set to true.
     */
    private fun goToDetail(id: String?) {
        startActivity(
            Intent(mThis, GuideChannelDetailActivity::class.java)
                .putExtra("one", id)
                .putExtra("three", true)
        )
    }
}
