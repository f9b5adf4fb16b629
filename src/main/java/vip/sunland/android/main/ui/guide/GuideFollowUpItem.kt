/*
 * List row that shows one follow-up's content and passes its bean to onDeleteCallback on a long
 * press.
 */
package vip.sunland.android.main.ui.guide

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.GuideChannelFollowUpBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemGuideChannelFollowUpBinding

class GuideFollowUpItem(
    val data: GuideChannelFollowUpBean,
    private val onDeleteCallback: (GuideChannelFollowUpBean) -> Unit
) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_guide_channel_follow_up
    }

    override fun afterBinding(binding: ViewDataBinding?, position: Int) {
        // The cast fails unless the binding is the ItemGuideChannelFollowUpBinding generated for
        // item_guide_channel_follow_up.
        val binding = binding as ItemGuideChannelFollowUpBinding
        binding.contentTv.setContent(data.content)
        binding.root.setOnLongClickListener {
            onDeleteCallback.invoke(data)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

}
