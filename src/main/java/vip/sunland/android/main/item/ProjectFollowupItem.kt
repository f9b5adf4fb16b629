/*
 * List item for one follow-up entry. A long press copies the entry's record text to the clipboard
 * and confirms it with a short toast.
 */
package vip.sunland.android.main.item

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class ProjectFollowupItem(val data: SecProjectDetail.FollowupInfo, val last: Boolean) : BaseItem() {

    override fun getLayout(): Int {
        return R.layout.item_followup
    }

    override fun afterBinding(binding: ViewDataBinding?, position: Int) {
        super.afterBinding(binding, position)

        binding?.root?.setOnLongClickListener { view ->
            view.postDelayed({
                val manager = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                // The safe cast leaves manager null if the service is not a ClipboardManager; in
                // that case nothing is copied and no toast appears.
                if (manager != null) {
                    val clip = ClipData.newPlainText("simple text", data.record)
                    manager.setPrimaryClip(clip)
                    ToastUtils.shortToast("已复制")
                }
            }, 500)
            true
        }
    }
}
