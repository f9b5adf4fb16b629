/*
 * Shows a bottom sheet of collection folders where the user picks which folders to add an item to
 * or remove it from. onCreateView reads the arguments, passes three of them to
 * CollectionViewModel, shows loading and calls load(). Each of the three folder LiveData streams
 * rebuilds the adapter's CollectionFolder rows. Tapping a row flips its selected flag. The submit
 * button gathers the selected folder ids and hands them to the interceptor if one is set, or else
 * to collect or cancelCollection. A successful result posts a favourite-updated event and
 * dismisses the sheet.
 */
package vip.sunland.android.main.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import edu.ralriria.android.base.BottomSheetDialogFragment2
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.CollectionFolderBean
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemCollectionFolderPickerBinding
import vip.sunland.android.main.databinding.LayoutDialogCollectionFolderBinding
import vip.sunland.android.main.ui.dialog.InputDialog

class CollectionFolderPicker : BottomSheetDialogFragment2() {
    private lateinit var binding: LayoutDialogCollectionFolderBinding

    /**
     * 收藏夹适配器
     */
    private lateinit var adapter: FolderAdapter

    /**
     * 收藏对象id
     */
    private var srcId: String? = null

    /**
     * 当前是否已经收藏
     */
    private var hasCollected = false

    /**
     * 确认回调
     */
    private var confirmBtnInterceptor: ((ids: List<String>) -> Unit)? = null

