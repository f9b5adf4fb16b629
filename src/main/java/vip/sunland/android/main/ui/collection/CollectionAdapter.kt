package vip.sunland.android.main.ui.collection

import android.content.Intent
import android.view.Gravity
import android.view.Menu
import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.cascademenu.PopMenu
import edu.ralriria.android.cascademenu.allItems
import edu.ralriria.android.entity.AuctionSrcBean
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.entity.SecProject
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemCollection1stHouseTypeBinding
import vip.sunland.android.main.databinding.ItemCollection2ndProjectBinding
import vip.sunland.android.main.databinding.ItemCollectionAuctionSrcBinding
import vip.sunland.android.main.databinding.ItemCollectionFolderBinding
import vip.sunland.android.main.item.AuctionSrcItem
import vip.sunland.android.main.item.HouseTypeShopSaleItem
import vip.sunland.android.main.item.SecProjectItem
import vip.sunland.android.main.ui.auction.AuctionSrcDetailActivity
import vip.sunland.android.main.ui.first.FirstDetailActivity
import vip.sunland.android.main.ui.first.HouseTypeDetailActivity
import vip.sunland.android.main.ui.second.SecondDetailActivity
import vip.sunland.android.main.util.WxShareUtils

/**
 * Callback actions: 0 = remove from folder, 1 = move, 2 = rename folder, 3 = delete folder.
 */
