/*
 * Shows a list of image URLs as banner slides, each loaded with Glide from the address
 * AddrUtil.join builds. The host supplies the context and fragment manager, and names one position
 * as the video slide. That slide shows a mark and, when tapped, adds a VideoPlayerFragment for its
 * URL. Tapping any other slide opens ProjectAlbumActivity with an album of the other URLs,
 * starting at the tapped image.
 */
package vip.sunland.android.main.ui.banner

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.util.AddrUtil
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemBannerImageBinding
import vip.sunland.android.main.ui.ProjectAlbumActivity
import vip.sunland.android.main.ui.VideoPlayerFragment

class MediaBannerAdapter(
    private val host: MediaBannerHost,
    private val urls: List<String>?
) : BannerAdapter<String, MediaBannerAdapter.VH>(urls) {

    class VH(val binding: ItemBannerImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemBannerImageBinding>(
            LayoutInflater.from(host.context()),
            R.layout.item_banner_image,
            parent,
            false)

        return VH(binding)
    }

    override fun onBindView(holder: VH, url: String?, position: Int, size: Int) {
        Glide.with(host.context())
            .load(AddrUtil.join(url))
            .into(holder.binding.bannerIv)

        // With the host's default of -1 no position matches, so every slide hides the mark.
        if (host.videoIndicatorPosition() == position) {
            holder.binding.videoMark.toVisible()
        } else {
            holder.binding.videoMark.toInVisible()
        }

        // The video position is read again when the slide is tapped, not kept from bind time.
        holder.itemView.setOnClickListener {
            if (host.videoIndicatorPosition() == position) {
                val bt = host.fragmentManager().beginTransaction()
                bt.add(VideoPlayerFragment.play(url), "view_player")
                bt.commitAllowingStateLoss()
            } else {
                val param = Project.AlbumBean()
                val imageUrls = ArrayList<String>()
                // The video slide is left out of the album
                if (urls != null)
                    for ((i, item) in urls.withIndex())
                        if (i != host.videoIndicatorPosition())
                            imageUrls.add(item)

                param.images = imageUrls
                param.name = ""

                // The index is found in the filtered list: with urls [a, v, b] and the video at 1,
                // tapping b gives images [a, b] and index 1; a repeated URL opens at its first
                // copy.
                val index = param.images.indexOfFirst { it == url }

                val pos = if (index >= 0) index else 0
                val intent = Intent(host.context(), ProjectAlbumActivity::class.java)
                intent.putParcelableArrayListExtra("album", arrayListOf(param))
                intent.putExtra("index", pos)
                host.context().startActivity(intent)
            }
        }
    }

}
