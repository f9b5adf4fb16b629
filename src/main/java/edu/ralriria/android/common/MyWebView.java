/*
 * Extends WebView with a fixed settings profile, optional lifecycle binding and client wrappers.
 * The constructors apply init(), which turns on JavaScript, DOM storage, file access, wide
 * viewport and cookies, including third-party ones. The one-argument constructor also registers
 * the view with a FragmentActivity lifecycle, so resume and pause follow the activity. Chrome and
 * view clients given to the setters are wrapped in nested forwarding classes that pass each
 * callback on to the caller's client; the view client also writes debug logs for URL overrides and
 * request interception, and the getters unwrap the wrappers so callers see their own object.
 */
package edu.ralriria.android.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import tech.ralvevan.log.android.LogUtil;

/**
 * A wrapper for WebView.
 *
 */
public class MyWebView extends WebView implements DefaultLifecycleObserver {

    /**
     * Registers as a lifecycle observer only when the context is a FragmentActivity; with any
     * other context, resume, pause and destroy callbacks never reach this view and the caller must
     * drive them.
     */
    public MyWebView(@NonNull Context context) {
        super(context, null);
        if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getLifecycle().addObserver(this);
        }
        init();
    }

    /**
     * Used when inflating from layout XML; this path applies init() but adds no lifecycle
     * observer, whatever the context.
     */
    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Called by both constructors after super() has built the view, so every instance starts with
     * the same settings; the lint suppression covers setJavaScriptEnabled(true).
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking them all.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        // Zoom is turned off through all three switches, so neither pinch zoom nor on-screen
        // controls appear.
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        // Together with overview mode, the page honours its viewport meta tag and starts zoomed
        // out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Settings apply per view, but CookieManager is a process-wide singleton, so
        // setAcceptCookie(true) affects every WebView in the app; only the third-party flag is
        // scoped to this view.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        cookieManager.setAcceptCookie(true);
    }

    /**
     * Maps the lifecycle callback onto WebView.onResume(), resuming this view's processing after a
     * pause.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        onResume();
    }

    /**
     * Forwards to WebView.onPause(), suspending this view's processing while the activity is
     * paused.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        onPause();
    }

    /**
     * Only unregisters the observer; it does not call destroy(), so releasing the WebView itself
     * stays with the owner.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this);
        }
    }

    /**
     * Routes through the two-argument override so the null-header case is handled in one place.
     */
    @Override
    public void loadUrl(String url) {
        this.loadUrl(url, null);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A null map becomes an empty HashMap, so the platform always receives a non-null header
        // map.
        if (null == additionalHttpHeaders) {
            additionalHttpHeaders = new HashMap<>();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Null passes through and clears the chrome client; any other client is wrapped, so super
        // holds either a MyWebChromeClient or null after this call.
        super.setWebChromeClient(client == null ? null : new MyWebChromeClient(client));
    }

    @Nullable
    @Override
    public WebChromeClient getWebChromeClient() {
        WebChromeClient client = super.getWebChromeClient();
        // Unwraps the forwarding wrapper so the caller gets back the exact object given to
        // setWebChromeClient; any other client is returned unchanged.
        if (client instanceof MyWebChromeClient) {
            return ((MyWebChromeClient) client).proxyClient;
        } else {
            return client;
        }
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Null is replaced by a default WebViewClient before wrapping, so the wrapper's
        // proxyClient is never null; for example, setWebViewClient(null) followed by
        // getWebViewClient() returns a fresh plain WebViewClient, not null.
        super.setWebViewClient(new MyWebViewClient(client == null ? new WebViewClient() : client));
    }

    @Override
    public WebViewClient getWebViewClient() {
        WebViewClient client = super.getWebViewClient();
        // Unwraps MyWebViewClient so callers see their own client; a client that is not the
        // wrapper is returned as it is.
        if (client instanceof MyWebViewClient) {
            return ((MyWebViewClient) client).proxyClient;
        } else {
            return client;
        }
    }

    @Override
    public void destroy() {
        // Detaches from the parent first so the view leaves the hierarchy before teardown; the
        // cast assumes the parent is a ViewGroup and throws ClassCastException otherwise.
        ViewParent parent = getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(this);
        }
        // Loading stops and JavaScript is turned off before history and child views are cleared,
        // and super.destroy() runs last because the view must not be used after it.
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        clearHistory();
        removeAllViews();
        super.destroy();
    }

    /**
     * Each overridden callback calls the same method on proxyClient and returns its result
     * unchanged, and setWebChromeClient keeps proxyClient non-null by passing null through instead
     * of wrapping it. Callbacks this class does not override fall back to the base WebChromeClient
     * behaviour and never reach proxyClient.
     */
    static final class MyWebChromeClient extends WebChromeClient {

        /**
         * The caller's client, read back by MyWebView.getWebChromeClient().
         */
        WebChromeClient proxyClient;

        public MyWebChromeClient(WebChromeClient proxyClient) {
            this.proxyClient = proxyClient;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            proxyClient.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            proxyClient.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            proxyClient.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            proxyClient.onReceivedTouchIconUrl(view, url, precomposed);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            proxyClient.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            proxyClient.onShowCustomView(view, requestedOrientation, callback);
        }

        @Override
        public void onHideCustomView() {
            proxyClient.onHideCustomView();
        }

        /**
         * The boolean passes back as given; under the WebChromeClient contract, returning true
         * means the client will deliver a new WebView through resultMsg.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return proxyClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public void onRequestFocus(WebView view) {
            proxyClient.onRequestFocus(view);
        }

        @Override
        public void onCloseWindow(WebView window) {
            proxyClient.onCloseWindow(window);
        }

        /**
         * Return values from the JavaScript dialog callbacks pass straight through, so whether the
         * client or the default dialog handles the page's alert depends only on proxyClient.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return proxyClient.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return proxyClient.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return proxyClient.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return proxyClient.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            proxyClient.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            proxyClient.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            proxyClient.onPermissionRequest(request);
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            proxyClient.onPermissionRequestCanceled(request);
        }

        @Override
        public boolean onJsTimeout() {
            return proxyClient.onJsTimeout();
        }

        @Override
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            proxyClient.onConsoleMessage(message, lineNumber, sourceID);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return proxyClient.onConsoleMessage(consoleMessage);
        }

        @Nullable
        @Override
        public Bitmap getDefaultVideoPoster() {
            return proxyClient.getDefaultVideoPoster();
        }

        @Nullable
        @Override
        public View getVideoLoadingProgressView() {
            return proxyClient.getVideoLoadingProgressView();
        }

        @Override
        public void getVisitedHistory(ValueCallback<String[]> callback) {
            proxyClient.getVisitedHistory(callback);
        }

        /**
         * Returning true commits proxyClient to invoking filePathCallback later; the wrapper adds
         * nothing to that contract.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            return proxyClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Forwards each overridden callback to proxyClient, which setWebViewClient guarantees is
     * non-null; the two URL-override variants and the two request-interception variants also write
     * a debug line tagged MyWebView through LogUtil before forwarding.
     */
    static final class MyWebViewClient extends WebViewClient {

        /**
         * The caller's client, or a default WebViewClient when null was set;
         * MyWebView.getWebViewClient() returns it.
         */
        WebViewClient proxyClient;

        public MyWebViewClient(WebViewClient proxyClient) {
            this.proxyClient = proxyClient;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Logs the URL, then forwards; the returned boolean decides whether WebView loads the
            // URL itself (false) or the client has taken it over (true).
            LogUtil.d("MyWebView", "shouldOverrideUrlLoading: " + url);
            return proxyClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Logs the request object's toString(), not only its URL.
            LogUtil.d("MyWebView", "shouldOverrideUrlLoading: " + request);
            return proxyClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            proxyClient.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            proxyClient.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            proxyClient.onLoadResource(view, url);
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            proxyClient.onPageCommitVisible(view, url);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Runs for every resource a page fetches, so this debug line appears once per
            // subresource, not once per page.
            LogUtil.d("MyWebView", "shouldInterceptRequest " + url);
            return proxyClient.shouldInterceptRequest(view, url);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            LogUtil.d("MyWebView", "shouldInterceptRequest " + request);
            // A null result from proxyClient lets WebView load the resource normally; a non-null
            // response is used in its place.
            return proxyClient.shouldInterceptRequest(view, request);
        }

        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            proxyClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            proxyClient.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            proxyClient.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            proxyClient.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            proxyClient.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            proxyClient.doUpdateVisitedHistory(view, url, isReload);
        }

        /**
         * The SslErrorHandler decision is left entirely to proxyClient; a default WebViewClient
         * cancels the load.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            proxyClient.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            proxyClient.onReceivedClientCertRequest(view, request);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            proxyClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return proxyClient.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            proxyClient.onUnhandledKeyEvent(view, event);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            proxyClient.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
            proxyClient.onReceivedLoginRequest(view, realm, account, args);
        }

        /**
         * The boolean is returned unchanged; under the WebViewClient contract, returning false
         * after the renderer dies lets the app process be killed.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            return proxyClient.onRenderProcessGone(view, detail);
        }

        /**
         * threatType and callback are forwarded as received, so proxyClient alone chooses the Safe
         * Browsing response.
         */
        @Override
        public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
            proxyClient.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }
}
