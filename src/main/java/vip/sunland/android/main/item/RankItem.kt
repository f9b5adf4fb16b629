/*
 * Wraps one ranking entry as a list row. It formats the rank number and picks the name texts and
 * the one-character badge that the row layout reads. After binding, it tints the row, the rank
 * text and the medal icon by place. The channel flag decides which names are used: channel name
 * above employee name when true, and employee name above organization name otherwise. Each getter
 * recomputes its value from data on every call, so it reflects the bean's current values.
 */
package vip.sunland.android.main.item

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.RankBean2
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemRankBinding

class RankItem(val data: RankBean2, val averageShows: Boolean, val channel: Boolean) : BaseItem() {
    /**
     * Zero-pads to at least two digits: rank 7 gives "07", while 12 stays "12".
     */
    val rankingDesc = String.format("%02d", data.rankings)
    private var whomFirstChDescField: String = ""
    fun getWhomFirstChDesc(): String {
        // Takes the first character of the chosen name. Without channel mode it falls back from
        // employee name to organization name, and gives "" when both are null or empty, so
        // substring(0, 1) only runs on a non-empty string.
        whomFirstChDescField = if (channel) {
            (if (data.channelName.isNullOrEmpty()) "" else data.channelName!!.substring(0, 1))
        } else {
            (if (data.employeeName.isNullOrEmpty()) if (data.orgName.isNullOrEmpty()) "" else data.orgName!!.substring(0, 1) else data.employeeName!!.substring(0, 1))
        }
        return whomFirstChDescField
    }

    private var upperNameField: String = ""
    fun getUpperName(): String {
        // Unlike the badge text, only null maps to ""; an empty name is returned as it is.
        upperNameField = if (channel) (if (data.channelName == null) "" else data.channelName!!) else (if (data.employeeName == null) "" else data.employeeName!!)
        return upperNameField
    }

    private var lowerNameField: String = ""
    fun getLowerName(): String {
        // In channel mode the employee name moves to this second line; otherwise the organization
        // name shows here.
        lowerNameField = if (channel) (if (data.employeeName == null) "" else data.employeeName!!) else (if ((data.orgName == null)) "" else data.orgName!!)
        return lowerNameField
    }

    override fun getLayout(): Int {
        return R.layout.item_rank
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        // Places 1 to 3 each get their own background, text color and medal drawable. Every other
        // rank resets all three, so a reused binding does not keep an earlier row's colors or
        // medal.
        when (data.rankings) {
            1 -> {
                (binding as ItemRankBinding).rootLayout.setBackgroundColor(Color.parseColor("#FFF2F3"))
                (binding as ItemRankBinding).rankTv.setTextColor(Color.parseColor("#FFC02A"))
                (binding as ItemRankBinding).rankSymbolIv.setImageResource(R.drawable.ic_rank_1st)
            }
            2 -> {
                (binding as ItemRankBinding).rootLayout.setBackgroundColor(Color.parseColor("#FFF2FF"))
                (binding as ItemRankBinding).rankTv.setTextColor(Color.parseColor("#A9AEB8"))
                (binding as ItemRankBinding).rankSymbolIv.setImageResource(R.drawable.ic_rank_2nd)
            }
            3 -> {
                (binding as ItemRankBinding).rootLayout.setBackgroundColor(Color.parseColor("#EFF8FF"))
                (binding as ItemRankBinding).rankTv.setTextColor(Color.parseColor("#FC7D51"))
                (binding as ItemRankBinding).rankSymbolIv.setImageResource(R.drawable.ic_rank_3rd)
            }
            else -> {
                (binding as ItemRankBinding).rootLayout.setBackgroundColor(Color.TRANSPARENT)
                (binding as ItemRankBinding).rankTv.setTextColor(Color.parseColor("#242424"))
                (binding as ItemRankBinding).rankSymbolIv.setImageDrawable(null)
            }
        }
    }
}
