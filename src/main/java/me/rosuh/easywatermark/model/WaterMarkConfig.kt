package me.rosuh.easywatermark.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

/**
 * 水印设置. Sizes and gaps are in pixels on a picture [BASE_WIDTH] wide; the watermark is scaled
 * with the picture (see WaterMarkImageView.buildIconBitmapShader).
 */
class WaterMarkConfig(context: Context) {

    /** 水印文字; the app's name until set. */
    var text: String = context.applicationInfo.loadLabel(context.packageManager).toString()
    var textSize = 36f
    var textColor = Color.WHITE

    /** 0 (clear) to 255 (opaque). */
    var alpha = 128

    /** 倾斜角度, clockwise. */
    var degree = -30f
    var horizontalGap = 96f
    var verticalGap = 96f

    /** 稀疏水印: the gaps between the marks are [SPARSE_FACTOR] times as wide. */
    var sparseMark = false

    /** 图标, drawn before the text in each mark. */
    var iconBitmap: Bitmap? = null

    companion object {
        const val BASE_WIDTH = 1080f
        const val SPARSE_FACTOR = 3f
    }
}
