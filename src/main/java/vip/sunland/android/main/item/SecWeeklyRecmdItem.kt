/*
 * Row item for a weekly recommendation entry. The bean is exposed read-only for layout binding,
 * while the tag list is pushed into the tag group view by hand after each bind.
 */
package vip.sunland.android.main.item

import androidx.databinding.ViewDataBinding
import edu.ralriria.android.entity.SecWeeklyRecmdBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.ItemSecWeeklyRecmdBinding

class SecWeeklyRecmdItem(data: SecWeeklyRecmdBean?, tagList: MutableList<String>?) : BaseItem() {
    var data: SecWeeklyRecmdBean? = data
        private set
    private var tagList: MutableList<String>? = tagList
    override fun getLayout(): Int {
        return R.layout.item_sec_weekly_recmd
    }

    override fun afterBinding(binding: ViewDataBinding, position: Int) {
        // The base binding runs first and the tags are set after it. A null tag list is passed
        // through to setTags unchanged.
        super.afterBinding(binding, position)
        (binding as ItemSecWeeklyRecmdBinding).tagGroup.setTags(tagList)
    }
}
