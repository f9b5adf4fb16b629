/*
 * Builds the image banner for a project. afterBinding flattens every album's image urls into one
 * list, hands it to an inner adapter and keeps an "n/total" counter in step with the selected
 * page. When a VR url is set, page 0 is an extra copy of the first image, marked as VR. A click on
 * that page opens a web view with the VR url; a click on any other page opens the album screen
 * with all albums and the clicked banner position. The adapter receives the albums and VR url only
 * to build these click targets.
 */
package vip.sunland.android.main.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

import edu.ralriria.android.common.activity.WebViewActivity
import edu.ralriria.android.entity.Project
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemProjectBannerBinding
import vip.sunland.android.main.databinding.ItemProjectBannerElementBinding
import vip.sunland.android.main.ui.ProjectAlbumActivity

class ProjectBannerItem(
    private var albums: List<Project.AlbumBean>,
    private val vrUrl: String?
) : BaseItem() {

    override fun getLayout() = R.layout.item_project_banner

    /**
     * The binding is cast to ItemProjectBannerBinding, so the layout returned by getLayout must
     * generate that binding class.
     */
    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        // With no albums the banner gets no adapter, no listener is added and the counter text is
        // left as it was.
        if (albums.isEmpty()) return
        val urls = mutableListOf<String>()
        // When vrUrl is set, the first album's first image is added an extra time, so the first
        // album needs at least one image. Two albums of 3 and 2 images give 6 urls.
        albums.map { it.images }.forEachIndexed { index, it ->
            if (index == 0 && !vrUrl.isNullOrEmpty()) urls.add(it[0])
            // Albums are appended in list order, so banner pages follow album order with each
            // album's images kept together.
            urls.addAll(it)
        }
        // The total is captured once here. Both the listener and the initial counter text divide
        // by this count, including any extra VR page.
        val size = urls.size
        (binding as ItemProjectBannerBinding).banner.setAdapter(
            InnerBannerAdapter(urls, albums, vrUrl)
        )
        // Only page selection is handled; the other two callbacks are required by the interface
        // and left empty.
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page positions are 0-based, so page 0 shows "1/6".
                binding.picCount.text = String.format("${position + 1}/%d", size)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Sets the counter before any page has been selected. With 6 urls it reads "1/6".
        binding.picCount.text = String.format("1/%d", size)
    }

    /**
     * Pages are the flattened url list. The albums and vrUrl are kept only to decide what a click
     * on a page opens.
     */
    private class InnerBannerAdapter(
        dataList: List<String>,
        private val albums: List<Project.AlbumBean>,
        private val vrUrl: String?
    ) : BannerAdapter<String, BindingBannerHolder>(dataList) {

        /**
         * Inflates without attaching to the parent, because the RecyclerView attaches the holder's
         * view itself.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BindingBannerHolder {
            return BindingBannerHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_project_banner_element,
                    parent,
                    false
                )
            )
        }

        override fun onBindView(
            holder: BindingBannerHolder,
            url: String,
            position: Int,
            size: Int
        ) {
            holder.binding.setImageUrl(url)
            // Only page 0 can carry the VR mark, and only when vrUrl is non-empty. This matches
            // the extra first image that afterBinding adds in that case.
            val showVr = !vrUrl.isNullOrEmpty() && position == 0
            holder.binding.setShowVr(showVr)
            // Each bind replaces the page's click listener, so a recycled holder always acts on
            // its current position and VR state.
            holder.itemView.setOnClickListener {
                if (showVr) {
                    it.context.startActivity(
                        Intent(it.context, WebViewActivity::class.java)
                            .putExtra("url", vrUrl)
                    )
                } else {
                    // The position passed as "index" is the banner position. When a VR page is
                    // present, it counts that extra first page.
                    it.context.startActivity(
                        Intent(it.context, ProjectAlbumActivity::class.java)
                            .putParcelableArrayListExtra(
                                "album",
                                ArrayList<Project.AlbumBean>().apply {
                                    // The albums are copied into an ArrayList because
                                    // putParcelableArrayListExtra requires one. This also needs
                                    // AlbumBean to be Parcelable.
                                    addAll(albums)
                                }
                            )
                            .putExtra("index", position)
                    )
                }
            }
        }

    }

    /**
     * Keeps the element binding so onBindView can set the image url and VR flag directly.
     */
    private class BindingBannerHolder(
        val binding: ItemProjectBannerElementBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
