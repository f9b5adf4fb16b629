/*
 * A recycler row with no data that only supplies the item_guide_note_title layout.
 */
package vip.sunland.android.main.ui.guide

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class GuideNoteTitleItem : BaseItem() {

    override fun getLayout(): Int =
        R.layout.item_guide_note_title

}
