/*
 * Plays a video from a URL argument in a full-height bottom sheet and lets the user save it to the
 * device. play() stores the URL in the arguments under "one". onCreateView reads it back, passes
 * it through AddrUtil.join, sets up the GSY player, and wires the download button to the view
 * model, whose pathCallback and progressCallback drive the toasts and the progress label. onStart
 * makes the dialog window transparent and full size, then forces the sheet open at display height.
 * onDestroy releases every GSY video and the orientation listener.
 */
package vip.sunland.android.main.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import edu.ralriria.android.ktx.toInVisible
import edu.ralriria.android.ktx.toVisible
import edu.ralriria.android.util.AddrUtil
import edu.ralriria.android.utils.ToastUtils
import vip.sunland.android.main.R
import vip.sunland.android.main.viewmodel.DownloadMediaViewModel

/**
 * 视频播放器
 */
class VideoPlayerFragment : BottomSheetDialogFragment() {

    /**
     * The view model is scoped to this fragment, so download progress survives configuration
     * changes but ends with the fragment.
     */
    private val viewModel by viewModels<DownloadMediaViewModel>()
    /**
     * Only assigned when a URL is present, which is why onDestroy checks isInitialized first.
     */
    private lateinit var orientationUtils: OrientationUtils
    /**
     * Assigned in onCreateView; the pause, resume and destroy-view callbacks use it directly.
     */
    private lateinit var videoPlayer: StandardGSYVideoPlayer

    companion object {
        /**
         * The URL travels in the arguments, so it is restored when the system recreates the
         * fragment; a null URL is stored as is.
         */
        fun play(url: String?): Fragment {
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString("one", url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it sits in onCreate rather than a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.fragment_video_player, container, false)
        videoPlayer = root.findViewById<StandardGSYVideoPlayer>(R.id.video_player)
        val downloadBtn = root.findViewById<View>(R.id.download_iv)
        // When the joined result is null, no player is set up and the download button gets no
        // listener, but both observers are still attached.
        val url = AddrUtil.join(arguments?.getString("one"))
        if (url != null) {
            initVideoPlayer(url)
            downloadBtn.setOnClickListener {
                viewModel.downloadVideo(url)
            }
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; a null or
        // empty path is reported as a failure.
        viewModel.pathCallback.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                ToastUtils.longToast("视频保存失败")
            } else {
                ToastUtils.longToast("视频已保存：$it")
            }
        }
        val mProgressTv = root.findViewById<TextView>(R.id.progress_tv)
        // For example, 40 shows "40%" with the label visible and the button hidden, while 100
        // hides the label and brings the button back, so the user can only start a new download
        // after the previous one has finished.
        viewModel.progressCallback.observe(viewLifecycleOwner) {
            mProgressTv.text = "$it%"
            if (it < 100) {
                mProgressTv.toVisible()
                downloadBtn.toInVisible()
            } else {
                mProgressTv.toInVisible()
                downloadBtn.toVisible()
            }
        }

        return root
    }

    private fun initVideoPlayer(url: String) {
        // The cover view is created in code and handed to the player as its thumbnail; Glide fills
        // it in asynchronously.
        val imageView = ImageView(requireContext())

        loadCover(imageView, url)

        // The true flag enables caching while the video plays.
        videoPlayer.setUp(url, true, "")
        //增加封面
        val thumbImageView: ImageView = imageView
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        videoPlayer.setThumbImageView(thumbImageView)
        //增加title
        videoPlayer.titleTextView.setVisibility(View.VISIBLE)
        //设置返回键
        videoPlayer.backButton.setVisibility(View.VISIBLE)
        //隐藏全屏按键
        videoPlayer.fullscreenButton.setVisibility(View.GONE)

        // Created here and released in onDestroy.
        orientationUtils = OrientationUtils(requireActivity(), videoPlayer)

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(false)
        //设置返回按键功能
        videoPlayer.backButton.setOnClickListener {
            // Allowing state loss avoids an exception if the button is tapped after the state has
            // been saved.
            dismissAllowingStateLoss()
        }

        //不使用旋转工具
        videoPlayer.setNeedOrientationUtils(false)

        // These factories are global to GSY, so they affect every player in the process; they are
        // set before startPlayLogic so that this playback uses them.
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)

        CacheFactory.setCacheManager(ProxyCacheManager::class.java)

        videoPlayer.startPlayLogic()

    }

    private fun loadCover(imageView: ImageView, url: String?) {
        // frame() takes microseconds, so the cover is the frame 3 seconds into the video,
        // centre-cropped.
        Glide.with(requireContext())
            .setDefaultRequestOptions(RequestOptions().frame(3000000).centerCrop())
            .load(url).into(imageView)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        if (dialog != null) {
            val window: Window? = dialog.window

            // A transparent background and MATCH_PARENT in both dimensions let the sheet's own
            // layout set the visible area.
            window?.also {
                it.setBackgroundDrawableResource(android.R.color.transparent)
                val lp = it.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = lp
            }
        }

        // This runs after the window is sized and again on every onStart, so the sheet re-expands
        // when the screen returns from the background.
        setupRatio(dialog as BottomSheetDialog)
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container inside BottomSheetDialog; !! throws if it
        // is missing.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // full expanded
        behavior.skipCollapsed = true

        val layoutParams = bottomSheet.layoutParams
        // This is the whole display height from the system resources, not the activity window's
        // height.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.layoutParams = layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause();
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callbacks so the player cannot call into a destroyed view.
        videoPlayer.setVideoAllCallBack(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops all GSY videos in the process, not just this one.
        GSYVideoManager.releaseAllVideos()
        if (::orientationUtils.isInitialized) {
            orientationUtils.releaseListener()
        }
    }
}
