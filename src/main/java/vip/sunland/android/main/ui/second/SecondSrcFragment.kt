/*
 * Shows a searchable, filterable, paged list of SecProjectItem rows. The fragment arguments pick
 * the deal and property type and one of three click modes. Refresh and load-more from the list
 * call viewModel.load, and results come back through dataListLiveData to fill the list and update
 * the "设为推荐" counter. In pick mode a clicked row goes back to the calling activity. In
 * discount-set mode rows toggle their urgent flag and the button returns Add/Delete requests;
 * otherwise a row opens the detail screen. An EventBus subscription, registered in onCreate and
 * removed in onDestroy, reloads the list.
 */
package vip.sunland.android.main.ui.second

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.SecDiscountReq
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.KeyboardUtil
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.FragmentSecondSourcesBinding
import vip.sunland.android.main.item.SecProjectItem
import vip.sunland.android.main.ui.publish.PublishDialog

class SecondSrcFragment : BaseFragment() {
    private lateinit var binding: FragmentSecondSourcesBinding
    /**
     * Set only inside the arguments block of onCreateView; the publish button reads both type
     * fields later.
     */
    private lateinit var selectedDealType: String
    private lateinit var selectedPropertyType: String
    /**
     * Read from argument "three"; it also decides whether the set-to-discount button gets a click
     * listener.
     */
    private var fromDiscountSet = false //是否从设推荐供源跳过来
    /**
     * Read from argument "four"; handleItemClick checks it before fromDiscountSet, so it takes
     * priority when both are true.
     */
    private var pickSrc2Chat = false     //是否为从聊天界面转发来的

    /**
     * Scoped to this fragment, while hostViewModel is shared with the host activity.
     */
    private val filterViewModel: SecondFilterViewModel by viewModels()
    private val hostViewModel: SecondSourcesViewModel by activityViewModels()
    private val viewModel: SecondSrcViewModel by viewModels()