    /**
     * 视图模型
     */
    private val viewModel by viewModels<CollectionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style only takes effect if it is set before the
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_dialog_collection_folder, container, false
        )
        // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        // initViews runs before srcId is assigned, but it only reads "four". srcId is used later
        // inside click and observer callbacks, and by then it is set.
        initViews()
        initObservers()
        srcId = arguments?.getString("one")
        // Only the first argument is kept locally as srcId; "two" and "three" go only to the view
        // model.
        viewModel.setup(srcId, arguments?.getString("two"), arguments?.getString("three"))
        // Each folder observer and the create-folder observer call hideLoading when their result
        // arrives.
        showLoading()
        viewModel.load()
        return binding.root
    }

    private fun initViews() {
        adapter = FolderAdapter()
        binding.folderRv.adapter = adapter
        // A missing bundle or key gives false, which means add mode. True means remove mode: the
        // new-folder entry is hidden and the list is narrowed to folders that already hold srcId.
        hasCollected = arguments?.getBoolean("four", false) ?: false
        if (hasCollected) {
            binding.titleTv.text = "取消收藏，选择文件夹"
            binding.newFolderTv.toInVisible()
        } else {
            binding.titleTv.text = "添加收藏，选择文件夹"
            binding.newFolderTv.setOnClickListener {
                InputDialog(
                    title = "新建收藏夹"
                ) {
                    // The callback receives the typed name. Loading stays up until
                    // createFolderResult arrives, and a success there reloads the folder list.
                    showLoading()
                    viewModel.createFolder(it)
                }.show(childFragmentManager, "input_dialog")
            }
        }
        binding.submitBtn.setOnClickListener {
            // Ids come from rows whose selected flag is set. For example, rows A (checked), B and
            // C (checked) give [A.id, C.id].
            val newFolderIdList =
                adapter.data.filter { it.selected.get() }.map { it.bean?.id } as List<String>
            if (newFolderIdList.isNullOrEmpty()) {
                ToastUtils.shortToast("请选择收藏夹")
            } else {
                // invoke returns Unit, never null, so the elvis branch runs only when no
                // interceptor is set. When an interceptor is set, the view model is not called.
                confirmBtnInterceptor?.invoke(newFolderIdList) ?: if (hasCollected) {
                    // Cancel passes srcId explicitly, while collect relies on the ids given to the
                    // view model in setup.
                    viewModel.cancelCollection(srcId, newFolderIdList)
                } else {
                    viewModel.collect(newFolderIdList)
                }
            }
        }

    }

    /**
     * Replaces the default collect/cancel call with the caller's handler. Nothing in this class
     * dismisses the sheet after the interceptor runs.
     */
    fun setConfirmBtnInterceptor(interceptor: (ids: List<String>) -> Unit) {
        this.confirmBtnInterceptor = interceptor
    }

    private fun initObservers() {
        // All three folder streams build the rows in the same way.
        viewModel.dataList1stHouseType.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isSucceed()) {
                it.data()?.let { list ->
                    if (list.isNotEmpty()) {
                        val dataList = mutableListOf<CollectionFolder<*>>()
                        list.forEach { item ->
                            val selected =
                                item.projectList?.any { it1 -> it1.id == srcId } == true
                            // Folders F1{srcId} and F2{} give [F1] unchecked in remove mode, so
                            // the user picks which to remove, and [F1 checked, F2 unchecked] in
                            // add mode.
                            if (hasCollected) {
                                if (selected) dataList.add(CollectionFolder(bean = item))
                            } else {
                                dataList.add(CollectionFolder(bean = item).apply {
                                    this.selected.set(selected)
                                })
                            }
                        }
                        // setNewInstance replaces the whole list, so toggles the user has not
                        // submitted are lost on reload.
                        adapter.setNewInstance(dataList)
                    }
                }
            }
        }

        viewModel.dataList2ndPrj.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isSucceed()) {
                it.data()?.let { list ->
                    if (list.isNotEmpty()) {
                        val dataList = mutableListOf<CollectionFolder<*>>()
                        list.forEach { item ->
                            val selected = item.projectList?.any { it1 -> it1.id == srcId } == true
                            if (hasCollected) {
                                if (selected) dataList.add(CollectionFolder(bean = item))
                            } else {
                                dataList.add(CollectionFolder(bean = item).apply {
                                    this.selected.set(selected)
                                })
                            }
                        }
                        adapter.setNewInstance(dataList)
                    }
                }
            }
        }

        viewModel.dataListAuctionSrc.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isSucceed()) {
                it.data()?.let { list ->
                    if (list.isNotEmpty()) {
                        val dataList = mutableListOf<CollectionFolder<*>>()
                        list.forEach { item ->
                            val selected = item.projectList?.any { it1 -> it1.id == srcId } == true
                            if (hasCollected) {
                                if (selected) dataList.add(CollectionFolder(bean = item))
                            } else {
                                dataList.add(CollectionFolder(bean = item).apply {
                                    this.selected.set(selected)
                                })
                            }
                        }
                        adapter.setNewInstance(dataList)
                    }
                }
            }
        }

        viewModel.createFolderResult.observe(viewLifecycleOwner) {
            hideLoading()
            if (it.isSucceed() && it.data()) {
                // Reloading lists the new folder, and selections are rebuilt from the returned
                // data.
                viewModel.load()
            } else {
                ToastUtils.shortToast("创建失败")
            }
        }
        viewModel.collectionResult.observe(viewLifecycleOwner) {
            if (it.isSucceed() && it.data()) {
                // Posted before dismiss so that listeners for favourite changes can refresh.
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
                ToastUtils.shortToast("收藏成功")
                dismiss()
            } else {
                ToastUtils.shortToast("收藏失败")
            }
        }
        viewModel.cancelCollectionResult.observe(viewLifecycleOwner) {
            if (it.isSucceed() && it.data()) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post()
                ToastUtils.shortToast("已取消收藏")
                dismiss()
            } else {
                QMUtil.failHint("取消收藏失败").observe(this) {}
            }
        }
    }

    private class FolderAdapter :
        BaseQuickAdapter<CollectionFolder<*>, BaseDataBindingHolder<*>>(R.layout.item_collection_folder_picker) {
        override fun convert(
            holder: BaseDataBindingHolder<*>, item: CollectionFolder<*>
        ) {
            (holder.dataBinding as? ItemCollectionFolderPickerBinding)?.let { binding ->
                binding.root.setOnClickListener {
                    // The flag lives on the same CollectionFolder object that the submit button
                    // filters, so the choice survives when the row is rebound. notifyItemChanged
                    // redraws the row.
                    item.selected.set(!item.selected.get())
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                binding.item = item
                // Applies the binding at once so a recycled row does not briefly show the previous
                // item's state.
                binding.executePendingBindings()
            }
        }
    }
}
