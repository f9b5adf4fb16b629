/*
 * Hosts a ChatFragment with a light status bar. The launching intent's "url" extra and a no_title
 * flag are passed in the fragment's arguments.
 */
package vip.sunland.android.main.ui.chat

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.utils.ViewKnife
import vip.sunland.android.main.R
import vip.sunland.android.main.widget.WebViewKeyBoardListener

class ChatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_chat)
        WebViewKeyBoardListener.assistActivity(this)
        supportFragmentManager.beginTransaction().run {
            add(R.id.fragment_container_view, ChatFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("no_title", true)
                    putString("url", intent.getStringExtra("url"))
                }
            }, "chat_fragment")
        }.commitAllowingStateLoss()
    }
}