    private fun initObserver() {
        viewModel.dataListLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isSucceed) {
                // On load-more, counting starts from urgent rows already in the adapter so the
                // badge covers all pages; for example, 2 shown plus 1 new gives "设为推荐（3）". A
                // refresh starts from 0.
                var selectedCnt = if (it.isLoadMore) binding.crv.adapter.items.count { old ->
                    old is SecProjectItem && old.data.urgent
                } else 0
                val items = ArrayList<SecProjectItem>()
                // The !! assumes a successful result always carries a list.
                it.data()!!.forEach { sec ->
                    if (sec.urgent) {
                        selectedCnt++
                    }
                    items.add(SecProjectItem(sec, fromDiscountSet))
                }

                binding.setToDiscountBtn.text = if (selectedCnt > 0)
                    "设为推荐（$selectedCnt）" else "设为推荐"

                // An empty page goes through RvHelper, which gets the isLoadMore flag to tell an
                // empty list from the end of paging.
                if (items.isEmpty()) {
                    RvHelper.handleEmpty(binding.crv, it.isLoadMore)
                } else {
                    binding.crv.addItems(it.isLoadMore, items)
                    binding.crv.endRefreshOrLoadMore()
                }

            } else {
                RvHelper.handleError(binding.crv, it.isLoadMore, it.throwableMsg)
            }
        }
    }

    /**
     * Chooses between return-to-caller, toggle-for-discount and open-detail, in that order of
     * priority.
     */
    private fun handleItemClick(adapter: BaseAdapter, item: SecProjectItem, position: Int) {

        if (pickSrc2Chat) {
            val data = Intent()
            data.putExtra("key_obj", item.data)
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else if (fromDiscountSet) {
            // urgent and hasSelected are flipped together. A row that was urgent and is clicked
            // once ends with hasSelected false, which later becomes a "Delete" request.
            val targetSet = !item.data.urgent
            item.data.urgent = targetSet
            item.hasSelected = targetSet
            adapter.notifyItemChanged(position)

            // Recounted over every adapter item, not just the clicked one, so the badge stays
            // consistent across pages.
            val selectedCnt = adapter.items.filter {
                it is SecProjectItem && it.data.urgent
            }.size

            binding.setToDiscountBtn.text = if (selectedCnt > 0)
                "设为推荐（$selectedCnt）" else "设为推荐"
        }
        else {
            val intent = Intent(context, SecondDetailActivity::class.java)
            intent.putExtra("one", item.data.id)
            // Passes the ids of all loaded rows under "two" next to the clicked id under "one".
            intent.putExtra("two", viewModel.dataListLiveData.data.map { it.id }.toTypedArray())
            startActivity(intent)
        }
    }

    /**
     * Registered here and unregistered in onDestroy, so events keep arriving across view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Event.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_second_sources, container, false)
        binding.lifecycleOwner = this
        // Missing keys fall back to LEASE and "Business" for the types and false for both flags.
        arguments?.let {
            selectedDealType = it.getString("one", DealType.LEASE.type)
            selectedPropertyType = it.getString("two", "Business")
            fromDiscountSet = it.getBoolean("three", false)
            pickSrc2Chat = it.getBoolean("four", false)

            // The view model has to be set up before initData hands viewModel.req to the filter.
            viewModel.setup(selectedDealType, selectedPropertyType)
            hostViewModel.updatePropertyTypeByDealType(
                selectedDealType,
                selectedPropertyType
            )
        }

        binding.fromDiscountSet = fromDiscountSet

        // Listeners come first, then the observer, then the filter wiring; the first load waits
        // for onLazyLoad.
        initView()
        initObserver()
        initData()
        return binding.root
    }

    private fun initView() {
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // INVISIBLE rather than GONE keeps the search row's layout fixed; whitespace-only
                // text counts as empty.
                binding.clearInputsIv.visibility =
                    if (editable.trim().toString().isEmpty()) View.INVISIBLE else View.VISIBLE
            }
        })

        // The keyboard search action goes through searchTv so it gets the same empty-input check.
        binding.inputEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchTv.performClick()
                true
            } else {
                false
            }
        }

        // Clearing also resets the request key, so the refresh shows unfiltered results.
        binding.clearInputsIv.setOnClickListener {
            KeyboardUtil.closeSoftInput(it)

            binding.inputEt.setText("")
            viewModel.req.key = ""
            binding.crv.requestRefresh()
        }

        // Trimmed empty input only shows a toast and leaves req.key and the list unchanged.
        binding.searchTv.setOnClickListener {
            val content = binding.inputEt.text.trim().toString()
            if (content.isEmpty()) {
                ToastUtils.shortToast("请输入")
                return@setOnClickListener
            }
            KeyboardUtil.closeSoftInput(it)
            viewModel.req.key = content
            binding.crv.requestRefresh()
        }

        binding.filterMoreLayout.setOnClickListener {
            filterViewModel.onFilterMoreClicked(it, childFragmentManager)
        }

        // Dividers are inset 15dp on both sides.
        binding.crv.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(-0x111112)
                .margin(ViewKnife.dip2px(15f), ViewKnife.dip2px(15f))
                .build()
        )

        // The boolean given to load comes back as isLoadMore in the observer, which decides
        // whether to append or replace.
        binding.crv.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                //刷新 -> 请求数据
                viewModel.load(false)
            }

            override fun onLoadMoreData() {
                //加载更多 -> 请求数据
                viewModel.load(true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                // Clicks on rows that are not SecProjectItem are ignored.
                val item = adapter.getItem(position) as? SecProjectItem ?: return
                //item点击
                handleItemClick(adapter, item, position)
            }
        })

        // The dialog gets the types read from the arguments.
        binding.fab.setOnClickListener {
            PublishDialog(selectedDealType, selectedPropertyType).show(
                childFragmentManager,
                "publish_dialog"
            )
        }

        // The button only acts in discount-set mode.
        if (fromDiscountSet) {
            binding.setToDiscountBtn.setOnClickListener(View.OnClickListener {
                val list = ArrayList<SecDiscountReq>()
                // Only rows whose hasSelected is non-null are sent; true becomes "Add" and false
                // becomes "Delete", each stamped with the current user id.
                val items =
                    binding.crv.adapter.items.filter {
                        it is SecProjectItem && it.hasSelected != null
                    }
                        .map { it as SecProjectItem }

                for (item in items) {
                    val sec = item.data
                    when {
                        item.hasSelected == true -> {
                            list.add(
                                SecDiscountReq(
                                    sec.id,
                                    sec.dealType,
                                    UserManager.get().user.userId,
                                    "Add"
                                )
                            )
                        }
                        item.hasSelected == false -> {
                            list.add(
                                SecDiscountReq(
                                    sec.id,
                                    sec.dealType,
                                    UserManager.get().user.userId,
                                    "Delete"
                                )
                            )
                        }
                    }
                }

                // The request list goes back under "one", and the back press then closes the
                // screen.
                val intent = Intent()
                intent.putExtra("one", list)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        }
    }

    /**
     * The filter edits the same request object the list view model loads with, and its callback
     * passes changes to onFilterTriggered.
     */
    private fun initData() {
        binding.filterVm = filterViewModel
        binding.vm = viewModel

        filterViewModel.setupReq(viewModel.req)
        filterViewModel.onFilterCallback = {
            viewModel.onFilterTriggered(it)
        }
    }

    /**
     * The first data request is made here, through the list's refresh path.
     */
    override fun onLazyLoad() {
        binding.crv.requestRefresh()
    }

    /**
     * Runs on the main thread; only REFRESH_2ND_SOURCE is handled, and it reloads the first page
     * without the list's refresh animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when (event.code) {
            EventConst.REFRESH_2ND_SOURCE -> {
                viewModel.load(false)
            }
        }
    }

    /**
     * Pairs with the registration in onCreate so the bus drops its reference to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        Event.unregister(this)
    }
}
