/*
 * Shows the user's collection folders for one project type and deal type as an expandable list. It
 * either manages those folders or, when opened from a chat, returns a chosen folder to the caller.
 * The arguments "one", "two" and "key_chat" configure the adapter and seed the view model. A list
 * refresh calls viewModel.load, and three LiveData streams each rebuild the adapter from the
 * folders they deliver. Folder actions from the adapter go through onCollectionOpsCallback. Each
 * successful action posts REFRESH_ON_FAVORITE_UPDATED, and this fragment answers that event with a
 * reload while registered between onCreate and onDestroy.
 */
package vip.sunland.android.main.ui.collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.CommonRecyclerView
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.constant.ProjectType
import vip.sunland.android.main.item.AuctionSrcItem
import vip.sunland.android.main.item.HouseTypeShopSaleItem
import vip.sunland.android.main.item.SecProjectItem
import vip.sunland.android.main.ui.dialog.InputDialog
import vip.sunland.android.main.util.JsonUtils

/**
 * Open so that subclasses can swap the layout through provideLayoutResId and supply a keyword for
 * event-driven reloads through provideSearchKeyword.
 */
open class CollectionListFragment : BaseFragment() {

    /**
     * Lazy so the arguments are read on first use; a missing "one" falls back to ProjectType.NEW
     * and a missing "two" to DealType.SELL.
     */
    private val projectType by lazy { arguments?.getString("one") ?: ProjectType.NEW.type }
    private val dealType by lazy { arguments?.getString("two") ?: DealType.SELL.type }
    /**
     * When true, the ops button sends a selected folder back instead of creating one, and the
     * adapter is told the same.
     */
    private val pickFromChat by lazy { arguments?.getBoolean("key_chat") ?: false }

    private val viewModel: CollectionViewModel by viewModels()
    /**
     * Every use goes through a safe call, so a layout without R.id.crv simply skips the list
     * wiring.
     */
    private var crv: CommonRecyclerView? = null
    /**
     * The adapter captures projectType and dealType at first access, so a later radio change
     * updates only viewModel.dealType and not the adapter's copy.
     */
    private val adapter: CollectionAdapter by lazy {
        CollectionAdapter(projectType, dealType, pickFromChat, ::onCollectionOpsCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Event.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is used only to obtain the root view; no binding variables are set here.
        val view = DataBindingUtil.inflate<ViewDataBinding>(inflater, provideLayoutResId(), container, false).root
        initViews(view)
        initObservers()
        return view
    }

    open fun provideLayoutResId() = R.layout.fragment_collection_list

    private fun initViews(view: View) {
        // Reads the raw argument rather than projectType, so only an explicitly passed auction
        // type hides the deal-type selector.
        if (arguments?.getString("one") == ProjectType.AUCTION.type) {
            view.findViewById<View>(R.id.deal_type_rg).toGone()
        }
        crv = view.findViewById(R.id.crv)
        // rent_rb maps to LEASE and any other checked id maps to SELL; the view model is updated
        // before the refresh so that the next load uses the new deal type.
        view.findViewById<RadioGroup>(R.id.deal_type_rg)?.setOnCheckedChangeListener { _, checkedId ->
            val dealType = if (checkedId == R.id.rent_rb) DealType.LEASE else DealType.SELL
            viewModel.dealType = dealType.type
            crv?.requestRefresh()
        }
        // Passes the view model's current types under "one" and "two", the same keys this fragment
        // reads, so the search screen opens with the same filters.
        view.findViewById<View>(R.id.search_tv)?.setOnClickListener { v ->
            val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                v,
                "sharedElementName"
            )
            val intent = Intent(requireActivity(), CollectionSearchActivity::class.java)
            intent.putExtra("one", viewModel.projectType)
            intent.putExtra("two", viewModel.dealType)
            startActivity(intent, optionsCompat.toBundle())
        }
        // The list has no paging: a load-more request only stops the indicator, and only a refresh
        // fetches data.
        crv?.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                viewModel.load()
            }

