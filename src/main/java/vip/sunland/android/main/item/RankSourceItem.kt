/*
 * Row item for one entry in the list of rankings, shown in the item_rank_list layout. It joins id
 * and name, so id 3 named "Sales" reads "3. Sales".
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.RankGroupBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class RankSourceItem(private val data: RankGroupBean.Ranking) : BaseItem() {
    val rankingDesc = data.id.toString() + ". " + data.rankingName

    override fun getLayout(): Int {
        return R.layout.item_rank_list
    }
}
