/*
 * Shows a customer list split under index headers, with a fast-index bar that jumps to each
 * header. The view model sends filter changes and load results through two observed streams. A
 * filter change or a tap on the state layout triggers a reload, and each successful load rebuilds
 * the whole adapter list. The fragment registers for events in onCreate and unregisters in
 * onDestroy, so a refresh event reloads the list for the fragment's whole lifetime. The toolbar,
 * filter and search controls open other screens, or dialogs that receive the same view model.
 */
package vip.sunland.android.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.FastIndexDecoration
import edu.ralriria.android.widget.recyclerview.item.ErrorItem

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.FragmentCustomerSrcBinding
import vip.sunland.android.main.item.CustomerItem
import vip.sunland.android.main.item.FastIndexItem
import vip.sunland.android.main.ui.AddCustomerActivity
import vip.sunland.android.main.ui.CustomerActivity
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.LvSelectDialog
import vip.sunland.android.main.ui.dialog.PropertySelectDialog
import vip.sunland.android.main.util.LevelUtil
import vip.sunland.android.main.util.PropertyUtil
import vip.sunland.android.main.viewmodel.CustomerListViewModel

class MainCustomerSrcFragment : BaseFragment() {

    /**
     * Handed straight to both filter dialogs, so their selections come back through
     * filterCallback.
     */
    private val viewModel by viewModels<CustomerListViewModel>()
    private val adapter = BaseAdapter()
    /**
     * Created in onViewCreated before initObservers runs, so it is non-null whenever the list
     * observer fires.
     */
    private var fastIndexHelper: FastIndexDecoration? = null
    private lateinit var binding : FragmentCustomerSrcBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than per view, so events can arrive with no view; onEvent touches
        // only the view model, never the binding.
        Event.register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_src, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 添加客户
        var imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_add_user)
        imageView.setPadding(ViewKnife.dip2px(20F), 0, ViewKnife.dip2px(20F), 0)
        // The menu item has id 0 and no title, and the ImageView replaces its default rendering,
        // so the click listener is set on the image itself.
        binding.toolbar.menu.add(0, 0, 0, null).setActionView(imageView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        imageView.setOnClickListener { startActivity(Intent(requireContext(), AddCustomerActivity::class.java)) }
        // 意向产品 & 等级
        binding.filterProduct.setOnClickListener { PropertySelectDialog.open(viewModel, it) }
        binding.filterLevel.setOnClickListener { LvSelectDialog.open(viewModel, it) }
        // 搜索按钮
        binding.search.setOnClickListener {
            // The tapped search view is the shared element the transition animates from, and the
            // extra tells SearchActivity to search customers.
            @Suppress("LocalVariableName") val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    requireActivity(), it, "sharedElementName")
            startActivity(Intent(requireContext(), SearchActivity::class.java).putExtra("one", SearchType.CUSTOMER), option.toBundle())
        }
        // 点击状态布局时重新加载
        binding.stateLayout.setCallback {
            // Shows loading until listCallback delivers a result that switches the state again.
            binding.stateLayout.toLoading()
            viewModel.load()
        }
        adapter.setOnItemClickListener {
            if (adapter.getItem(it) is CustomerItem) {
                val intent = Intent(requireContext(), CustomerActivity::class.java)
                intent.putExtra("customer", (adapter.getItem(it) as CustomerItem).data)
                startActivity(intent)
            }
            else if (adapter.getItem(it) is ErrorItem) {
                // Tapping an error row reuses the state layout's retry callback.
                binding.stateLayout.performClick()
            }
        }
        binding.customerRv.adapter = adapter
        // Overridden so fast-index jumps put the target header at the top; the default
        // scrollToPosition only scrolls until the row is visible.
        binding.customerRv.layoutManager = object : LinearLayoutManager(requireContext()) {

            override fun scrollToPosition(position: Int) {
                scrollToPositionWithOffset(position, 0)
            }
        }
        // Scans linearly for the first FastIndexItem whose key equals the chosen index, and does
        // nothing if none matches. With rows [A-header, a1, B-header, b1], choosing B scrolls to
        // position 2.
        fastIndexHelper = FastIndexDecoration.attach(binding.customerRv) { index ->
            (0 until adapter.itemCount).forEach { position ->
                if (adapter.getItem(position) is FastIndexItem && TextUtils
                                .equals((adapter.getItem(position) as FastIndexItem).key, index)) {
                    binding.customerRv.scrollToPosition(position)
                    return@attach
                }
            }
        }
        initObservers()
    }

    private fun initObservers() {
        viewModel.filterCallback.observe(viewLifecycleOwner, {
            // Each label falls back to the given default text.
            binding.productName.text = PropertyUtil.toName(it.first, "意向产品")
            binding.levelName.text = LevelUtil.toName(it.second, "意向等级")

            // Reloads through the state layout callback, so loading is shown first.
            binding.stateLayout.performClick()
        })
        viewModel.listCallback.observe(viewLifecycleOwner, {
            // On failure the old rows stay in the adapter; only the state layout shows the
            // message.
            if (!it.isSucceed) {
                binding.stateLayout.toError(it.throwableMsg)
                return@observe
            }
            val items: MutableList<BaseAdapter.IItem> = mutableListOf()
            if (ListUtils.isNotEmpty(it.data())) {
                var preKey: String? = null
                val indexes: MutableList<String> = mutableListOf()
                // A header is inserted each time prefixKey differs from the previous customer's.
                // Keys A, A, B, A give rows A-header, a, a, B-header, b, A-header, a, and indexes
                // [A, B].
                it.data().forEach {
                    if (!TextUtils.equals(preKey, it.prefixKey)) {
                        preKey = it.prefixKey
                        items.add(FastIndexItem(preKey))
                    }
                    if (!indexes.contains(it.prefixKey)) {
                        indexes.add(it.prefixKey)
                    }
                    items.add(CustomerItem(it, false))
                }
                // Sorted apart from row order, so the index bar is alphabetical even when the rows
                // are not.
                indexes.sort()
                fastIndexHelper!!.setIndexes(indexes)
                binding.stateLayout.toNormal()
            }
            else {
                // An empty result still reaches setItems with an empty list, which clears the old
                // rows.
                binding.stateLayout.toEmpty()
            }
            adapter.setItems(items)
            // Redraws every row; no diffing is done.
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * The first load goes through the state layout callback, like a manual retry, so it shows
     * loading.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        // 自动加载数据
        binding.stateLayout.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // All other event codes are ignored. This reload does not switch to loading; the result
        // arrives through listCallback.
        if (event.code == EventConst.REFRESH_CUSTOMER_LIST) {
            viewModel.load()
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        Event.unregister(this)
        super.onDestroy()
    }

}
