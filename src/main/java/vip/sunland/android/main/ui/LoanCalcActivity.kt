package vip.sunland.android.main.ui

import android.os.Bundle
import android.view.ViewGroup
import edu.ralriria.android.base.BaseTitleActivity

/**
 * A top-level val, so the whole process shares this one instance.
 */
val loanCalcWebCore: WebViewImpl = WebViewImpl()

/**
 * 房贷计算器: shows the calculator page in the shared loanCalcWebCore. The page is loaded on the
 * first visit (or again after an error) and kept for the next one.
 */
class LoanCalcActivity : BaseTitleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared view can still sit in an earlier screen's layout.
        (loanCalcWebCore.parent as? ViewGroup)?.removeView(loanCalcWebCore)
        setContentView(loanCalcWebCore)
        setTitle("房贷计算器")
        loanCalcWebCore.preload()
    }

    override fun onDestroy() {
        // Only detached, so the loaded page survives for the next visit.
        (loanCalcWebCore.parent as? ViewGroup)?.removeView(loanCalcWebCore)
        super.onDestroy()
    }
}
