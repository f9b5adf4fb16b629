/*
 * Loads one first-hand project through ProjectViewModel and shows it as a list of items, switching
 * the StatefulLayout between loading, normal and error. The loaded project is kept in a field that
 * each action checks first. Item taps, the performance dialog and the menu do nothing, or fall
 * back to the default, until it is set, and the menu is rebuilt when it arrives. Reporting goes
 * out to SelectCustomerActivity and comes back through the launcher, which hands the customers to
 * the view model. The screen stays in a loading state until reportCallback answers. Material
 * entries open either the shop-sale house-type list or the album list.
 */
package vip.sunland.android.main.ui.first

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.Customer
import edu.ralriria.android.entity.Project
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.widget.StatefulLayout
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.ProjectAttrItem
import vip.sunland.android.main.item.ProjectBannerItem
import vip.sunland.android.main.item.ProjectContactItem
import vip.sunland.android.main.item.ProjectCoverItem
import vip.sunland.android.main.item.ProjectHeadlineItem
import vip.sunland.android.main.item.ProjectHouseItem
import vip.sunland.android.main.item.ProjectMaterialsItem
import vip.sunland.android.main.item.ProjectMaterialsShopItem
import vip.sunland.android.main.item.ProjectMoreItem
import vip.sunland.android.main.item.ProjectSummaryItem
import vip.sunland.android.main.ui.ProjectAlbumListActivity
import vip.sunland.android.main.ui.SelectCustomerActivity
import vip.sunland.android.main.ui.dialog.ProjectAttrDialog
import vip.sunland.android.main.ui.poster.PosterMake1stActivity
import vip.sunland.android.main.util.PosterUtils
import vip.sunland.android.main.util.WxShareUtils
import vip.sunland.android.main.viewmodel.ProjectViewModel

/**
 * First-hand project detail. Extra "extra_params" is a Project1stExtraParam: its projectId picks
 * the project and its filter positions go on to the shop-sale house-type list. The project is
 * shown as a list of project items; the menu shares it or makes a poster, and the bottom bar
 * shows the performance terms and reports customers to it.
 */
class FirstDetailActivity : BaseTitleActivity() {

    /**
     * Read lazily, on first use. A missing extra gives null, and bindProject then receives a null
     * id.
     */
    private val param: Project1stExtraParam? by lazy { intent.getParcelableExtra("extra_params") }
    private val viewModel by lazy { bindViewModel(ProjectViewModel::class.java) }
    private val adapter = BaseAdapter()
    private lateinit var stateLayout: StatefulLayout
    private var project: Project? = null

    /**
     * SelectCustomerActivity returns the picked customers as JSON under "one"; they are reported
     * to this project.
     */
    private val customerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            // With no extra the JSON is null, Gson returns null for it, and nothing is reported.
            val json = result.data?.getStringExtra("one")
            val customers: List<Customer>? =
                Gson().fromJson(json, object : TypeToken<List<Customer>>() {}.type)
            // An empty pick sends nothing, so the loading state is only shown when a report is
            // actually made.
            if (!customers.isNullOrEmpty()) {
                showLoading()
                viewModel.updateSelect(customers)
                viewModel.report()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_detail)
        stateLayout = findViewById(R.id.state_layout)
        findViewById<RecyclerView>(R.id.first_project_rv).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { position ->
            val p = project ?: return@setOnItemClickListener
            // Only the "more" row reacts. Taps on any other row are ignored.
            if (adapter.getItem(position) is ProjectMoreItem) {
                ProjectAttrDialog.show(supportFragmentManager, p)
            }
        }
        findViewById<View>(R.id.performance_tv).setOnClickListener {
            val p = project ?: return@setOnClickListener
            // The dialog gets the performance text under "one" and the cooperation period under
            // "two".
            PerformanceDialog().apply {
                arguments = Bundle().apply {
                    putString("one", p.performance)
                    putString("two", p.cooperationFromTo)
                }
            }.show(supportFragmentManager, "performance_dialog")
        }
        findViewById<View>(R.id.report).setOnClickListener {
            customerLauncher.launch(Intent(this, SelectCustomerActivity::class.java))
        }
        // A tap on the error view loads again.
        stateLayout.setCallback { load() }

