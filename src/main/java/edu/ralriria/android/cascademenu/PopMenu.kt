/*
 * Builds a cascading popup menu with a fixed look, plus a helper that walks menus. PopMenu hands
 * its anchor, gravity and width (170 dp by default) straight to CascadePopupMenu, together with
 * the styler from cascadeMenuStyler. The styler gives the popup a white background with 12 dp
 * rounded corners. Header rows and item rows both get the same green text and a ripple background.
 */
package edu.ralriria.android.cascademenu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.iterator
import edu.ralriria.android.utils.ViewKnife
import me.saket.cascade.CascadePopupMenu

/**
 * fixedWidth is converted from dp to pixels when the default is evaluated, so callers who pass
 * their own value must pass pixels.
 */
class PopMenu (context: Context, anchor: View,
               gravity: Int = Gravity.NO_GRAVITY,
               fixedWidth: Int = ViewKnife.dip2px(170f))
    : CascadePopupMenu(
    context,
    anchor,
        gravity,
        cascadeMenuStyler(),
        fixedWidth
)

// Flattens the menu, including the items of all nested sub-menus.
fun Menu.allItems() : List<MenuItem> {
    /**
     * Each sub-menu's items come right after their parent item, depth-first. For example, A{B,C},D
     * yields A,B,C,D.
     */
    return buildList {
        for (item in this@allItems){
            add(item)
            if (item.hasSubMenu()){
                addAll(item.subMenu!!.allItems())
            }
        }
    }
}

private fun cascadeMenuStyler(): CascadePopupMenu.Styler {
    // This is a factory, so each call builds a new RippleDrawable and no two rows share one
    // drawable instance.
    val rippleDrawable = {
        RippleDrawable(
                ColorStateList.valueOf(Color.parseColor("#B1DDC6")),
                null,
                ColorDrawable(Color.BLACK)
        )
    }
    return CascadePopupMenu.Styler(
            backgroundDrawable = {
                RoundedRectDrawable(
                        Color.parseColor("#ffffff"),
                        ViewKnife.dip2px(12f).toFloat()
                )
            },
            onBindMenuItemHeaderView = {
                it.titleView.setTextColor(ColorStateList.valueOf(Color.parseColor("#3d6b56")))
                it.itemView.background = rippleDrawable()
            },
            onBindMenuItemView = {
                it.titleView.setTextColor(ColorStateList.valueOf(Color.parseColor("#3d6b56")))
                it.itemView.background = rippleDrawable()
            }
    )
}
