/*
 * Binds one GuideDetail as a nested grid of GuidePicItem thumbnails, one per viewOrders entry.
 * Tapping a thumbnail opens ProjectAlbumActivity with one unnamed album holding every viewOrders
 * image, starting at the tapped index.
 */
package vip.sunland.android.main.ui.guide

import android.content.Intent
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.GuideDetail
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemGuideApplicationBinding
import vip.sunland.android.main.ui.ProjectAlbumActivity

class GuideApplicationItem(private val data: GuideDetail) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_guide_application
    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)
        val b = binding as ItemGuideApplicationBinding
        // afterBinding can run again on a recycled view, so the divider is added only once rather
        // than stacking.
        if (b.guideApplicationRv.itemDecorationCount == 0) {
            b.guideApplicationRv.addItemDecoration(
                GridDividerDecoration.Builder().setThickness(4.dp).build()
            )
        }
        val adapter = object : BaseAdapter() {}
        adapter.setItems(
            data.viewOrders?.map {
                GuidePicItem(it)
            }
        )
        // Thumbnails and album images both map viewOrders in the same order, so the tapped
        // position is the matching image index.
        adapter.setOnItemClickListener { pos ->
            data.viewOrders?.let { list ->
                val param = Project.AlbumBean().apply {
                    name = ""
                    images = list.map { it.image }
                }
                val context = binding.root.context
                context.startActivity(
                    Intent(context, ProjectAlbumActivity::class.java)
                        .putParcelableArrayListExtra("album", arrayListOf(param))
                        .putExtra("index", pos)
                )
            }
        }
        b.guideApplicationRv.adapter = adapter
    }
}
