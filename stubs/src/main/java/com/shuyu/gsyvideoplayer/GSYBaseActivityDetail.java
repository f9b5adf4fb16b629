// Stand-in for GSYVideoPlayer's GSYBaseActivityDetail (the library is not served): an activity
// around one player. It applies the subclass's option builder, turns to landscape by the player's
// full-screen button (and by the sensor once the video plays, if the subclass asks), returns to
// portrait on back, and pauses, resumes and releases the video with the activity.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity
        implements VideoAllCallBack {

    protected boolean isPlay;
    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called when the full-screen button was pressed, after the screen turned. */
    public abstract void clickForFullScreen();

    /** Whether the sensor turns the screen once the video plays. */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideo() {
        T player = getGSYVideoPlayer();
        orientationUtils = new OrientationUtils(this, player);
        // The sensor waits until the video plays.
        orientationUtils.setEnable(false);
        if (player instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) player).getFullscreenButton().setOnClickListener(v -> {
                orientationUtils.resolveByClick();
                clickForFullScreen();
            });
        }
    }

    /** Sets the player up from getGSYVideoOptionBuilder(), with this activity as its callback. */
    public void initVideoBuilderMode() {
        initVideo();
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        orientationUtils.setEnable(getDetailOrientationRotateAuto());
        isPlay = true;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        orientationUtils.backToProtVideo();
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        orientationUtils.setEnable(false);
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null && orientationUtils.backToProtVideo() > 0) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        T player = getGSYVideoPlayer();
        if (player != null) player.onVideoPause();
        if (orientationUtils != null) orientationUtils.setEnable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        T player = getGSYVideoPlayer();
        if (player != null) player.onVideoResume();
        if (orientationUtils != null && isPlay) orientationUtils.setEnable(getDetailOrientationRotateAuto());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        T player = getGSYVideoPlayer();
        if (isPlay && player != null) GSYVideoManager.instance().releaseFor(player);
        if (orientationUtils != null) orientationUtils.releaseListener();
    }
}
