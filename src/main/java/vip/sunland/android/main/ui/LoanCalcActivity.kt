package vip.sunland.android.main.ui

/**
 * A top-level val, so the whole process shares this one instance.
 */
val loanCalcWebCore: WebViewImpl = WebViewImpl()
