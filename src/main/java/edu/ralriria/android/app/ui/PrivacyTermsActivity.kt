/*
 * Shows a consent screen whose body text embeds two tappable agreement titles. Tapping a title
 * opens a web fragment with that document's title and URL on top of the root layout. The decline
 * button closes the activity, and the accept button passes a bundle flagged from_agreed to the app
 * object's agree call. Span ranges come from the lengths of the joined text pieces, so editing any
 * piece shifts them.
 */
package edu.ralriria.android.app.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import edu.ralriria.android.app.CheckApp
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.common.activity.WebViewFragment
import edu.ralriria.android.constant.NetConst

import vip.sunland.app.android.R

class PrivacyTermsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_terms)
        val txt1 = "欢迎使用示例助手App。我们非常重视您的个人信息和隐私保护。在您使用示例助手之前，请您务必审慎阅读";
        val txt2 = "《隐私政策》"
        val txt3 = "和《用户使用协议》";
        val txt4 = "，并充分理解协议条款内容。我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。";

        val len1a = txt1.length
        // The range len1a to len1b covers exactly txt2, from txt1.length up to txt1.length plus
        // txt2.length.
        val len1b = txt1.length + txt2.length
        // Skip the leading "和" so only the agreement title is styled
        val len2a = len1b + 1
        // The end offset is exclusive, so this range ends on the last character of txt3.
        val len2b = len1b + txt3.length
        val span = SpannableStringBuilder(txt1 + txt2 + txt3 + txt4)
        span.setSpan(createForegroundSpan(), len1a, len1b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Type 0 selects the privacy policy; any other value selects the user agreement.
        span.setSpan(createClickSpan(0), len1a, len1b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        span.setSpan(createForegroundSpan(), len2a, len2b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        span.setSpan(createClickSpan(1), len2a, len2b, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val contentTv = findViewById<TextView>(R.id.content_tv)
        contentTv.text = span
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpans.
        contentTv.movementMethod = LinkMovementMethod.getInstance()

        findViewById<View>(R.id.no_tv).setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.yes_tv).setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("from_agreed", true)
            CheckApp.getApp().agree(this@PrivacyTermsActivity, true, bundle)
        }
    }

    private fun createForegroundSpan(): ForegroundColorSpan {
        return ForegroundColorSpan(Color.parseColor("#27B4DD"))
    }

    private fun createClickSpan(termsType: Int): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                val tv = view as TextView
                // Setting the highlight color to 0 removes the tint drawn behind the tapped span.
                tv.highlightColor = 0
                val bt = supportFragmentManager.beginTransaction()
                val webFragment = WebViewFragment()
                val bundle = Bundle()
                if (termsType == 0) {
                    bundle.putString("title", "隐私政策")
                    bundle.putString("url", NetConst.web("https://www.app-vendor.example/h5/privacy.html"))
                } else {
                    bundle.putString("title", "用户使用协议")
                    bundle.putString("url", NetConst.web("https://www.app-vendor.example/h5/user.html"))
                }
                webFragment.arguments = bundle
                // add rather than replace, so the web fragment sits over the existing content
                // under the tag "web_frag".
                bt.add(R.id.root_layout, webFragment, "web_frag")
                // This commit still goes through after the activity state is saved, but the
                // transaction may be lost on restore.
                bt.commitAllowingStateLoss()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and reuses the same color as the foreground
                // span.
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#27B4DD")
            }
        }
    }
}
