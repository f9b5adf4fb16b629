// Stand-in for cascade's CascadePopupMenu (the library is not served), joined with the library's
// internal files that the first commit holds (src/main/java/me/saket/cascade/internal, compiled
// with this module): a popup menu under its anchor whose sub-menus slide in within the same popup,
// each under a header that leads back. A click on an item without a sub-menu runs the item's
// click listener and closes the popup.
package me.saket.cascade

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.saket.cascade.internal.OverScrollIfContentScrolls
import me.saket.cascade.internal.ViewFlipper2
import me.saket.cascade.internal.dip

@SuppressLint("RestrictedApi")
open class CascadePopupMenu @JvmOverloads constructor(
  private val context: Context,
  private val anchor: View,
  private val gravity: Int = Gravity.NO_GRAVITY,
  private val styler: Styler = Styler(),
  private val fixedWidth: Int = context.dip(196)
) {

  val menu: Menu = MenuBuilder(context)
  val popup = CascadePopupWindow(context)

  /** The shown levels: the menu first, then each opened sub-menu. */
  private val levels = ArrayList<RecyclerView>()
  private val flipper = object : ViewFlipper2(context) {}

  /** Looks of the popup and its rows. */
  class Styler(
    val backgroundDrawable: () -> Drawable? = { null },
    val onBindMenuItemHeaderView: (MenuHeaderViewHolder) -> Unit = {},
    val onBindMenuItemView: (MenuItemViewHolder) -> Unit = {}
  )

  init {
    flipper.measureAllChildren = false
    popup.contentView = flipper
    popup.width = fixedWidth
    popup.height = WRAP_CONTENT
    popup.isFocusable = true
    popup.isOutsideTouchable = true
    popup.elevation = context.dip(8).toFloat()
    popup.setBackgroundDrawable(styler.backgroundDrawable())
    popup.setOnDismissListener {
      flipper.removeAllViews()
      levels.clear()
    }
  }

  fun show() {
    if (levels.isEmpty()) open(menu, null)
    popup.showBelow(anchor, gravity)
  }

  fun dismiss() = popup.dismiss()

  /** Goes back from an open sub-menu to its parent; false when the menu itself shows. */
  fun navigateBack(): Boolean {
    if (levels.size < 2) return false
    val leaving = levels.removeAt(levels.size - 1)
    val width = flipper.width.toFloat()
    flipper.setDisplayedChild(
      levels.last(),
      inAnimator = { translationX = -width; animate().translationX(0f).setDuration(ANIMATION_MS) },
      outAnimator = { animate().translationX(width).setDuration(ANIMATION_MS) }
    )
    flipper.postDelayed({ flipper.removeView(leaving) }, ANIMATION_MS)
    return true
  }

  private fun open(menu: Menu, header: MenuItem?) {
    val list = RecyclerView(context)
    list.layoutManager = LinearLayoutManager(context)
    list.addOnScrollListener(OverScrollIfContentScrolls())
    list.adapter = Adapter(menu, header)
    flipper.addView(list, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    levels.add(list)
    if (levels.size == 1) {
      flipper.displayedChild = 0
      return
    }
    val width = flipper.width.toFloat()
    flipper.setDisplayedChild(
      list,
      inAnimator = { translationX = width; animate().translationX(0f).setDuration(ANIMATION_MS) },
      outAnimator = { animate().translationX(-width).setDuration(ANIMATION_MS) }
    )
  }

  private fun onItemClick(item: MenuItem) {
    val subMenu: SubMenu? = item.subMenu
    if (item.hasSubMenu() && subMenu != null) {
      open(subMenu, item)
    } else {
      (item as MenuItemImpl).invoke()
      popup.dismiss()
    }
  }

  /** Rows of one level: the header (for a sub-menu), then the visible items. */
  private inner class Adapter(
    private val menu: Menu,
    private val header: MenuItem?
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: List<MenuItem> =
      (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
    private val headerCount = if (header != null) 1 else 0

    override fun getItemCount() = headerCount + items.size

    override fun getItemViewType(position: Int) = if (position < headerCount) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return if (viewType == 0) MenuHeaderViewHolder(parent.context) else MenuItemViewHolder(parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      if (holder is MenuHeaderViewHolder) {
        holder.titleView.text = header!!.title
        holder.itemView.setOnClickListener { navigateBack() }
        styler.onBindMenuItemHeaderView(holder)
      } else if (holder is MenuItemViewHolder) {
        val item = items[position - headerCount]
        holder.titleView.text = item.title
        holder.subMenuArrowView.visibility = if (item.hasSubMenu()) View.VISIBLE else View.GONE
        holder.itemView.isEnabled = item.isEnabled
        holder.titleView.isEnabled = item.isEnabled
        holder.itemView.setOnClickListener { if (item.isEnabled) onItemClick(item) }
        styler.onBindMenuItemView(holder)
      }
    }
  }

  private companion object {
    const val ANIMATION_MS = 250L
  }
}

/** The popup window of a CascadePopupMenu, kept clear of its anchor and the window's edges by margins. */
class CascadePopupWindow(context: Context) : PopupWindow(context) {
  private var marginStart = 0
  private var marginTop = 0
  private var marginEnd = 0
  private var marginBottom = 0

  /** start and end move the popup in from the anchor's edges, top down from it; bottom keeps it off the window's bottom. */
  fun setMargins(start: Int = marginStart, top: Int = marginTop, end: Int = marginEnd, bottom: Int = marginBottom) {
    marginStart = start
    marginTop = top
    marginEnd = end
    marginBottom = bottom
  }

  internal fun showBelow(anchor: View, gravity: Int) {
    val horizontal = Gravity.getAbsoluteGravity(gravity, anchor.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    val xOff = if (horizontal == Gravity.RIGHT) -marginEnd else marginStart
    height = WRAP_CONTENT
    if (marginBottom > 0) {
      val location = IntArray(2)
      anchor.getLocationInWindow(location)
      val room = anchor.rootView.height - location[1] - anchor.height - marginTop - marginBottom
      contentView.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
      )
      if (room > 0 && contentView.measuredHeight > room) height = room
    }
    showAsDropDown(anchor, xOff, marginTop, gravity)
  }
}

/** The header row of a sub-menu: a back arrow and the sub-menu's title. */
class MenuHeaderViewHolder(context: Context) : RecyclerView.ViewHolder(row(context, "‹", true)) {
  val titleView: TextView = (itemView as ViewGroup).getChildAt(1) as TextView
}

/** An item row: its title, and an arrow when it opens a sub-menu. */
class MenuItemViewHolder(context: Context) : RecyclerView.ViewHolder(row(context, "›", false)) {
  val titleView: TextView = (itemView as ViewGroup).getChildAt(0) as TextView
  val subMenuArrowView: View = (itemView as ViewGroup).getChildAt(1)
}

/** A 48dp row holding a title and a one-character arrow, before it or after it. */
private fun row(context: Context, arrow: String, arrowFirst: Boolean): View {
  val row = LinearLayout(context)
  row.orientation = LinearLayout.HORIZONTAL
  row.gravity = Gravity.CENTER_VERTICAL
  row.minimumHeight = context.dip(48)
  row.setPadding(context.dip(16), 0, context.dip(16), 0)
  row.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
  val value = TypedValue()
  if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
    row.setBackgroundResource(value.resourceId)
  }
  val title = TextView(context)
  title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
  title.maxLines = 2
  val arrowView = TextView(context)
  arrowView.text = arrow
  arrowView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
  val titleParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f)
  if (arrowFirst) {
    arrowView.setPadding(0, 0, context.dip(8), 0)
    row.addView(arrowView)
    row.addView(title, titleParams)
  } else {
    row.addView(title, titleParams)
    arrowView.setPadding(context.dip(8), 0, 0, 0)
    row.addView(arrowView)
  }
  return row
}
