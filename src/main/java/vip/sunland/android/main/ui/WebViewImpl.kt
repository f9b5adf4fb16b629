/*
 * A WebView that loads one fixed page on demand and covers itself with a tap-to-retry text overlay
 * when the last main-frame load failed. The loadError flag connects the parts: preload() loads
 * only while it is true, onPageStarted clears it, a main-frame error sets it, and onPageFinished
 * reads it to either show the overlay or remove it and inject the element-hiding script. The
 * script is also injected again on every touch release.
 */
package vip.sunland.android.main.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import edu.ralriria.android.common.MyWebView
import edu.ralriria.android.constant.NetConst
import edu.ralriria.android.ktx.d

import tech.ralvevan.log.android.Utils

@SuppressLint("ViewConstructor")
class WebViewImpl : MyWebView(Utils.getContext()) {

    /**
     * Starts true so the first preload() call loads the page; it is cleared on page start and set
     * again by a reported main-frame error.
     */
    private var loadError = true
    /**
     * Loaded only by preload(), and only while loadError is true.
     */
    private val defUrl = NetConst.web("https://dora.jiaoyi.ke.com/m/calculator?loanType=business")
    // Injects CSS and hides the help/feedback elements, retrying a few times while the page renders
    private val mustJs = """javascript:function hideUselessUI() {
    var times = 0;
    function internalCall() {
    
        var style = document.createElement('style');
        style.type = 'text/css';
        const cssContent = document.createTextNode('.help-feedback-container { display: none !important; } .calc-banner-wrapper { display: none !important; }');
        style.appendChild(cssContent);
        document.head.appendChild(style);
    
        var bottom = document.getElementsByClassName("help-feedback-container");
        var help = document.getElementsByClassName("help-icon");
        if(bottom[0]) {
            for(let i = 0; i < bottom.length; i++) {
                bottom[i].style.display = "none";
            }
        }
        if(help[0]) {
            for(let i = 0; i < help.length; i++) {
                help[i].style.display = "none";
            }
        }
        if(times < 5) {
            setTimeout(()=> {
                console.log("try hide....", times);
                internalCall();
            }, 200);
            times++;
        }
    }
    internalCall()
}"""

    init {
        // Returning true marks every long click as consumed.
        setOnLongClickListener { true }
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Clearing here lets a retried load start clean; an error reported later in the
                // same load sets it back before onPageFinished reads it.
                loadError = false
                "onPageStarted: ".d()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // A main-frame error reported between page start and finish makes onPageFinished
                // show the error overlay instead of running the script.
                if (request?.isForMainFrame == true) loadError = true
                "onReceivedError: ".d()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                "onPageFinished: ".d()
                // The parent checks keep the overlay attached at most once, since adding a view
                // that already has a parent throws IllegalStateException.
                if (loadError) {
                    if (errorView.parent == null) {
                        addView(errorView)
                    }
                } else {
                    if (errorView.parent != null) {
                        removeView(errorView)
                    }
                    // The script runs only after a load with no main-frame error.
                    invokeSelfJs()
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Injecting again on each finger lift also hides matching elements the page adds after it
        // loads.
        if (event.action == MotionEvent.ACTION_UP) {
            invokeSelfJs()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Built on the first failed load; -1 for both sizes is MATCH_PARENT, so it covers the page,
     * and its click reloads through preload() because loadError is still true.
     */
    private val errorView by lazy {
        TextView(context).apply {
            setBackgroundColor(Color.WHITE)
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            textSize = 16f
            text = "网络错误，点击重试"
            gravity = Gravity.CENTER
            setOnClickListener {
                preload()
            }
        }
    }

    /**
     * The order matters: the first call defines hideUselessUI and the second calls it; each call
     * runs internalCall six times (times 0 through 5), 200 ms apart.
     */
    private fun invokeSelfJs() {
        loadUrl(mustJs)
        loadUrl("javascript:hideUselessUI();")
    }

    /**
     * Does nothing after a successful load, so repeated calls do not reload a good page.
     */
    fun preload() {
        "preload: $loadError".d()
        if (loadError) {
            loadUrl(defUrl)
        }
    }
}
