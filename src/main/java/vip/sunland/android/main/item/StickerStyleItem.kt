/*
 * Row item for a sticker style option, holding a style type, a resource id and a label for the
 * item_sticker_style layout.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.widget.recyclerview.item.BaseItem
import vip.sunland.android.main.R

class StickerStyleItem(val styleType: Int, val res: Int, val text: String) : BaseItem() {
    override fun getLayout(): Int = R.layout.item_sticker_style
}
