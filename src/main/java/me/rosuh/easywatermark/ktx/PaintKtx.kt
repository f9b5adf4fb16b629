package me.rosuh.easywatermark.ktx

import android.graphics.Paint
import android.graphics.Typeface
import me.rosuh.easywatermark.model.WaterMarkConfig

/**
 * Sets the paint up to write the watermark's text: its size, colour and alpha.
 */
fun Paint.applyConfig(config: WaterMarkConfig): Paint {
    isAntiAlias = true
    style = Paint.Style.FILL
    typeface = Typeface.DEFAULT_BOLD
    textSize = config.textSize
    color = config.textColor
    alpha = config.alpha
    return this
}
