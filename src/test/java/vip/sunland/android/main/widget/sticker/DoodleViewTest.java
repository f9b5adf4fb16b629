/*
 * Checks the sticker doodle on a 400 x 200 white picture in a view twice that size: each test
 * places 40 x 20 red stickers, then drives undo, hit tests, touch gestures and saving. Touch
 * points are in view pixels, and every position is checked in picture pixels.
 */
package vip.sunland.android.main.widget.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import vip.sunland.android.main.widget.sticker.core.IDoodle;

/**
 * The sticker doodle: undo takes back the last additions, stickers are placed, hit and
 * moved in the picture's pixels, and save draws them onto the picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DoodleView doodle;
    private Bitmap saved;
    private Bitmap red;

    @Before
    public void setUp() {
        Bitmap picture = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // Keeps the bitmap that save hands over for the assertions, and runs the given callback.
        doodle = new DoodleView(context, picture, true, new IDoodleListener() {
            @Override
            public void onSaved(IDoodle d, Bitmap bitmap, Runnable callback) {
                saved = bitmap;
                callback.run();
            }

            @Override
            public void onReady(IDoodle d) {}
        });
        // The view is twice the picture's size: one picture pixel is two view pixels.
        doodle.layout(0, 0, 800, 400);
        red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
    }

    /** A sticker drawn 40 x 20 with its top left corner at (x, y). */
    private DoodleBitmap sticker(float x, float y) {
        // The 20 x 10 red bitmap drawn 40 wide keeps its shape, so the sticker is 20 tall.
        return new DoodleBitmap(doodle, red, 40f, x, y, 1f, 0f, 0);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        doodle.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void undoTakesBackTheLastAdditionsStillOnTheDoodle() {
        DoodleBitmap a = sticker(0, 0);
        DoodleBitmap b = sticker(50, 0);
        DoodleBitmap c = sticker(100, 0);
        doodle.addItem(a);
        doodle.addItem(b);
        doodle.addItem(c);
        doodle.removeItem(b);
        // b is already removed, so one undo takes back c and leaves only a.
        doodle.undo(1);
        assertEquals(Collections.singletonList(a), doodle.getAllItem());
        doodle.addItem(b);
        // Asking for more undos than there are items is allowed and leaves the doodle empty.
        doodle.undo(5);
        assertTrue(doodle.getAllItem().isEmpty());
    }

    @Test
    public void aStickerIsHitTurnedAndMovedInPicturePixelsAndSaved() {
        DoodleBitmap a = sticker(100, 50);
        // The pivot is the sticker's centre: 100 + 40 / 2 = 120 and 50 + 20 / 2 = 60.
        assertEquals(120f, a.getPivotX(), 0f);
        assertEquals(60f, a.getPivotY(), 0f);
        a.setItemRotate(90f);
        // Turned 90 degrees about (120, 60), the sticker spans x 110..130 and y 40..80, so (120,
        // 78) is inside and (138, 60) is now outside.
        assertTrue(a.contains(120, 78));
        assertFalse(a.contains(138, 60));
        a.setItemRotate(0f);

        DoodleOnTouchGestureListener gestures = new DoodleOnTouchGestureListener(doodle, null) {};
        doodle.setDefaultTouchDetector(new DoodleTouchDetector(context, gestures) {});
        doodle.addItem(a);
        doodle.setEditMode(true);
        // View point (240, 120) halves to picture point (120, 60), the sticker's pivot, so this
        // tap selects it.
        touch(MotionEvent.ACTION_DOWN, 240, 120);
        touch(MotionEvent.ACTION_UP, 240, 120);
        assertSame(a, gestures.getSelectedItem());
        touch(MotionEvent.ACTION_DOWN, 240, 120);
        // The finger moves 200 view pixels in two steps, which is 100 picture pixels, so the pivot
        // goes from 120 to 220.
        touch(MotionEvent.ACTION_MOVE, 340, 120);
        touch(MotionEvent.ACTION_MOVE, 440, 120);
        touch(MotionEvent.ACTION_UP, 440, 120);
        assertEquals(Arrays.asList(220f, 60f), Arrays.asList(a.getPivotX(), a.getPivotY()));

        doodle.save();
        assertEquals(400, saved.getWidth());
        // In the saved picture the sticker is drawn at its new place, and its old place is back to
        // white.
        assertEquals(Color.RED, saved.getPixel(220, 60));
        assertEquals(Color.WHITE, saved.getPixel(120, 60));
    }
}
