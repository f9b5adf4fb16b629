/*
 * Headless fragment that turns activity and permission results into callbacks. Each request code
 * maps to a pending callback, which is removed and invoked once when the matching result arrives.
 */
package com.example.miaow.picture.base.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.Random

/**
 * 该类用于权限和界面结果的返回
 */
class ResultFragment : Fragment() {

    private val activityCallbacks: MutableMap<Int, ActivityCallback?> = HashMap()
    private val permissionsCallbacks: MutableMap<Int, PermissionsCallback> = HashMap()

    companion object {
        fun newInstance(): ResultFragment {
            return ResultFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An unknown code yields null, and the result is ignored.
        val activityCallback = activityCallbacks.remove(requestCode)
        activityCallback?.onActivityResult(resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permissionsCallback = permissionsCallbacks.remove(requestCode)
        permissionsCallback?.run {
            val size = grantResults.size
            for (i in 0 until size) {
                // -1 is PackageManager.PERMISSION_DENIED, and a single denial makes the whole
                // request fail.
                if (grantResults[i] == -1) {
                    deny()
                    return@run
                }
            }
            // An empty result array, as for an interrupted request, calls neither method.
            if (size > 0) {
                allow()
            }
        }
    }


    /**
     * @param intent 不可为空
     */
    fun startForResult(intent: Intent, callback: ActivityCallback?) {
        // Codes fall in 0 to 65534, within the 16 bits a fragment request code may use.
        val requestCode: Int = Random().nextInt(65535)
        activityCallbacks[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }
}
