package vip.sunland.android.main.ui.chat

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.utils.FileUtils

import java.io.File

import vip.sunland.android.main.databinding.FragmentChatBinding
import vip.sunland.android.main.widget.GlideEngine
import vip.sunland.android.main.widget.OnPicturePickResultAdapter

/**
 * The web IM page (fragment_chat) and its bridge to native work. Arguments: "url" of the page,
 * "title" for the title bar, and "no_title" to hide the bar (the hosting screen has its own).
 *
 * The page calls the object "android" ([JS_NAME]) with the [ChatInterface] methods that concern
 * it: onChannelIdNotified(channelId), onStartAudio(), onStopAudio(), onSendSrc(type) and
 * onOpenDetail(type, id, projectType). A photo is chosen through the page's file input: it is
 * picked here and handed to [onPhotoReady] for upload instead of going back to the page.
 * Subclasses do the native side of each call.
 */
abstract class ChatBaseFragment : BaseFragment(), ChatInterface, PermResult {

    private var _binding: FragmentChatBinding? = null
    protected val binding: FragmentChatBinding
        get() = _binding!!

    /**
     * Whether a recording was started, so a stop without a start records nothing.
     */
    private var recording = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args?.getBoolean("no_title") == true) {
            binding.titleLayout.visibility = View.GONE
        } else {
            binding.titleTv.text = args?.getString("title")
        }
        AudioRecordHelper.instance.setAudioCacheFileDir(File(requireContext().cacheDir, "audio").path)

        val webView = binding.webView
        viewLifecycleOwner.lifecycle.addObserver(webView)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The page gets nothing back; the picked photo is sent natively.
                filePathCallback?.onReceiveValue(null)
                pickPhoto()
                return true
            }
        }
        webView.addJavascriptInterface(JsBridge(), JS_NAME)
        args?.getString("url")?.let { webView.loadUrl(it) }
    }

    private fun pickPhoto() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnPicturePickResultAdapter<LocalMedia>() {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The send deletes the file it is handed: it gets the app's own copy, not the gallery's picture.
                    result?.firstOrNull()?.realPath?.let {
                        onPhotoReady(FileUtils.fileCopyTo(it, File(requireContext().cacheDir, "chat").path))
                    }
                }
            })
    }

    private fun startAudio() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // This press is dropped; once allowed, the next press records.
            PermissionChecker.create(REQUEST_AUDIO)
                .with(Manifest.permission.RECORD_AUDIO, true)
                .rationale("需要录音权限，请允许")
                .check(this)
            return
        }
        recording = true
        onStartAudio()
    }

    private fun stopAudio() {
        if (!recording) return
        recording = false
        onStopAudio()
    }

    override fun onPermissionNext(code: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.webView.destroy()
        _binding = null
    }

    /**
     * The page's calls arrive on a WebView thread and are handed to the main thread; calls that
     * come after the view is gone are dropped.
     */
    private inner class JsBridge {

        private fun onMain(action: () -> Unit) {
            activity?.runOnUiThread {
                if (_binding != null) action()
            }
        }

        @JavascriptInterface
        fun onChannelIdNotified(channelId: String) = onMain { this@ChatBaseFragment.onChannelIdNotified(channelId) }

        @JavascriptInterface
        fun onStartAudio() = onMain { startAudio() }

        @JavascriptInterface
        fun onStopAudio() = onMain { stopAudio() }

        @JavascriptInterface
        fun onSendSrc(type: Int) = onMain { this@ChatBaseFragment.onSendSrc(type) }

        @JavascriptInterface
        fun onOpenDetail(type: Int, id: String, projectType: String?) =
            onMain { this@ChatBaseFragment.onOpenDetail(type, id, projectType) }
    }

    companion object {
        const val JS_NAME = "android"
        private const val REQUEST_AUDIO = 1
    }
}
