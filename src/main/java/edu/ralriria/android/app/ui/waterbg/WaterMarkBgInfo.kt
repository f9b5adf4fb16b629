/*
 * Builds a WaterMarkInfo by running a configuration block on a default instance.
 */
package edu.ralriria.android.app.ui.waterbg

fun buildWaterInfo(buildAction: WaterMarkInfo.() -> Unit): WaterMarkInfo {
    val waterInfo = WaterMarkInfo()
    waterInfo.buildAction()
    return waterInfo
}