class CollectionAdapter(
    internal val projectType: String,
    internal val dealTypeType: String,
    internal val pickModel: Boolean,
    private val callback: ((Int, String?, List<String?>) -> Unit)?
) : BaseNodeAdapter() {
    /**
     * Each provider's itemViewType (folder 0, second-hand 1, house type 2, auction 3) must equal
     * the number getItemType returns for its nodes, or rows are bound by the wrong provider.
     */
    init {
        addNodeProvider(FolderProvider(this))
        addNodeProvider(FirstHouseTypeProvider(this))
        addNodeProvider(SecondSrcProvider(this))
        addNodeProvider(AuctionSrcProvider(this))
    }

    /**
     * Folder nodes map to 0. Every other node is cast to CollectionSrc and routed by the runtime
     * type of its src, so a node of any other class throws ClassCastException here. Any src that
     * is neither a house type nor a second-hand item falls through to 3.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (val node = data[position]) {
            is CollectionFolder<*> -> 0
            else -> when ((node as CollectionSrc<*>).src) {
                is HouseTypeShopSaleItem -> 2
                is SecProjectItem -> 1
                else -> 3//AuctionSrc
            }
        }
    }

    /**
     * The menu reports the chosen item only by its title text, so the labels that action adds must
     * match, character for character, the strings the caller's callback compares against.
     */
    private fun showCascadeMenu(view: View, callback: ((String) -> Unit)?, action: ((Menu) -> Unit)) {
        val popupMenu = PopMenu(view.context, view, Gravity.END)
        // Drops the popup 16dp below the anchor view's top edge.
        popupMenu.popup.setMargins(0, 16f.dp, 0, 0)
        val menu = popupMenu.menu
        action(menu)

        // Listeners are attached after action has filled the menu. Items added later would get no
        // listener.
        for (menuItem in menu.allItems()) {
            menuItem.setOnMenuItemClickListener {
                // The popup is navigated back before the callback runs, and returning true marks
                // the click as handled.
                popupMenu.navigateBack()
                callback?.invoke(it.title.toString())
                true
            }
        }
        popupMenu.show()
    }

    /**
     * A single provider instance serves every folder row, so lastSelectedPos is shared by all
     * folders in this adapter.
     */
    internal class FolderProvider(private val host: CollectionAdapter) :
        AbsBindingProvider<ItemCollectionFolderBinding, CollectionFolder<*>>() {
        override val layoutId: Int = R.layout.item_collection_folder
        override val itemViewType: Int = 0
        /**
         * Holds -1 until the first selection tap and keeps the last tapped row afterwards, even
         * when that tap deselected it.
         */
        private var lastSelectedPos = -1

        override fun convert(
            helper: BaseDataBindingHolder<ItemCollectionFolderBinding>,
            item: BaseNode,
        ) {
            val folder = item as CollectionFolder<*>
            // The listener reads isExpanded when it is tapped, not at bind time, and uses the
            // holder's current position, so it stays correct after earlier rows expand or
            // collapse.
            helper.dataBinding?.toggleExpendableTv?.setOnClickListener {
                if ((item as CollectionFolder<*>).isExpanded)
                    getAdapter()?.collapse(helper.bindingAdapterPosition)
                else getAdapter()?.expand(helper.bindingAdapterPosition)
            }
            helper.dataBinding?.menuIv?.setOnClickListener {
                onMenuClicked(it, item as CollectionFolder<*>)
            }

            helper.dataBinding?.selectionTv?.setOnClickListener {
                val selected = !(item as CollectionFolder<*>).selected.get()
                // Only one folder can be selected at a time. Selecting one clears any other
                // folder that is currently selected, wherever its row now sits.
                if (selected && lastSelectedPos >= 0) {
                    host.data.forEachIndexed { pos, node ->
                        val other = node as? CollectionFolder<*>
                        if (other != null && other !== item && other.selected.get()) {
                            other.selected.set(false)
                            host.notifyItemChanged(pos)
                        }
                    }
                }
                (item as CollectionFolder<*>).selected.set(selected)
                lastSelectedPos = helper.bindingAdapterPosition
                host.notifyItemChanged(lastSelectedPos)
            }
            // Binding variables are set on every bind because holders are recycled.
            // executePendingBindings applies them at once, so a reused row does not briefly show
            // the previous item.
            helper.dataBinding?.pickModel = host.pickModel
            helper.dataBinding?.item = item as CollectionFolder<*>
            helper.dataBinding?.executePendingBindings()
        }

        private fun onMenuClicked(view: View, item: CollectionFolder<*>) {
            host.showCascadeMenu(
                view,
                { menuItemText ->
                    val folder = item.bean ?: return@showCascadeMenu
                    when (menuItemText) {
                        "收藏夹改名" -> {
                            // The rename action passes the current folder name as the string
                            // argument. The delete action below passes the folder id instead, and
                            // both put the id in the list.
                            host.callback?.invoke(2, folder.name, listOf(folder.id))
                        }

                        "删除" -> {
                            host.callback?.invoke(3, folder.id, listOf(folder.id))
                        }

                        "分享到微信" -> {
                            val list = folder.projectList
                            // A null or empty projectList only shows a toast, and nothing is
                            // shared.
                            if (list.isNullOrEmpty()) {
                                ToastUtils.shortToast("此收藏夹是空的")
                            } else {
                                // Only the first project is used for the cover image. Its field is
                                // chosen by runtime type, and any other type gets no image source.
                                val firstImg = when (val first = list[0]) {
                                    is SecProject -> first.firstImage
                                    is HouseTypeBean -> first.firstImageUrl
                                    is AuctionSrcBean -> first.getFirstImage()
                                    else -> ""
                                }

                                // The cast requires the RecyclerView's context to be a
                                // BaseActivity, otherwise it throws ClassCastException. The
                                // adapter's projectType and dealTypeType go with the folder id.
                                WxShareUtils.shareCollectionFolder(
                                    context as BaseActivity,
                                    folder.id,
                                    host.projectType,
                                    host.dealTypeType,
                                    firstImg,
                                )
                            }
                        }
                    }
                },
            ) {
                // These three labels are the exact strings matched in the when block above.
                arrayOf("收藏夹改名", "分享到微信", "删除").forEach { text ->
                    it.add(text)
                }
            }
        }
    }

    internal class SecondSrcProvider(private val host: CollectionAdapter) :
        AbsBindingProvider<ItemCollection2ndProjectBinding, SecProjectItem>() {
        override val layoutId: Int = R.layout.item_collection_2nd_project
        override val itemViewType: Int = 1

        override fun convertSrc(
            helper: BaseDataBindingHolder<ItemCollection2ndProjectBinding>,
            item: CollectionSrc<SecProjectItem>,
        ) {
            helper.dataBinding?.menuIv?.setOnClickListener {
                // Only the cancel label is checked. Any other item, here the move entry, sends
                // action 1. The id can be null when src or data is missing, and the list always
                // holds exactly one folder id.
                host.showCascadeMenu(it, { menuItemText ->
                    val houseTypeId = item.src?.data?.id
                    if ("取消收藏" == menuItemText) {
                        //取消二手房收藏
                        host.callback?.invoke(0, houseTypeId, listOf(item.folderId))
                    } else {
                        host.callback?.invoke(1, houseTypeId, listOf(item.folderId))
                    }
                }) {
                    arrayOf("取消收藏", "移动").forEach { text ->
                        it.add(text)
                    }
                }
            }
            // The id can be null if src or its data is missing, and the activity still starts.
            helper.dataBinding?.root?.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        SecondDetailActivity::class.java,
                    ).putExtra("one", item.src?.data?.id),
                )
            }
            // The binding gets the wrapped src, not the CollectionSrc node.
            helper.dataBinding?.item = item.src
            helper.dataBinding?.executePendingBindings()
        }
    }

    internal class FirstHouseTypeProvider(private val host: CollectionAdapter) :
        AbsBindingProvider<ItemCollection1stHouseTypeBinding, HouseTypeShopSaleItem>() {
        override val layoutId: Int = R.layout.item_collection_1st_house_type
        override val itemViewType: Int = 2

        override fun convertSrc(
            helper: BaseDataBindingHolder<ItemCollection1stHouseTypeBinding>,
            item: CollectionSrc<HouseTypeShopSaleItem>,
        ) {
            helper.dataBinding?.menuIv?.setOnClickListener {
                host.showCascadeMenu(it, { menuItemText ->
                    val houseTypeId = item.src?.data?.id
                    // The same id is sent for both actions. Only the action code tells remove from
                    // move.
                    if ("取消收藏" == menuItemText) {
                        host.callback?.invoke(0, houseTypeId, listOf(item.folderId))
                    } else {
                        host.callback?.invoke(1, houseTypeId, listOf(item.folderId))
                    }
                }) {
                    arrayOf("取消收藏", "移动").forEach { text ->
                        it.add(text)
                    }
                }
            }
            // data is captured once per bind. Both click listeners below use this snapshot until
            // the row is bound again.
            val htBean = item.src?.data
            helper.dataBinding?.root?.setOnClickListener {
                // A row without data does not react to taps. The project link below is not guarded
                // and starts even with null ids.
                if (htBean == null) return@setOnClickListener
                // The extras use the keys one to four: a fixed type string, then deal type,
                // project id and house type id.
                Intent(it.context, HouseTypeDetailActivity::class.java).also { intent ->
                    intent.putExtra("one", "Business")
                    intent.putExtra("two", htBean.dealType)
                    intent.putExtra("three", htBean.projectId)
                    intent.putExtra("four", htBean.id)
                    it.context.startActivity(intent)
                }
            }
            helper.dataBinding?.toProjectDetailTv?.setOnClickListener {
                it.context.startActivity(
                    Intent(
                        it.context,
                        FirstDetailActivity::class.java,
                    ).putExtra(
                        "extra_params",
                        Project1stExtraParam(
                            htBean?.projectId,
                            htBean?.dealType,
                            null,
                            0,
                            0,
                            0,
                        ),
                    ),
                )
            }

            helper.dataBinding?.item = item.src
            helper.dataBinding?.executePendingBindings()
        }
    }

    internal class AuctionSrcProvider(private val host: CollectionAdapter) :
        AbsBindingProvider<ItemCollectionAuctionSrcBinding, AuctionSrcItem>() {
        override val layoutId: Int = R.layout.item_collection_auction_src
        override val itemViewType: Int = 3

        override fun convertSrc(
            helper: BaseDataBindingHolder<ItemCollectionAuctionSrcBinding>,
            item: CollectionSrc<AuctionSrcItem>,
        ) {
            helper.dataBinding?.menuIv?.setOnClickListener {
                host.showCascadeMenu(it, { menuItemText ->
                    val houseTypeId = item.src?.data?.id
                    // The auction src id is sent as the string argument, so the receiver can tell
                    // the kind of item only from this adapter's projectType and not from the call
                    // itself.
                    if ("取消收藏" == menuItemText) {
                        //取消产品收藏
                        host.callback?.invoke(0, houseTypeId, listOf(item.folderId))
                    } else {
                        host.callback?.invoke(1, houseTypeId, listOf(item.folderId))
                    }
                }) {
                    arrayOf("取消收藏", "移动").forEach { text ->
                        it.add(text)
                    }
                }
            }
            // The click starts the detail screen even when the id is null, the same as on
            // second-hand rows.
            helper.dataBinding?.root?.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        AuctionSrcDetailActivity::class.java,
                    ).putExtra("one", item.src?.data?.id),
                )
            }
            helper.dataBinding?.item = item.src
            helper.dataBinding?.executePendingBindings()
        }
    }
}
