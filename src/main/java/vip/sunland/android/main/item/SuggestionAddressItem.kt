/*
 * Row item that wraps one Baidu Maps search suggestion for display in the item_suggestion_address
 * layout.
 */
package vip.sunland.android.main.item

import com.baidu.mapapi.search.sug.SuggestionResult
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class SuggestionAddressItem(val data: SuggestionResult.SuggestionInfo) : BaseItem() {
    override fun getLayout(): Int {
        return R.layout.item_suggestion_address
    }
}