        // The project id is bound before the first load() below.
        viewModel.bindProject(param?.projectId)
        viewModel.loadCallback.observe(this) {
            val p = it.data()
            // Both the success flag and a non-null project are required. Anything else, including
            // a success that carries no data, shows the error view with its message.
            if (it.isSucceed && p != null) {
                project = p
                title = p.name
                adapter.setItems(buildItems(p))
                adapter.notifyDataSetChanged()
                stateLayout.toNormal()
                // Reruns onCreateOptionsMenu, which adds the actions now that project is set.
                invalidateOptionsMenu()
            } else {
                stateLayout.toError(it.throwableMsg)
            }
        }
        // null means the report went through, otherwise it is the error message.
        viewModel.reportCallback.observe(this) {
            // Clears the loading state the launcher showed, whether the report succeeded or
            // failed.
            hideLoading()
            if (it == null) {
                QMUtil.successHint("报备成功").observe(this) {}
            } else {
                QMUtil.failHint(it).observe(this) {}
            }
        }
        load()
    }

    private fun load() {
        stateLayout.toLoading()
        viewModel.load()
    }

    /**
     * Pictures, headline, summary and its "more" row, the material entries (shops add the
     * sale-control entry), house types, the non-empty attribute sections and the contacts.
     */
    private fun buildItems(p: Project): List<BaseAdapter.IItem> {
        val items = mutableListOf<BaseAdapter.IItem>()
        // Albums without images are dropped. If none remain, the first entry of the
        // comma-separated image string becomes the cover: "a.jpg,b.jpg" shows a.jpg.
        val albums = p.albums.orEmpty().filter { !it.images.isNullOrEmpty() }
        if (albums.isNotEmpty()) {
            items.add(ProjectBannerItem(albums, p.vrUrl))
        } else if (!p.image.isNullOrEmpty()) {
            items.add(ProjectCoverItem().apply {
                coverImage = p.image.split(",")[0]
                count = 1
            })
        }
        items.add(ProjectHeadlineItem(p))
        items.add(ProjectSummaryItem(p))
        items.add(ProjectMoreItem(p))
        items.add(ProjectMaterialsItem { openMaterials(p, it) })
        // A project counts as a shop when its property types contain "Business". The sale-control
        // entry is shown with the house-type count.
        if (p.propertyTypes?.contains("Business") == true) {
            items.add(ProjectMaterialsShopItem {
                startActivity(Intent(this, FirstHouseTypeSaleCtrlActivity::class.java)
                    .putExtra("one", p.id)
                    .putExtra("two", p.dealType)
                    .putExtra("three", p.dealType)
                    .putExtra("four", p.houseTypes?.size ?: 0))
            }.apply { updateCount(p.houseTypes?.size) })
        }
        if (!p.houseTypes.isNullOrEmpty()) {
            items.add(ProjectHouseItem(p))
        }
        // Attribute types 0 to 6 are tried in turn, and a section is added only when its
        // typeContent is non-empty. The list may therefore contain none of them.
        for (type in 0..6) {
            val attr = ProjectAttrItem(p, type)
            if (!attr.typeContent.isNullOrEmpty()) items.add(attr)
        }
        if (!p.contacts.isNullOrEmpty()) {
            items.add(ProjectContactItem(p))
        }
        return items
    }

    /**
     * Index 0 主推房源, 1 户型图, 2 配套图, 3 销控图, as ProjectMaterialsItem gives them. House types
     * of a shop for sale open the shop-sale list with the filter positions this screen was given.
     */
    private fun openMaterials(p: Project, index: Int) {
        val isShop = p.propertyTypes?.contains("Business") == true
        // Only house types (index 1) of a shop for sale take this route. Every other index and
        // deal type falls through to the album list.
        if (index == 1 && isShop && p.dealType == DealType.SELL.type) {
            val pr = param
            startActivity(Intent(this, ShopSaleHouseTypesActivity::class.java)
                .putExtra("one", p.id)
                .putExtra("two", intArrayOf(pr?.filterSortPos ?: 0, pr?.filterPricePos ?: 0, pr?.filterAcreagePos ?: 0))
                .putExtra("three", p.dealType))
            return
        }
        // Index 0 passes no JSON, so the album screen gets only the index and the project id.
        val json = when (index) {
            1 -> Gson().toJson(p.houseTypes.orEmpty())
            2 -> Gson().toJson(p.suiteImage.orEmpty())
            3 -> Gson().toJson(p.marketControlImage.orEmpty())
            else -> null
        }
        startActivity(Intent(this, ProjectAlbumListActivity::class.java)
            .putExtra("one", index)
            .putExtra("two", json)
            .putExtra("three", p.id))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The actions need the loaded project.
        if (project != null) {
            menu.add(Menu.NONE, MENU_SHARE, Menu.NONE, "分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(Menu.NONE, MENU_POSTER, Menu.NONE, "海报").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Returns true even when no items were added, so the menu appears once they are.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Until the project loads, every item, such as home, goes to the default handling.
        val p = project ?: return super.onOptionsItemSelected(item)
        when (item.itemId) {
            MENU_SHARE -> WxShareUtils.share1st(this, p, null)
            // The poster screen receives the whole project as JSON and the target URL built from
            // its id.
            MENU_POSTER -> startActivity(Intent(this, PosterMake1stActivity::class.java)
                .putExtra("one", Gson().toJson(p))
                .putExtra("two", PosterUtils.getTargetUrl1st(p.id)))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private companion object {
        const val MENU_SHARE = 1
        const val MENU_POSTER = 2
    }
}
