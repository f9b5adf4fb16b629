/*
 * Gives the banner adapter its context, fragment manager and video slide position.
 */
package vip.sunland.android.main.ui.banner

import android.content.Context
import androidx.fragment.app.FragmentManager

interface MediaBannerHost {
    fun context(): Context
    fun fragmentManager(): FragmentManager
    fun videoIndicatorPosition(): Int = -1
}
