/*
 * Describes one list row for the item_cjgl layout, carrying a type, a title and an observable
 * badge count that starts at zero.
 */
package vip.sunland.android.main.ui.fragment

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableInt

import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class CjGlItem(val type: String, val title: String, private val res: Int) : BaseItem() {

    val badgeNo = ObservableInt(0)

    override fun getLayout() = R.layout.item_cjgl

    /**
     * Looked up from res on every read, not cached.
     */
    val resDrawable: Drawable
        get() = ViewKnife.getDrawable(res)

}
