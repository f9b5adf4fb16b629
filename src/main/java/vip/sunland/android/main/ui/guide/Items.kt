/*
 * Routes a click on a guide list item to GuideDetailActivity, started from either an activity or a
 * fragment. Both public extensions call one private dispatcher and pass exactly one non-null host.
 * The item's type picks the extras and whether a result is expected, and items of any other type
 * are ignored.
 */
package vip.sunland.android.main.ui.guide

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import edu.ralriria.android.widget.recyclerview.BaseAdapter

fun Fragment.dispatchVerifyClick(item: BaseAdapter.IItem) {
    dispatchVerifyClick(null, this, item)
}

fun Activity.dispatchVerifyClick(item: BaseAdapter.IItem) {
    dispatchVerifyClick(this, null, item)
}

private fun dispatchVerifyClick(activity: Activity?, fragment: Fragment?, item: BaseAdapter.IItem) {
    // On the fragment path the fragment must be attached, since requireContext throws otherwise.
    val context = (activity ?: fragment!!.requireContext())
    when (item) {
        is GuideToBeVerifyItem -> {
            val intent = Intent(context, GuideDetailActivity::class.java).apply {
                putExtra("one", item.data.id)
                putExtra("three1", true)
            }
            // Only this case waits for a result, under request code 1, so the calling host's
            // result handler sees what the detail screen returns.
            if (activity != null) {
                activity.startActivityForResult(intent, 1)
            } else {
                fragment!!.startActivityForResult(intent, 1)
            }
        }
        is GuideVerifiedChannelItem -> {
            if (activity != null) {
                activity.startActivity(Intent(context, GuideDetailActivity::class.java).apply {
                    // This case passes the whole data object under "two" rather than an id.
                    putExtra("two", item.data)
                })
            } else {
                fragment!!.startActivity(Intent(context, GuideDetailActivity::class.java).apply {
                    putExtra("two", item.data)
                })
            }
        }
        is GuideVerifiedItem -> {
            val intent = Intent(context, GuideDetailActivity::class.java).apply {
                putExtra("one", item.data.id)
                putExtra("three", true)
                putExtra("three1", true)
            }
            if (activity != null) {
                activity.startActivity(intent)
            } else {
                fragment!!.startActivity(intent)
            }
        }
    }
}
