package com.example.miaow.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.miaow.picture.clip.view.PictureClipView;
import com.example.miaow.picture.editor.view.PictureEditorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The picture editor: the clip rectangle and what it cuts, pen strokes and their undo,
 * and deleting a text label on the bin.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditorTest {

    /** 200 x 100: red on the left half, blue on the right. */
    private static Bitmap halves() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = 100; x < 200; x++) {
            for (int y = 0; y < 100; y++) bitmap.setPixel(x, y, Color.BLUE);
        }
        return bitmap;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void theClipRectangleStaysOnThePictureAndCutsItTurned() {
        PictureClipView clip = new PictureClipView(RuntimeEnvironment.getApplication());
        clip.setBitmap(halves());
        clip.layout(0, 0, 448, 248);
        RectF image = new RectF(clip.getImageRect());
        assertEquals(new RectF(24, 24, 424, 224), image);

        // The left edge is dragged off the picture, then past the right edge.
        touch(clip, MotionEvent.ACTION_DOWN, 24, 124);
        touch(clip, MotionEvent.ACTION_MOVE, 0, 124);
        assertEquals(image.left, clip.getClipRect().left, 0.01f);
        touch(clip, MotionEvent.ACTION_MOVE, 600, 124);
        touch(clip, MotionEvent.ACTION_UP, 600, 124);
        assertEquals(image.right - clip.getMinClipSize(), clip.getClipRect().left, 0.01f);

        Bitmap cut = clip.clip();
        assertEquals(24, cut.getWidth());
        assertEquals(100, cut.getHeight());
        assertEquals(Color.BLUE, cut.getPixel(0, 50));

        // A quarter turn clockwise puts the left (red) half on top, and clips the whole picture.
        clip.rotate();
        Bitmap turned = clip.clip();
        assertEquals(100, turned.getWidth());
        assertEquals(200, turned.getHeight());
        assertEquals(Color.RED, turned.getPixel(50, 20));
        assertEquals(Color.BLUE, turned.getPixel(50, 180));

        clip.reset();
        assertEquals(200, clip.clip().getWidth());
    }

    @Test
    public void penStrokesAreUndoneLastFirstAndALabelOnTheBinIsDeleted() {
        Bitmap white = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        PictureEditorView editor = new PictureEditorView(RuntimeEnvironment.getApplication());
        editor.setBitmap(white);
        // The picture fills the width at scale 1, at y 150..250.
        editor.layout(0, 0, 200, 400);

        editor.setMode(PictureEditorView.Mode.GRAFFITI);
        editor.setPenColor(Color.RED);
        touch(editor, MotionEvent.ACTION_DOWN, 20, 200);
        touch(editor, MotionEvent.ACTION_MOVE, 100, 200);
        touch(editor, MotionEvent.ACTION_UP, 180, 200);
        editor.setPenColor(Color.BLUE);
        touch(editor, MotionEvent.ACTION_DOWN, 20, 170);
        touch(editor, MotionEvent.ACTION_MOVE, 100, 170);
        touch(editor, MotionEvent.ACTION_UP, 180, 170);
        assertEquals(Color.BLUE, editor.editedBitmap().getPixel(100, 20));

        editor.undoGraffiti();
        Bitmap edited = editor.editedBitmap();
        assertEquals(Color.WHITE, edited.getPixel(100, 20));
        assertEquals(Color.RED, edited.getPixel(100, 50));

        editor.undoGraffiti();
        assertFalse(editor.canUndoGraffiti());
        editor.setMode(PictureEditorView.Mode.NONE);

        // A label is added in the middle; dragged down onto the bin it is gone.
        editor.addText("标记", Color.BLACK);
        assertEquals(Color.BLACK, darkest(editor.editedBitmap()));
        touch(editor, MotionEvent.ACTION_DOWN, 100, 200);
        touch(editor, MotionEvent.ACTION_MOVE, 100, 300);
        touch(editor, MotionEvent.ACTION_MOVE, 100, 380);
        touch(editor, MotionEvent.ACTION_UP, 100, 380);
        assertEquals(Color.WHITE, darkest(editor.editedBitmap()));
    }

    /** The darkest pixel's colour (by its red channel). */
    private static int darkest(Bitmap bitmap) {
        int darkest = Color.WHITE;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Color.red(p) < Color.red(darkest)) darkest = p;
            }
        }
        return darkest;
    }
}
