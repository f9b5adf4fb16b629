package me.saket.cascade.internal

import android.animation.Animator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ViewFlipper

abstract class ViewFlipper2(context: Context) : ViewFlipper(context) {
  fun getDisplayedChildView(): View? {
    return getChildAt(displayedChild)
  }

  internal fun setDisplayedChild(
    inView: View,
    inAnimator: View.() -> ViewPropertyAnimator,
    outAnimator: View.() -> ViewPropertyAnimator
  ) {
    // Read before switching, so this is the child that was shown until now.
    val outView = getDisplayedChildView()
    super.setDisplayedChild(indexOfChild(inView))
    // With no previously shown child, the switch happens without animation.
    if (outView != null) {
      inView.inAnimator()
        .setListener(onStart = { inView.visibility = View.VISIBLE })
        .start()
      // ViewFlipper hides the children it no longer displays, so the outgoing view is made visible
      // again for its exit animation and hidden once it ends.
      outView.outAnimator()
        .setListener(
          onEnd = { outView.visibility = View.GONE },
          onStart = { outView.visibility = View.VISIBLE }
        )
        .start()
    }
  }

  /**
   * Touch events go to the displayed child, so this expects at least one child to be present.
   */
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Offset the X value of the motion event such that the CascadeListView always receives
    // touch events as if the view is displayed at X = 0. This makes sure that the
    // RecyclerViews inside CascadeListView don't get affected when they enter/exit.
    ev.offsetLocation(getDisplayedChildView()!!.translationX, 0f)
    return super.dispatchTouchEvent(ev)
  }
}

/**
 * This replaces any listener already set on the animator. Repeat and cancel callbacks do nothing.
 */
private fun ViewPropertyAnimator.setListener(
  onEnd: () -> Unit = {},
  onStart: () -> Unit = {}
) = apply {
  setListener(object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) = onEnd()
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) = onStart()
  })
}
