/*
 * Shows a project's sale-control images in a grid and lets the user upload new ones or delete
 * existing ones. Creating the view reads the project id from the "one" argument, hands it to
 * ProjectViewModel and MarketCtrlViewModel, and wires the observers. Lazy loading then asks
 * FirstAbilityViewModel whether the user manages the project, and that answer triggers the project
 * load. The project's marketControlImage list fills the adapter, or the state layout switches to
 * empty. An upload screen returning RESULT_OK, or a successful delete, reloads the project so the
 * grid refreshes.
 */
package vip.sunland.android.main.ui.first

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentFirstSaleCtrlBinding
import vip.sunland.android.main.item.ProjectMarketCtrlItem
import vip.sunland.android.main.ui.ProjectAlbumActivity
import vip.sunland.android.main.viewmodel.ProjectViewModel

class FirstSaleCtrlFragment : BaseFragment(), GeneralDialog.DialogEvent {

    private lateinit var binding: FragmentFirstSaleCtrlBinding
    private var projectId: String? = null
    private val adapter = BaseAdapter()
    /**
     * Id of the image whose delete dialog was opened last; onPositive deletes this id, so the item
     * callback sets it before showing the dialog.
     */
    private var marketCtrlImgId: String? = null
    private val viewModel by viewModels<MarketCtrlViewModel>()
    private val projectViewModel by viewModels<ProjectViewModel>()
    private val abilityViewModel by viewModels<FirstAbilityViewModel>()
    /**
     * Registered in a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result reloads; a cancelled upload leaves the grid as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            projectViewModel.load()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_first_sale_ctrl,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.saleCtrlRv.addItemDecoration(
            GridDividerDecoration.Builder()
                .needHorizontal(false)
                .setThickness(16.dp)
                .build()
        )
        binding.saleCtrlRv.adapter = adapter
        // projectId is assigned below this listener, but it is read only on click, so the launched
        // screen receives the argument value.
        binding.uploadIv.setOnClickListener {
            resultLauncher.launch(
                Intent(
                    requireContext(),
                    MarketCtrlNewActivity::class.java
                ).putExtra("one", projectId)
            )
        }
        binding.vm = abilityViewModel
        // Must run before initObservers, which passes projectId to both view models.
        projectId = arguments?.getString("one")
        initObservers()
        return binding.root
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        abilityViewModel.queryWhetherProjectManager(projectId)
    }

    private fun initObservers() {
        // Every emitted value, whether true, false or null, starts a load; the value itself is
        // read later, inside the load callback.
        abilityViewModel.projectManager.observe(viewLifecycleOwner) {
            projectViewModel.load()
        }
        projectViewModel.bindProject(projectId)
        projectViewModel.loadCallback.observe(viewLifecycleOwner) {
            // A failed load, null data, or a null or empty image list all fall through to the
            // empty state.
            if (it.isSucceed && it.data() != null) {
                val albums = it.data()?.marketControlImage
                if (!albums.isNullOrEmpty()) {
                    // Takes the current projectManager value; null counts as not a manager because
                    // onManagerResult compares it with true.
                    onManagerResult(abilityViewModel.projectManager.value, albums)
                    return@observe
                }
            }
            binding.stateLayout.toEmpty()
        }
        viewModel.setupProjectId(projectId)
        viewModel.optResult.observe(viewLifecycleOwner) {
            if (it.isSucceed) {
                projectViewModel.load()
                return@observe
            }
            // A failed delete only shows a hint, and the grid is not reloaded.
            QMUtil.failHint("删除失败").observe(this) {

            }
        }
    }

    /**
     * Replaces all items on each load; each item's trailing lambda records that image's id and
     * opens the confirm dialog with code 1.
     */
    private fun onManagerResult(manager: Boolean?, albums: List<Project.MarketCtrlImage>) {
        adapter.setItems(albums.map { marketCtrlImage ->
            ProjectMarketCtrlItem(
                marketCtrlImage.name,
                marketCtrlImage.url,
                manager == true,
                marketCtrlImage.metadata?.updaterName,
                marketCtrlImage.metadata?.updateTime
            ) {
                marketCtrlImgId = marketCtrlImage.id
                GeneralDialog.build(1)
                    .title("提示").message("确定删除吗？")
                    .positiveButton("删除").negativeButton("取消")
                    .show(this@FirstSaleCtrlFragment)
            }
        })
        adapter.notifyDataSetChanged()
        // position indexes albums directly, which works because map keeps the order of albums; the
        // viewer receives one album that holds only the tapped image.
        adapter.setOnItemClickListener { position ->
            val bean = Project.AlbumBean()
            bean.name = albums[position].name
            bean.images = listOf(albums[position].url)
            startActivity(
                Intent(requireContext(), ProjectAlbumActivity::class.java)
                    .putParcelableArrayListExtra("album", arrayListOf(bean))
                    .putExtra("hdMode", true)
            )
        }
    }

    /**
     * code is not checked, so a positive click in any GeneralDialog shown by this fragment deletes
     * marketCtrlImgId.
     */
    override fun onPositive(code: Int, dialog: DialogInterface?) {
        viewModel.delete(marketCtrlImgId)
    }
}