            override fun onLoadMoreData() {
                crv?.endRefreshOrLoadMore()
            }
        })

        setupRecyclerView(crv?.getRecyclerView())

        val opsBtn = view.findViewById<Button>(R.id.ops_btn)
        // In chat mode the button reads "发送" and sends the selection; otherwise it asks for a name
        // and creates a folder.
        if (pickFromChat) {
            opsBtn.text = "发送"
        }
        opsBtn?.setOnClickListener {
            if (pickFromChat) {
                foo()
            } else {
                InputDialog("新建收藏夹") { name ->
                    viewModel.createFolder(name)
                }.show(childFragmentManager, "input_dialog")
            }
        }
    }

    /**
     * Sends the first folder whose selected flag is true. With no selection it shows a toast and
     * stops. A selected folder with a null bean does nothing. Otherwise the bean gets messageType
     * 8, is serialized as JSON under "key_json", and the fragment sets RESULT_OK before backing
     * out.
     */
    private fun foo() {
        val index = adapter.data.indexOfFirst {
            (it as? CollectionFolder<*>)?.selected?.get() == true
        }
        if (index < 0) {
            ToastUtils.shortToast("请选择收藏夹")
            return
        }

        val folder = adapter.data[index] as CollectionFolder<*>
        val mapping = folder.bean
        if (mapping != null) {
            mapping.messageType = 8
            val data = Intent()
            data.putExtra("key_json", JsonUtils.obj2Json(mapping))
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    fun setupRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.adapter = adapter
    }

    private fun initObservers() {
        // Each bean becomes a CollectionFolder whose children are CollectionSrc nodes tagged with
        // the folder id, and only the default folder starts expanded. For example, two beans where
        // the default one holds three projects give two folders: the first expanded with three
        // children, the second collapsed. A failed or empty result ends the refresh but keeps the
        // old list.
        viewModel.dataList1stHouseType.observe(viewLifecycleOwner) {
            crv?.endRefreshOrLoadMore()
            if (it.isSucceed && !it.data().isNullOrEmpty()) {
                val list = it.data()?.map { bean ->
                    val a = ArrayList<BaseNode>()
                    bean.projectList?.forEach { p ->
                        a.add(CollectionSrc(bean.id, HouseTypeShopSaleItem(p)))
                    }
                    val s = CollectionFolder(bean, a)
                    s.isExpanded = bean.isDefault == true
                    s
                }?.toMutableList<BaseNode>()
                adapter.setNewInstance(list)
            }

        }
        // Same folder building as above, with second-hand project items as children.
        viewModel.dataList2ndPrj.observe(viewLifecycleOwner) {
            crv?.endRefreshOrLoadMore()
            if (it.isSucceed && !it.data().isNullOrEmpty()) {
                val list = it.data()?.map { bean ->
                    val a = ArrayList<BaseNode>()
                    bean.projectList?.forEach { p ->
                        a.add(CollectionSrc(bean.id, SecProjectItem(p)))
                    }
                    val s = CollectionFolder(bean, a)
                    s.isExpanded = bean.isDefault == true
                    s
                }?.toMutableList<BaseNode>()
                adapter.setNewInstance(list)
            }
        }

        // Same folder building as above, with auction items as children.
        viewModel.dataListAuctionSrc.observe(viewLifecycleOwner) {
            crv?.endRefreshOrLoadMore()
            if (it.isSucceed && !it.data().isNullOrEmpty()) {
                val newList = it.data()?.map { bean ->
                    val a = ArrayList<BaseNode>()
                    bean.projectList?.forEach { p ->
                        a.add(CollectionSrc(bean.id, AuctionSrcItem(p)))
                    }
                    val s = CollectionFolder(bean, a)
                    s.isExpanded = bean.isDefault == true
                    s
                }?.toMutableList<BaseNode>()
                adapter.setNewInstance(newList)
            }
        }

        // A success posts the refresh event, which onEvent turns into a reload. A failure, or a
        // result whose data is not true, shows a failure hint instead. The four observers that
        // follow behave the same way.
        viewModel.createFolderResult.observe(viewLifecycleOwner) {
            if (it.isSucceed && it.data() == true) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
            } else {
                QMUtil.failHint("创建收藏夹失败").observe(this) {}
            }
        }

        viewModel.cancelCollectionResult.observe(viewLifecycleOwner) {
            if (it.isSucceed && it.data() == true) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
            } else {
                QMUtil.failHint("取消收藏失败").observe(this) {}
            }
        }

        viewModel.moveCollectionResult.observe(viewLifecycleOwner) {
            if (it.isSucceed && it.data() == true) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
            } else {
                QMUtil.failHint("移动失败").observe(this) {}
            }
        }

        viewModel.renameCollectionFolderResult.observe(viewLifecycleOwner) {
            if (it.isSucceed && it.data() == true) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
            } else {
                QMUtil.failHint("重命名失败").observe(this) {}
            }
        }

        viewModel.deleteCollectionFolderResult.observe(viewLifecycleOwner) {
            if (it.isSucceed && it.data() == true) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
            } else {
                QMUtil.failHint("删除失败").observe(this) {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model with the resolved types and a null first argument; the data itself
        // is fetched later through a list refresh.
        viewModel.setup(null, projectType, dealType)
    }

    /**
     * Triggers the list's refresh path, which calls viewModel.load from onRefreshData.
     */
    override fun onLazyLoad() {
        crv?.requestRefresh()
    }

    /**
     * Entry point for callers outside the list that load with a search keyword.
     */
    fun load(searchKeyword: String?) {
        viewModel.load(searchKeyword)
    }

    /**
     * Type codes are 0 cancel, 1 move, 2 rename and 3 delete; any other value is ignored. Rename
     * and delete read folderIdList[0], so callers must pass at least one id for them.
     */
    internal fun onCollectionOpsCallback(type: Int, projectId: String?, folderIdList: List<String?>) {
        when (type) {
            0 -> {
                viewModel.cancelCollection(projectId, folderIdList)
            }

            1 -> {
                // 移动
                val picker = CollectionFolderPicker()
                // The picker gets the same key scheme, with "one" left null and the types taken
                // from the view model.
                picker.arguments = Bundle().apply {
                    putString("one", null)
                    putString("two", viewModel.projectType)
                    putString("three", viewModel.dealType)
                }
                // The ids chosen in the picker become the destination, and folderIdList is the
                // source; the picker is closed only after the move request is sent.
                picker.setConfirmBtnInterceptor { folderIdList1 ->
                    viewModel.moveCollectionToAnotherFolder(projectId, folderIdList, folderIdList1)
                    picker.dismiss()
                }
                picker.show(childFragmentManager, "CollectionFolderPicker")
            }

            2 -> {
                // 重命名
                InputDialog("修改收藏夹名称") { name ->
                    viewModel.renameCollectionFolder(folderIdList[0], name)
                }.show(childFragmentManager, "input_dialog")
            }

            3 -> {
                // 删除
                GeneralDialog.build(1).title("提示").message("确认删除该收藏夹吗？").negativeButton("取消")
                    .positiveButton("删除")
                    .showIgnoreState(childFragmentManager) { _, _ ->
                        viewModel.deleteCollectionFolder(folderIdList[0])
                    }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: Event) {
        // Reloads with provideSearchKeyword so that a subclass keeps its current filter after any
        // folder change; the base class reloads with no keyword.
        if (e.code == EventConst.REFRESH_ON_FAVORITE_UPDATED) {
            viewModel.load(provideSearchKeyword())
        }
    }

    open fun provideSearchKeyword(): String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events are still handled after the view is
        // destroyed and until the fragment itself is gone.
        Event.unregister(this)
    }
}
