/*
 * Styles the activity's toolbar white with a dark title and navigation icon and lights the status
 * bar. It returns the toolbar, or null if there is none, paired with that dark color.
 */
package edu.ralriria.android.ktx

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.utils.ViewKnife

fun BaseTitleActivity.lightToolbar() = Pair(getToolbar<Toolbar>()?.apply {
    val color = 0xFF262626.toInt()
    ViewKnife.lightStatusBar(window)
    setBackgroundColor(Color.WHITE)
    setTitleTextColor(color)

    navigationIcon?.setTint(color)

}, 0xFF262626.toInt())
