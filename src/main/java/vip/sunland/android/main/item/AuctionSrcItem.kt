/*
 * Wraps an AuctionSrcBean as a list row with the item_auction_src layout and builds a subtitle
 * from the bean's area and business names, joined by " | ". The first getSubTitle call builds the
 * subtitle and caches it in subTitle, so later calls return that string even if the bean's fields
 * change.
 */
package vip.sunland.android.main.item

import android.text.TextUtils
import edu.ralriria.android.entity.AuctionSrcBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class AuctionSrcItem(val data: AuctionSrcBean) : BaseItem() {

    private var subTitle: String? = null

    override fun getLayout(): Int = R.layout.item_auction_src

    fun getSubTitle(): String {
        return if (subTitle == null) {
            val sBuilder = StringBuilder()
            data.areaName?.takeIf { !it.isNullOrEmpty() }?.let {
                append(sBuilder, it)
            }

            data.businessName?.takeIf { !it.isNullOrEmpty() }?.let {
                append(sBuilder, it)
            }

            val result = sBuilder.toString()
            subTitle = result
            result
        } else {
            subTitle!!
        }
    }

    private fun append(sb: StringBuilder, value: String) {
        if (!TextUtils.isEmpty(value)) {
            // The separator goes only between parts: area "A" with business "B" gives "A | B", and
            // only "B" gives "B".
            if (!TextUtils.isEmpty(sb)) {
                sb.append(" | ")
            }
            sb.append(value)
        }
    }

}
