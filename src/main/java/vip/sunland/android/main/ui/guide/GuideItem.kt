/*
 * Builds one list row for a guide record. All display values (masked phone, state title and
 * colour, title and subtitle text, visit time, applicant) are computed from GuideBean once, when
 * the item is constructed. After binding, tapping the pictures label opens ProjectAlbumActivity
 * with the record's view-order images. The second flag switches the title and subtitle between
 * deal details and report details.
 */
package vip.sunland.android.main.ui.guide

import android.content.Intent
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.GuideBean
import edu.ralriria.android.entity.Project
import edu.ralriria.android.ktx.confusePhone
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.GuideState
import vip.sunland.android.main.constant.dealType2Enum
import vip.sunland.android.main.constant.guideState2Enum
import vip.sunland.android.main.databinding.ItemGuideBinding
import vip.sunland.android.main.ui.ProjectAlbumActivity

class GuideItem(val data: GuideBean, private val second: Boolean) : BaseItem() {

    override fun getLayout() = R.layout.item_guide

    val phone = data.phone?.confusePhone()

    val state = data.state.guideState2Enum().title
    /**
     * The when is used as a value, so it must cover every GuideState. REFUSED and COMPLETED share
     * the same red.
     */
    val stateColor = run {
        when (data.state.guideState2Enum()) {
            GuideState.UNCHECKED -> 0xFFFE9E4A.toInt()
            GuideState.PASSED -> 0xFF28C18E.toInt()
            GuideState.REFUSED -> 0xFFE02020.toInt()
            GuideState.COMPLETED -> 0xFFE02020.toInt()
        }
    }

    val projectNameAndTypeDesc = if (second) {
        "${data.projectName}  ${data.dealType?.dealType2Enum()?.title}"
    } else data.projectName

    val timeOrDoorNumDesc = if (second) {
        "房铺号：${data.rumNumber}"
    } else "报备时间：${data.reportTime}"

    /**
     * Only an exact midnight suffix is removed, so a zero time shows just the date part; any other
     * time stays whole.
     */
    val visitedTimeDesc = data.viewTime?.replace(" 00:00:00", "")

    val showPic = !data.viewOrders.isNullOrEmpty()

    val showReason = !data.remark.isNullOrEmpty()

    val applierDesc = run {
        val sb = StringBuilder()
        // Null parts become empty, so the separating space is always present.
        sb.append(data.viewAccountName ?: "").append(' ')
        sb.append(data.viewAccountOrg ?: "")
        sb.toString()
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        super.afterBinding(binding, position)
        binding as ItemGuideBinding
        binding.picsTv.setOnClickListener {
            // Taps do nothing when there are no view-order images.
            data.viewOrders?.takeIf { it.isNotEmpty() }?.let {
                val param = Project.AlbumBean().also { album ->
                    album.name = ""
                    album.images = ArrayList(it.map { guidePic -> guidePic.image })
                }
                val intent = Intent(binding.root.context, ProjectAlbumActivity::class.java)
                // All images travel as a single unnamed album in a one-element list under "album".
                intent.putParcelableArrayListExtra("album", arrayListOf(param))
                binding.root.context.startActivity(intent)
            }
        }
    }

}
