// Stand-in for GSYVideoPlayer's OrientationUtils (the library is not served): turns the activity
// of a player between portrait and landscape, by the full-screen button and, while enabled and the
// player rotates with the device, by the device's orientation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private final OrientationEventListener listener;
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!enable || degrees == ORIENTATION_UNKNOWN || player == null
                        || !player.isRotateViewAuto()) {
                    return;
                }
                if (degrees > 60 && degrees < 120) {
                    setLand(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (degrees > 240 && degrees < 300) {
                    setLand(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if ((degrees < 20 || degrees > 340) && !player.isLockLand()) {
                    setPortrait();
                }
            }
        };
        listener.enable();
    }

    /** Whether the sensor turns the screen. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** The full-screen button: landscape from portrait and back. */
    public void resolveByClick() {
        if (land) {
            setPortrait();
        } else if (player == null || !player.isAutoFullWithSize() || !player.isVerticalVideo()) {
            // A taller than wide video stays upright when the player picks by size.
            setLand(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Back to portrait; the delay in ms to let the turn finish, 0 when already there. */
    public int backToProtVideo() {
        if (!land) return 0;
        setPortrait();
        return 500;
    }

    public boolean getIsLand() {
        return land;
    }

    /** Stops following the sensor. */
    public void releaseListener() {
        listener.disable();
    }

    private void setLand(int orientation) {
        land = true;
        activity.setRequestedOrientation(orientation);
    }

    private void setPortrait() {
        if (!land) return;
        land = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
