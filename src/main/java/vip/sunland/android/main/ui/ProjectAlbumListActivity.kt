/*
 * Shows a grid of project images in one of four modes, chosen by the "one" intent extra. Mode 0
 * loads a recommended list through the view model and supports pull-to-refresh and upload. Modes
 * 1–3 parse the "two" JSON extra into house type, supporting or market-control images. Outside
 * deleting mode, taps open a detail or album screen. A long press by a user with the
 * "project_recommend" ability starts a deleting mode, in which taps toggle selection and a toolbar
 * action confirms before onPositive hands the selected items to the view model. deletingMode is
 * shared by the click handlers, toggleMenuOnToolbar and onBackPressed, and must be updated before
 * toggleMenuOnToolbar runs because that method reads it.
 */
package vip.sunland.android.main.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ownAbility
import vip.sunland.android.main.databinding.ActivityProjectAlbumListBinding
import vip.sunland.android.main.item.ProjectAlbumItem
import vip.sunland.android.main.ui.first.HouseTypeDetailActivity
import vip.sunland.android.main.ui.fragment.RecommendedUploadDialog
import vip.sunland.android.main.util.JsonUtils

class ProjectAlbumListActivity : BaseTitleActivity(), GeneralDialog.DialogEvent {

    private lateinit var binding: ActivityProjectAlbumListBinding
    private val adapter = BaseAdapter()
    /**
     * Falls back to -1 when the extra is missing; then no title is set, nothing loads, refresh
     * stays disabled and taps outside deleting mode do nothing.
     */
    private val type: Int by lazy {
        intent.getIntExtra("one", -1)
    }
    /**
     * JSON array read only by modes 1–3; mode 0 gets its data from the view model instead.
     */
    private val json: String? by lazy {
        intent.getStringExtra("two")
    }
    /**
     * Forwarded both to the view model and to the upload dialog.
     */
    private val projectId: String? by lazy {
        intent.getStringExtra("three")
    }

    private val viewModel: ProjectAlbumListVm by viewModels()

