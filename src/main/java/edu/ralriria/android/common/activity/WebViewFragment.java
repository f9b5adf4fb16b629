package edu.ralriria.android.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.base.BaseTitleFragment;
import edu.ralriria.android.common.MyWebView;

/**
 * A web page under a title bar. Arguments: "url", and "title" for the bar (the page's own title
 * when absent).
 */
public class WebViewFragment extends BaseTitleFragment {

    private MyWebView webView;

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Built with the activity, so the view follows its resume and pause.
        webView = new MyWebView(requireActivity());
        webView.setBackgroundColor(Color.WHITE);
        // Links open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(requireArguments().getString("title"))) {
                    setTitle(title);
                }
            }
        });
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(requireArguments().getString("title"));
        webView.loadUrl(requireArguments().getString("url"));
    }

    /**
     * Goes back in the page history first. Then it closes WebViewActivity, or, laid over another
     * screen's content (the privacy terms), only itself.
     */
    @Override
    protected void onTitleBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (requireActivity() instanceof WebViewActivity) {
            requireActivity().finish();
        } else {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webView.destroy();
    }
}
