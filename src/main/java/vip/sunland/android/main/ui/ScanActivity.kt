/*
 * Runs a scan screen that decodes QR codes only, built on CaptureActivity's camera flow. initUI
 * moves the back button below the status bar. initCameraScan sets up the analyzer to read a
 * centered square covering 80% of the preview, and turns on vibration and auto zoom.
 */
package vip.sunland.android.main.ui

import android.view.View
import android.view.ViewGroup

import cn.forward.androids.utils.StatusBarUtil

import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer

import edu.ralriria.android.utils.ViewKnife

import vip.sunland.android.main.R

class ScanActivity : CaptureActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun initUI() {
        // Set before super.initUI so that the layout is built under the translucent status bar.
        StatusBarUtil.setStatusBarTranslucent(this, true, true)
        super.initUI()
        val goBack = findViewById<View>(R.id.go_back_iv)
        // Posted so the margin is applied after the view is attached and its layout params exist.
        goBack.post {
            val lp = goBack.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = ViewKnife.getStatusHeight()
            goBack.layoutParams = lp
        }
        goBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun initCameraScan() {
        super.initCameraScan()
        val decodeConfig = DecodeConfig()
        // QR_CODE_HINTS limits decoding to QR codes. With full-area scan off, only the area given
        // by the 0.8 ratio and zero offsets is read.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(false)
            .setAreaRectRatio(0.8f)
            .setAreaRectVerticalOffset(0)
            .setAreaRectHorizontalOffset(0)
        cameraScan.setVibrate(true).setNeedAutoZoom(true)
            .setAnalyzer(MultiFormatAnalyzer(decodeConfig))
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        // The base class's return value decides whether the result is treated as handled.
        return super.onScanResultCallback(result)
        // 这里继续调用基类方法，不拦截回调
    }
}