    /**
     * While true, taps toggle an item's selection instead of opening it, and back clears the
     * selection instead of leaving.
     */
    private var deletingMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Event.register(this)
        binding = setDataBindingLayout(R.layout.activity_project_album_list)
        // Only mode 0 can actually trigger this, because refresh is disabled below for every other
        // type.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.fetchRecommendedList()
        }
        binding.projectAlbumRv.addItemDecoration(
            GridDividerDecoration.Builder()
                .setThickness(24.dp).build()
        )
        binding.projectAlbumRv.adapter = adapter
        when (type) {
            0 -> setTitle("主推房源")
            1 -> setTitle("户型图")
            2 -> setTitle("配套图")
            3 -> setTitle("销控图")
        }
        if (type != 0) {
            binding.swipeRefreshLayout.isEnabled = false
        }
        getToolbar<Toolbar>()?.setNavigationOnClickListener {
            finish()
        }
        binding.addIv.setOnClickListener {
            RecommendedUploadDialog(projectId)
                .show(supportFragmentManager, "upload_dialog")
        }
        binding.setVm(viewModel)
        // The first argument is true only in mode 0 and only when the user holds the
        // "project_recommend" ability.
        viewModel.setupId(type == 0 && ownAbility("project_recommend"), projectId)
        // Always stops the refresh spinner. On success, the items are replaced with newly built
        // ProjectAlbumItem objects. On failure, the list is cleared only when it has items, which
        // skips a redraw of an already empty list.
        viewModel.recommendedList.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSucceed) {
                adapter.items = it.data().map { e ->
                    ProjectAlbumItem(e.name, e.image)
                }
                adapter.notifyDataSetChanged()
            } else {
                if (!adapter.items.isNullOrEmpty()) {
                    adapter.clearItems()
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // On success, deletingMode is reset before toggleMenuOnToolbar so that the call clears the
        // delete action, and then the list is reloaded.
        viewModel.deleteResult.observe(this) {
            hideLoading()
            if (it.isSucceed) {
                QMUtil.successHint("删除成功").observe(this) {}
                deletingMode = false
                toggleMenuOnToolbar()
                viewModel.fetchRecommendedList()
            } else {
                QMUtil.failHint("删除失败").observe(this) {}
            }
        }
        // Runs after the observers are attached, so the mode 0 fetch result reaches the
        // recommendedList observer.
        initData()
    }

    private fun initData() {
        // Each branch sets this for its type; for any other type it stays null and normal taps do
        // nothing.
        var clickCallback: ((Int) -> Unit)? = null
        when (type) {
            0 -> {
                // The mode 0 items arrive asynchronously through the recommendedList observer, not
                // here.
                viewModel.fetchRecommendedList()
                // A tap opens only the tapped image, with an empty name.
                clickCallback = { pos ->
                    val data = adapter.getItem(pos) as ProjectAlbumItem
                    val param = Project.AlbumBean().apply {
                        name = ""
                        images = listOf(data.url)
                    }
                    jump2ProjectAlbum(param)
                }
            }
            1 -> {
                val albums = JsonUtils.json2List(json, HouseTypeBean::class.java)
                adapter.items = albums.map {
                    ProjectAlbumItem(it.name, it.image)
                }
                adapter.notifyDataSetChanged()
                // Ignores the tapped position and passes the whole house type list to the detail
                // screen.
                clickCallback = { _ ->
                    val intent = Intent(mThis, HouseTypeDetailActivity::class.java)
                    intent.putParcelableArrayListExtra("data", ArrayList<HouseTypeBean>().apply {
                        addAll(albums)
                    })
                    startActivity(intent)
                }
            }
            2 -> {
                // The TypeToken keeps the element type for Gson; names or urls that are null are
                // shown as empty strings.
                val albums =
                    Gson().fromJson<List<Project.PeiTaoImage>>(
                        json,
                        object : TypeToken<List<Project.PeiTaoImage>>() {}.type
                    )
                adapter.items = albums.map {
                    ProjectAlbumItem(
                        it.name ?: "", it.url ?: ""
                    )
                }
                adapter.notifyDataSetChanged()
                clickCallback = {
                    val param = Project.AlbumBean().apply {
                        name = ""
                        // Indexes albums by adapter position, which works because the items were
                        // mapped from albums in the same order.
                        images = listOf(albums[it].url)
                    }
                    jump2ProjectAlbum(param)
                }
            }
            3 -> {
                val albums =
                    Gson().fromJson<List<Project.MarketCtrlImage>>(
                        json,
                        object : TypeToken<List<Project.MarketCtrlImage>>() {}.type
                    )
                adapter.items = albums.map {
                    ProjectAlbumItem(it.name, it.url)
                }
                adapter.notifyDataSetChanged()
                clickCallback = {
                    val param = Project.AlbumBean().apply {
                        // Unlike modes 0 and 2, the opened album keeps the image's name.
                        name = albums[it].name
                        images = listOf(albums[it].url)
                    }
                    jump2ProjectAlbum(param)
                }
            }
        }
        // Outside deleting mode, the tap goes to the type's callback. Inside it, the tapped item's
        // selection flips and only that row is redrawn.
        adapter.setOnItemClickListener {
            if (!deletingMode) {
                clickCallback?.invoke(it)
                return@setOnItemClickListener
            }
            val item = adapter.getItem(it) as ProjectAlbumItem
            item.selected = !item.selected
            adapter.notifyItemChanged(it)
            if (!item.selected && deletingMode) {
                // Leaves deleting mode once nothing is selected. For example, with two items
                // selected, deselecting one keeps the mode, and deselecting the second brings the
                // count to 0, which exits the mode and clears the menu.
                if (adapter.items.count { e -> (e as ProjectAlbumItem).selected } == 0) {
                    deletingMode = false
                    toggleMenuOnToolbar()
                }
            }
        }
        adapter.setOnItemLongClickListener {
            // Works only for users with the ability and only when not already deleting, so extra
            // long presses during selection are ignored; the pressed item starts out selected.
            if (ownAbility("project_recommend") && !deletingMode) {
                deletingMode = true
                (adapter.getItem(it) as ProjectAlbumItem).selected = true
                adapter.notifyItemChanged(it)
                toggleMenuOnToolbar()
            }
        }
    }

    /**
     * Keeps the toolbar in step with deletingMode: the menu is cleared when not deleting. While
     * deleting, the action is added only if the menu is empty, so repeated calls never add it
     * twice.
     */
    private fun toggleMenuOnToolbar() {
        if (!deletingMode) {
            getToolbar<Toolbar>()?.menu?.clear()
            return
        }
        if (getToolbar<Toolbar>()?.menu?.size() != 0) {
            return
        }
        // A custom white text view serves as the action view; tapping it opens the confirmation
        // dialog rather than acting directly.
        val tv = TextView(this)
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tv.setPadding(16.dp, 0, 16.dp, 0)
        tv.textSize = 14f
        tv.setTextColor(0xffffffff.toInt())
        tv.text = "删除"
        tv.gravity = Gravity.CENTER
        tv.setOnClickListener {
            GeneralDialog.build(1)
                .title("提示")
                .message("确定删除选中的图片吗？")
                .positiveButton("确定")
                .negativeButton("取消")
                .show(this)
        }
        getToolbar<Toolbar>()?.menu
            ?.add(Menu.NONE, 0, 0, "删除")
            ?.setActionView(tv)
            ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    /**
     * Sends the selected items in adapter order, regardless of the dialog code; the result comes
     * back through the deleteResult observer.
     */
    override fun onPositive(code: Int, dialog: DialogInterface) {
        viewModel.deleteTask(
            adapter.items.filter { (it as ProjectAlbumItem).selected }
                .map { it as ProjectAlbumItem }
        )
    }

    // 15 closes this page, 16 reloads the recommended list
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Other event codes are ignored.
        if (event.code == EventConst.PROJECT_MARKET_CTRL_IMG_UPDATED) {
            finish()
        } else if (event.code == EventConst.PROJECT_RECOMMENDED_IMG_UPDATED) {
            viewModel.fetchRecommendedList()
        }
    }

    private fun jump2ProjectAlbum(bean: Project.AlbumBean) {
        val intent = Intent(this, ProjectAlbumActivity::class.java)
        // The single album is wrapped in a one-element list under the "album" key.
        intent.putParcelableArrayListExtra("album", arrayListOf(bean))
        startActivity(intent)
    }

    /**
     * In deleting mode, back deselects every item, redraws the whole list, exits the mode and
     * clears the delete action, and the page stays open.
     */
    override fun onBackPressed() {
        if (!deletingMode) {
            super.onBackPressed()
        } else {
            adapter.items.filter { (it as ProjectAlbumItem).selected }.forEach {
                (it as ProjectAlbumItem).selected = false
            }
            adapter.notifyDataSetChanged()
            deletingMode = false
            toggleMenuOnToolbar()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so events stop arriving after the page is
        // destroyed.
        Event.unregister(this)
    }
}
