/*
 * Splash screen that, after a short delay, asks the shared LaunchViewModel to continue its checks
 * and reacts to four observed actions: opening UpdateActivity for a result, showing FeatureUI or
 * AdFragment, or routing to home or login. Routing sets hasLeft so the activity finishes once
 * stopped, and forwards the type and id of a VIEW deep link.
 */
package edu.ralriria.android.launch.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.didi.drouter.api.DRouter
import edu.ralriria.android.base.BaseActivity
import edu.ralriria.android.launch.ui.fragment.AdFragment
import edu.ralriria.android.launch.ui.fragment.FeatureUI
import edu.ralriria.android.launch.viewmodel.LaunchViewModel
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.ViewKnife
import java.io.Serializable

@SuppressLint("CustomSplashScreen")
class LaunchActivity : BaseActivity() {

    private val viewModel: LaunchViewModel by viewModels()

    /**自带的回调即可处理UI生命周期*/
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // RESULT_OK from the update screen ends the launch here; any other code, such as
        // RESULT_CANCELED when the user backs out, resumes the check sequence.
        if (it.resultCode == RESULT_OK) {
            finish()
        } else {
            viewModel.continueCheck()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewKnife.lightStatusBar(window)
        viewModel.toVersionAction.observe(this) {
            if (it.isSucceed()) {//有版本需要更新
                // The version payload is cast to Serializable to fit in the Intent; a
                // non-Serializable payload would throw here.
                launcher.launch(Intent(this, UpdateActivity::class.java).putExtra("version", it.data() as Serializable))
            }
        }
        viewModel.toNextAction.observe(this) {
            if (it.isSucceed()) {
                leaveAndNavigationTo("/main/home")
            } else {
                leaveAndNavigationTo("/launch/login")
            }
        }
        viewModel.toFeatureAction.observe(this) {
            if (it.isSucceed()) {
                openFragment(FeatureUI(), true, false)
            }
        }
        viewModel.toAdvAction.observe(this) {
            if (it.isSucceed()) {
                val frag = AdFragment()
                frag.arguments = Bundle().apply {
                    putString("path", it.data() as String)
                }
                openFragment(frag, true, false)
            }
        }
        // Starts the sequence 500 ms after creation, or at once when launched with from_agreed
        // true; isFinishing skips it if the activity closed meanwhile.
        Handler(Looper.myLooper()!!).postDelayed({
            if (!isFinishing) {
                viewModel.continueCheck()
            }
        }, if (intent.getBooleanExtra("from_agreed", false)) 0L else 500L)
    }

    override fun onStop() {
        super.onStop()
        // Finishing only after onStop keeps the splash on screen until the routed screen covers
        // it.
        if (hasLeft) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        Event.unregister(this)
    }

    private var hasLeft = false

    private fun leaveAndNavigationTo(path:String) {
        val request = DRouter.build(path)
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.let { uri ->
                try {
                    request.putExtra("key_type", uri.getQueryParameter("type"))
                    request.putExtra("key_id", uri.getQueryParameter("id"))
                } catch (e: Exception) {
                }
            }
        }
        request.start(this)
        hasLeft = true
    }
}
