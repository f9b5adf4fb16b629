package me.saket.cascade.internal

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Disables the edge glow in a RecyclerView when the list's content
 * fits within its height and cannot be scrolled.
 */
class OverScrollIfContentScrolls : RecyclerView.OnScrollListener() {
  override fun onScrollStateChanged(
    recyclerView: RecyclerView,
    newState: Int
  ) {
  }

  override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int
  ) {
    // Only zero deltas are handled here; real scrolls keep the current overscroll mode.
    if (dy == 0 && dx == 0) {
      // Zero deltas are reported after a layout pass, when the content size may have changed.
      val canScrollVertically = recyclerView.computeVerticalScrollRange() > recyclerView.height
      recyclerView.overScrollMode = if (canScrollVertically) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
    }
  }
}
