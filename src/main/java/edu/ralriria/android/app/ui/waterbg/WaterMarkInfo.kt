/*
 * Default watermark settings; sizes and gaps are pixel values, and mAlign uses 0 left, 2 right,
 * anything else centred.
 */
package edu.ralriria.android.app.ui.waterbg

import android.graphics.Color

data class WaterMarkInfo(
    // 倾斜角度
    var degrees: Int = -45,
    // 水印颜色
    val mTextColor: Int = Color.parseColor("#1a000000"),
    // 水印文字是否加粗
    val mTextBold: Boolean = false,
    // 水印文字大小
    var mTextSize: Int = 30,
    // 水印 dx，dy
    var mDx: Int = 176,
    var mDy: Int = 320,
    // 文字对齐方式
    val mAlign: Int = 1,

    var mStr: String = ""
)
