package com.example.miaow.picture.base.utils

import android.content.Intent

/**
 * 类似startActivityForResult
 */
interface ActivityCallback {

    /**
     * 返回结果
     * @param resultCode 结果码
     * @param data 界面相关存于intent
     * @see android.app.Activity#setResult(int, Intent)
     */
    fun onActivityResult(resultCode: Int, data: Intent?)

}
