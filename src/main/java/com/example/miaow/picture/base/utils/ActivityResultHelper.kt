/*
 * Starts an activity for a result from any FragmentActivity by routing the request through a
 * headless ResultFragment. That fragment is added once per activity under its class-name tag and
 * reused afterwards, and the result reaches the given callback.
 */
package com.example.miaow.picture.base.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 类似startActivityForResult
 */
fun FragmentActivity.startForResult(intent: Intent, callback: ActivityCallback) {
    val resultFragment = getResultFragment()
    resultFragment.startForResult(intent, callback)
}


/**
 * 获取或添加用于接收结果的ResultFragment
 */
private fun FragmentActivity.getResultFragment(): ResultFragment {
    val tag = ResultFragment::class.java.simpleName
    var resultFragment: Fragment? = null
    resultFragment = supportFragmentManager.findFragmentByTag(tag)
    if (resultFragment == null) {
        resultFragment = ResultFragment.newInstance()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(resultFragment, tag)
        fragmentTransaction.commitAllowingStateLoss()
        // Attaches the new fragment at once, so startForResult can launch from it in the same
        // call.
        supportFragmentManager.executePendingTransactions()
    }
    return resultFragment as ResultFragment
}
