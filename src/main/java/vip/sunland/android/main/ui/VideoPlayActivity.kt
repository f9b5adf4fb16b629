/*
 * Plays one video whose URL arrives as the "one" string extra, built on the GSYVideoPlayer
 * detail-activity base class. onCreate finds the player view, selects the system player kernel and
 * the proxy cache, then calls initVideoBuilderMode. The base class then applies the options from
 * getGSYVideoOptionBuilder to the player returned by getGSYVideoPlayer. The cover image is a frame
 * that Glide extracts from the same URL.
 */
package vip.sunland.android.main.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import vip.sunland.android.main.R

class VideoPlayActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer?>() {
    /**
     * Assigned in onCreate before initVideoBuilderMode, which reaches it through
     * getGSYVideoPlayer.
     */
    private lateinit var detailPlayer: StandardGSYVideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_play)

        // init players;
        detailPlayer = findViewById(R.id.detail_player)
        detailPlayer.titleTextView.visibility = View.GONE
        detailPlayer.backButton.visibility = View.GONE

        // Both factories are static settings chosen before initVideoBuilderMode builds the player.
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java) //系统内核模式

        //配置ProxyCacheManager
        CacheFactory.setCacheManager(ProxyCacheManager::class.java);

        initVideoBuilderMode();

        // From API 28, short-edges mode lets the window draw into the display cutout area.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes

            //适配刘海屏的处理
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES

            window.attributes = lp

        }
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer? {
        return detailPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // The URL is null when the extra is missing; it goes unchanged to both the cover load and
        // the player.
        val url = intent.getStringExtra("one")
        val imageView = ImageView(this)
        loadCover(imageView, url)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(" ")
            .setIsTouchWiget(true)
            .setRotateViewAuto(true)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setAutoFullWithSize(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    override fun clickForFullScreen() {

    }


    /**
     * Returning true lets the base class rotate the player automatically with the device.
     */
    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * 加载封面
     */
    private fun loadCover(imageView: ImageView, url: String?) {
        // Glide's frame() takes microseconds, so 3000000 picks the frame at three seconds. The
        // application context ties the load to the app rather than to this activity.
        Glide.with(applicationContext)
            .setDefaultRequestOptions(
                RequestOptions().frame(3000000)
                    .centerCrop()
            )
            .load(url)
            .into(imageView)
    }
}
