// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (the library is not served): a frame that plays
// one video through GSYVideoManager onto a TextureView, with the cover shown until the first
// frame, tap and drag gestures, and the options GSYVideoOptionBuilder sets. Subclasses draw the
// controls from the state changes and progress it reports.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements GSYVideoManager.Owner {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * No buffering state is defined in this stub, unlike GSYVideoPlayer, which has
     * CURRENT_STATE_PLAYING_BUFFERING_START (3) and enters it while the player buffers; here the
     * state stays PLAYING through buffering.
     */
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final String TAG = "GSYVideoPlayer";

    protected String url;
    protected boolean cacheWithPlay;
    protected String title = "";
    protected int currentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack videoAllCallBack;
    protected boolean isTouchWiget = true;
    protected float seekRatio = 1;
    protected boolean needOrientationUtils = true;
    protected boolean rotateViewAuto = true;
    protected boolean lockLand;
    protected boolean autoFullWithSize;
    // Kept for the builder; the stand-in has no separate full-screen window to animate or lock.
    protected boolean showFullAnimation = true;
    protected boolean needLockFull;
    protected int videoWidth;
    protected int videoHeight;

    protected final FrameLayout thumbContainer;
    private final TextureView textureView;
    private Surface surface;
    private long resumePosition;

    private final int touchSlop;
    private float downX;
    private long downPosition;
    private boolean seeking;

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            IPlayerManager player = player();
            if (player == null) return;
            onProgress(player.getCurrentPosition(), player.getDuration());
            if (currentState == CURRENT_STATE_PLAYING) postDelayed(this, 500);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                IPlayerManager player = player();
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                IPlayerManager player = player();
                if (player != null) player.setSurface(null);
                if (surface != null) surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Sets the video to play; false when url is empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (url == null || url.isEmpty()) return false;
        if (url.equals(this.url) && currentState != CURRENT_STATE_NORMAL) return true;
        GSYVideoManager.instance().releaseFor(this);
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title == null ? "" : title;
        resumePosition = 0;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    /** Shows view over the video until its first frame (and after the video ends). */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            thumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Prepares the video set up and plays it once prepared. */
    public void startPlayLogic() {
        if (url == null) return;
        setState(CURRENT_STATE_PREPAREING);
        try {
            IPlayerManager player = GSYVideoManager.instance()
                    .prepare(getContext(), url, cacheWithPlay, this);
            if (surface != null) player.setSurface(surface);
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + url, e);
            onError(0, 0);
        }
    }

    /** Pauses a playing video and keeps its position. */
    public void onVideoPause() {
        IPlayerManager player = player();
        if (player != null && currentState == CURRENT_STATE_PLAYING) {
            resumePosition = player.getCurrentPosition();
            player.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /** Goes on with a paused video where it stopped. */
    public void onVideoResume() {
        IPlayerManager player = player();
        if (player != null && currentState == CURRENT_STATE_PAUSE) {
            player.seekTo(resumePosition);
            player.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Starts, pauses or resumes, as the start button does. */
    protected void clickStartIcon() {
        switch (currentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume();
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            default:
                startPlayLogic();
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    /** Whether a horizontal drag over the video seeks. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    /** How much a drag over the full width seeks: the duration divided by this ratio. */
    public void setSeekRatio(float seekRatio) {
        if (seekRatio > 0) this.seekRatio = seekRatio;
    }

    /** Whether the full-screen button turns the screen through OrientationUtils. */
    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        this.needOrientationUtils = needOrientationUtils;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public boolean isLockLand() {
        return lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public boolean isAutoFullWithSize() {
        return autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    /** True when the video is taller than wide. */
    public boolean isVerticalVideo() {
        return videoHeight > videoWidth;
    }

    public int getCurrentState() {
        return currentState;
    }

    public String getUrl() {
        return url;
    }

    /** The state changed; controls follow it. */
    protected abstract void onStateChanged(int state);

    /** Position and duration in milliseconds, every half second while playing. */
    protected abstract void onProgress(long position, long duration);

    /** A tap on the video. */
    protected abstract void onClickUiToggle();

    protected void seekTo(long position) {
        IPlayerManager player = player();
        if (player != null) {
            player.seekTo(position);
            onProgress(position, player.getDuration());
        }
    }

    private IPlayerManager player() {
        return GSYVideoManager.instance().playerOf(this);
    }

    private void setState(int state) {
        currentState = state;
        removeCallbacks(progressTick);
        thumbContainer.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                ? GONE : VISIBLE);
        if (state == CURRENT_STATE_PLAYING) post(progressTick);
        onStateChanged(state);
    }

    @Override
    public void onPrepared() {
        IPlayerManager player = player();
        if (player == null) return;
        player.start();
        setState(CURRENT_STATE_PLAYING);
        if (videoAllCallBack != null) videoAllCallBack.onPrepared(url, title, this);
    }

    @Override
    public void onCompletion() {
        resumePosition = 0;
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (videoAllCallBack != null) videoAllCallBack.onAutoComplete(url, title, this);
    }

    @Override
    public void onError(int what, int extra) {
        GSYVideoManager.instance().releaseFor(this);
        setState(CURRENT_STATE_ERROR);
        if (videoAllCallBack != null) videoAllCallBack.onPlayError(url, title, this);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        fitTexture();
    }

    /**
     * The buffered percent is dropped in this stub, unlike GSYVideoPlayer, whose controls show it
     * as the seek bar's secondary progress.
     */
    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onReleased() {
        if (currentState != CURRENT_STATE_ERROR) setState(CURRENT_STATE_NORMAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::fitTexture);
    }

    /** Sizes the texture to the video's aspect ratio, centred in the frame. */
    private void fitTexture() {
        int width = getWidth();
        int height = getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || width == 0 || height == 0) return;
        LayoutParams lp = (LayoutParams) textureView.getLayoutParams();
        if ((long) videoWidth * height > (long) videoHeight * width) {
            lp.width = width;
            lp.height = (int) ((long) width * videoHeight / videoWidth);
        } else {
            lp.height = height;
            lp.width = (int) ((long) height * videoWidth / videoHeight);
        }
        textureView.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taps on the controls stay theirs; a drag over them still seeks.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            seeking = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canSeek()
                && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                seeking = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                if (!seeking && canSeek() && Math.abs(dx) > touchSlop) {
                    seeking = true;
                    downPosition = player().getCurrentPosition();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (seeking) {
                    long duration = player().getDuration();
                    long target = downPosition + (long) (dx / getWidth() * duration / seekRatio);
                    seekTo(Math.max(0, Math.min(duration, target)));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!seeking) onClickUiToggle();
                seeking = false;
                return true;
            default:
                seeking = false;
                return true;
        }
    }

    private boolean canSeek() {
        return isTouchWiget && player() != null
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progressTick);
        super.onDetachedFromWindow();
    }
}
