// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (the library is not served): the player
// with its standard controls, built in code: a top bar (back button, title), a start/pause button
// with a state line under it, and a bottom bar (position, seek bar, duration, full-screen
// button). The bars hide a few seconds after a tap while the video plays.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

/**
 * Unlike the library's StandardGSYVideoPlayer, this class builds no lock-screen button, no thin
 * bottom progress bar and no slide dialogs for seek, volume or brightness. Its only views are the
 * bars, the start button and the state line built in the constructor.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private static final int HIDE_DELAY = 2500;

    private final LinearLayout topBar;
    private final LinearLayout bottomBar;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final TextView stateText;
    private final TextView positionText;
    private final TextView durationText;
    private final SeekBar seekBar;
    private final ImageView fullscreenButton;
    private final Glyph startGlyph = new Glyph(Glyph.PLAY);
    private OrientationUtils orientationUtils;
    private boolean trackingSeekBar;

    private final Runnable hideControls = () -> showControls(false);

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int bar = dp(44);

        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        backButton = new ImageView(context);
        backButton.setImageDrawable(new Glyph(Glyph.BACK));
        backButton.setContentDescription("返回");
        int pad = dp(12);
        backButton.setPadding(pad, pad, pad, pad);
        topBar.addView(backButton, new LinearLayout.LayoutParams(bar, bar));
        titleTextView = text(context, 16);
        titleTextView.setSingleLine(true);
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, bar, 1));
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageDrawable(startGlyph);
        startButton.setContentDescription("播放");
        startButton.setOnClickListener(v -> clickStartIcon());
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        stateText = text(context, 14);
        LayoutParams stateLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        stateLp.topMargin = dp(64);
        addView(stateText, stateLp);

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        positionText = text(context, 12);
        positionText.setPadding(dp(12), 0, dp(4), 0);
        bottomBar.addView(positionText);
        seekBar = new SeekBar(context);
        // The seek bar runs from 0 to 1000, where the library's controls use 0 to 100. Both
        // onProgress and the seek listener scale by 1000, so 30 s of a 120 s video gives progress
        // 250.
        seekBar.setMax(1000);
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, bar, 1));
        durationText = text(context, 12);
        durationText.setPadding(dp(4), 0, dp(4), 0);
        bottomBar.addView(durationText);
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageDrawable(new Glyph(Glyph.FULLSCREEN));
        fullscreenButton.setContentDescription("全屏");
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setOnClickListener(v -> {
            if (!needOrientationUtils) return;
            if (orientationUtils == null) {
                Activity activity = activity();
                if (activity == null) return;
                orientationUtils = new OrientationUtils(activity, this);
            }
            orientationUtils.resolveByClick();
        });
        bottomBar.addView(fullscreenButton, new LinearLayout.LayoutParams(bar, bar));
        addView(bottomBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private long duration;

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) positionText.setText(time(duration * progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                trackingSeekBar = true;
                removeCallbacks(hideControls);
                // The library takes the duration from the player, but here the seek target comes
                // from the duration text read back by parseTime, so it counts whole seconds only.
                // Until the first onProgress that text is empty, parseTime gives 0, and any drag
                // seeks to 0.
                duration = parseTime(durationText.getText());
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                trackingSeekBar = false;
                seekTo(duration * bar.getProgress() / 1000);
                scheduleHide();
            }
        });
        onStateChanged(CURRENT_STATE_NORMAL);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        titleTextView.setText(this.title);
        return set;
    }

    @Override
    protected void onStateChanged(int state) {
        boolean playing = state == CURRENT_STATE_PLAYING;
        startGlyph.setShape(playing ? Glyph.PAUSE : Glyph.PLAY);
        startButton.setContentDescription(playing ? "暂停" : "播放");
        startButton.setVisibility(state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                stateText.setText("加载中…");
                break;
            case CURRENT_STATE_ERROR:
                stateText.setText("播放出错，点击重试");
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                stateText.setText("播放完毕");
                break;
            default:
                stateText.setText("");
        }
        if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE) {
            seekBar.setProgress(0);
            positionText.setText(time(0));
        }
        showControls(true);
        if (playing) scheduleHide();
    }

    @Override
    protected void onProgress(long position, long duration) {
        durationText.setText(time(duration));
        if (trackingSeekBar) return;
        positionText.setText(time(position));
        seekBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
    }

    @Override
    protected void onClickUiToggle() {
        if (currentState == CURRENT_STATE_ERROR) {
            startPlayLogic();
            return;
        }
        boolean show = bottomBar.getVisibility() != VISIBLE;
        showControls(show);
        if (show && currentState == CURRENT_STATE_PLAYING) scheduleHide();
    }

    private void showControls(boolean show) {
        removeCallbacks(hideControls);
        int visibility = show ? VISIBLE : INVISIBLE;
        topBar.setVisibility(visibility);
        bottomBar.setVisibility(visibility);
        if (currentState != CURRENT_STATE_PREPAREING) startButton.setVisibility(visibility);
    }

    private void scheduleHide() {
        removeCallbacks(hideControls);
        postDelayed(hideControls, HIDE_DELAY);
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextColor(0xFFFFFFFF);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** mm:ss, or h:mm:ss from an hour on. */
    static String time(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return seconds >= 3600
                ? String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    static long parseTime(CharSequence text) {
        long seconds = 0;
        for (String part : text.toString().split(":")) {
            try {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return seconds * 1000;
    }

    /** The white control icons, drawn as paths so the stand-in needs no resources. */
    private static final class Glyph extends Drawable {
        static final int PLAY = 0;
        static final int PAUSE = 1;
        static final int BACK = 2;
        static final int FULLSCREEN = 3;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private int shape;

        Glyph(int shape) {
            this.shape = shape;
            paint.setColor(0xFFFFFFFF);
        }

        void setShape(int shape) {
            if (this.shape == shape) return;
            this.shape = shape;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float s = Math.min(b.width(), b.height());
            float x = b.exactCenterX() - s / 2;
            float y = b.exactCenterY() - s / 2;
            path.reset();
            paint.setStyle(Paint.Style.FILL);
            switch (shape) {
                case PLAY:
                    path.moveTo(x + s * .3f, y + s * .2f);
                    path.lineTo(x + s * .8f, y + s * .5f);
                    path.lineTo(x + s * .3f, y + s * .8f);
                    path.close();
                    break;
                case PAUSE:
                    path.addRect(x + s * .25f, y + s * .2f, x + s * .42f, y + s * .8f, Path.Direction.CW);
                    path.addRect(x + s * .58f, y + s * .2f, x + s * .75f, y + s * .8f, Path.Direction.CW);
                    break;
                case BACK:
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(s * .1f);
                    path.moveTo(x + s * .65f, y + s * .15f);
                    path.lineTo(x + s * .3f, y + s * .5f);
                    path.lineTo(x + s * .65f, y + s * .85f);
                    break;
                default:
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(s * .1f);
                    float a = s * .15f;
                    float c = s * .4f;
                    float e = s * .85f;
                    path.moveTo(x + a, y + c);
                    path.lineTo(x + a, y + a);
                    path.lineTo(x + c, y + a);
                    path.moveTo(x + e - c + a, y + a);
                    path.lineTo(x + e, y + a);
                    path.lineTo(x + e, y + c);
                    path.moveTo(x + e, y + e - c + a);
                    path.lineTo(x + e, y + e);
                    path.lineTo(x + e - c + a, y + e);
                    path.moveTo(x + c, y + e);
                    path.lineTo(x + a, y + e);
                    path.lineTo(x + a, y + e - c + a);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
