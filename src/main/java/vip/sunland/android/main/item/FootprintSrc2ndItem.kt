/*
 * Shows one FootprintSrc2ndBean in a list row. After the base binding, it puts the non-empty area
 * and business-area names into the row's tag group. totalPriceDesc gives the price text,
 * preferring a positive total price over a positive monthly rent.
 */
package vip.sunland.android.main.item

import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import edu.ralriria.android.entity.FootprintSrc2ndBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemFootprintSrc2ndBinding
import vip.sunland.android.main.util.AppUtils

class FootprintSrc2ndItem(val data: FootprintSrc2ndBean) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_footprint_src_2nd

    override fun afterBinding(binding: ViewDataBinding?, position: Int) {
        super.afterBinding(binding, position)

        val binding = binding as ItemFootprintSrc2ndBinding
        // Missing or empty names are left out, so the tag group gets zero, one or two tags, in
        // area then business-area order.
        ArrayList<String>().apply {
            if (!this@FootprintSrc2ndItem.data.areaName.isNullOrEmpty()) {
                add(this@FootprintSrc2ndItem.data.areaName!!)
            }
            if (!this@FootprintSrc2ndItem.data.businessAreaName.isNullOrEmpty()) {
                add(this@FootprintSrc2ndItem.data.businessAreaName!!)
            }
        }.let {
            binding.tagGroup.setTags(it)
        }
    }

    fun totalPriceDesc(): String {
        var res = ""
        // A total price of zero or below counts as absent, so a row with total 0 and rent 3500
        // falls through to the rent text with the 元/月 suffix.
        if (data.totalPrice != null && data.totalPrice!! > 0.0) {    // 总价
            res = AppUtils.formatPrice(data.totalPrice!!.toString())
        } else if (data.monthlyRent != null && data.monthlyRent!! > 0.0) {     // 月租
            res = "${AppUtils.stripZeros(data.monthlyRent!!.toString())}元/月"
        }
        // Falls back to -- when neither value is positive, or when the formatter returns an empty
        // string.
        if (TextUtils.isEmpty(res)) res = "--"
        return res
    }
}
