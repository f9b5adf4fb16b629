/*
 * Receives the built region list and opens the picker with request code 1, which onActivityResult
 * handles as a region choice; load errors are dropped, so nothing opens.
 */
package vip.sunland.android.main.ui.channel

import edu.ralriria.android.entity.Selectable
import edu.ralriria.android.rx.SimpleObserver
import vip.sunland.android.main.ui.SelectableActivity

/**
 * Opens the region selection screen with the loaded region list.
 */
class RegionListObserver(private val activity: AddChannelActivity) :
    SimpleObserver<ArrayList<Selectable<Any>>>() {

    override fun onSucceed(t: ArrayList<Selectable<Any>>) {
        SelectableActivity.startForResult(activity, 1, "主攻区域", t)
    }

    override fun onFailure(t: Throwable) {
    }
}
