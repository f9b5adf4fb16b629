/*
 * Renders one follow-up record as a list row. It splits the record's creation timestamp into a
 * year label and a month-day label, blanking both when the timestamp is missing or malformed, then
 * shows the remark text.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding

import edu.ralriria.android.entity.EntrustFollowUpBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemEntrustFollowUpBinding

class EntrustFollowUpItem(
    val data: EntrustFollowUpBean,
) : BaseItem() {

    override fun getLayout(): Int = R.layout.item_entrust_follow_up

    override fun afterBinding(binding: ViewDataBinding?, position: Int) {
        super.afterBinding(binding, position)

        // Expected format: "yyyy-MM-dd HH:mm:ss"
        val createTime = data.createTime?.takeIf { !it.isNullOrBlank() && it.contains(" ") }
        // A timestamp that is null, blank or has no space is treated as absent, so both date
        // labels are cleared.
        if (createTime == null) {
            (binding as ItemEntrustFollowUpBinding).monthDayTv.text = ""
            (binding as ItemEntrustFollowUpBinding).yearTv.text = ""
        } else {
            // For text shaped "YYYY-MM-DD hh:mm:ss", this keeps "YYYY-MM-DD". Characters 0–4 then
            // give the year and 5–10 give "MM-DD".
            val ymd = createTime.split(" ")[0]
            // Guards the fixed subSequence ranges below, which would throw on a date part shorter
            // than ten characters.
            if (ymd.length < 10) {
                (binding as ItemEntrustFollowUpBinding).monthDayTv.text = ""
                (binding as ItemEntrustFollowUpBinding).yearTv.text = ""
            } else {
                (binding as ItemEntrustFollowUpBinding).monthDayTv.text = ymd.subSequence(5, 10)
                (binding as ItemEntrustFollowUpBinding).yearTv.text = ymd.subSequence(0, 4)
            }
        }

        (binding as ItemEntrustFollowUpBinding).contentTv.setContent(data.remark)
    }
}
