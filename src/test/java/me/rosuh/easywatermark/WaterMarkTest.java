/*
 * Checks the watermark in two ways. First it calls WaterMarkImageView.buildTile directly with a
 * WaterMarkConfig and a Paint set from it. Then it drives WaterActivity end to end with a grey
 * input picture. The first test compares tile sizes across scales and with sparse mode. The second
 * registers a byte stream for the first media row, opens the screen with the picture's path, and
 * waits on the main looper for the save button. It then sets the text, saves, and decodes what was
 * written to check that every quarter holds light pixels. NATIVE graphics mode gives real bitmap
 * drawing, so sizes and pixels are measurable.
 */
package me.rosuh.easywatermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import me.rosuh.easywatermark.ktx.PaintKtxKt;
import me.rosuh.easywatermark.model.WaterMarkConfig;
import me.rosuh.easywatermark.ui.WaterActivity;
import me.rosuh.easywatermark.widget.WaterMarkImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import vip.sunland.app.android.R;

/**
 * The watermark: one mark grows with the picture and spreads out when sparse, and the
 * watermark screen saves the picture marked all over.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaterMarkTest {

    @Test
    public void aMarkGrowsWithThePictureAndSparseMarksLeaveWiderGaps() {
        WaterMarkConfig config = new WaterMarkConfig(RuntimeEnvironment.getApplication());
        config.setText("水印");
        // The paint takes its text settings from the config, so tiles built from it match the
        // config's mark.
        Paint paint = PaintKtxKt.applyConfig(new Paint(), config);
        Bitmap one = WaterMarkImageView.buildTile(null, 1f, config, paint);
        Bitmap two = WaterMarkImageView.buildTile(null, 2f, config, paint);
        // A delta of 2 pixels allows for rounding when a doubled scale doubles both sides.
        assertEquals(2 * one.getWidth(), two.getWidth(), 2);
        assertEquals(2 * one.getHeight(), two.getHeight(), 2);

        config.setSparseMark(true);
        Bitmap sparse = WaterMarkImageView.buildTile(null, 1f, config, paint);
        // Sparse mode widens the tile by the horizontal gap times (SPARSE_FACTOR - 1). For
        // example, a gap of 20 with a factor of 3 would add 40 pixels.
        float extra = config.getHorizontalGap() * (WaterMarkConfig.SPARSE_FACTOR - 1);
        assertEquals(one.getWidth() + extra, sparse.getWidth(), 1);
    }

    @Test
    public void theScreenSavesThePictureMarkedAllOver() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "grey.png");
        Bitmap grey = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        // Color.GRAY's red channel is 0x88, below the 0xC0 threshold in hasLight, so the
        // background never counts as light.
        grey.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            grey.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The sandbox's first media row is 1; what is written to it lands here.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // The saved JPEG bytes collect in this stream for decoding below.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), jpeg);

        // The picture is passed as a Uri built from the file's path under the "uri" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaterActivity.class)
                .putExtra("uri", Uri.parse(file.getAbsolutePath()));
        // setup() takes the activity through create, start and resume.
        ActivityController<WaterActivity> controller = Robolectric.buildActivity(WaterActivity.class, intent).setup();
        WaterActivity activity = controller.get();
        // Text is typed and save clicked only once the save button reports enabled.
        await(() -> activity.findViewById(R.id.easy_watermark_save).isEnabled());
        ((EditText) activity.findViewById(R.id.easy_watermark_text)).setText("测试水印");
        activity.findViewById(R.id.easy_watermark_save).performClick();
        // Saving finishes the activity, and its result code then shows whether the save succeeded.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Bitmap marked = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
        // The output keeps the input's 800-pixel width.
        assertEquals(800, marked.getWidth());
        // Every quarter of the picture carries some of the (white) mark.
        for (int qx = 0; qx < 2; qx++) {
            for (int qy = 0; qy < 2; qy++) {
                // Quarters start at 0 and 400 on each axis, covering the 800 by 800 picture.
                assertTrue("quarter " + qx + "," + qy, hasLight(marked, qx * 400, qy * 400, 400));
            }
        }
    }

    /**
     * Scans a size by size square and stops at the first pixel whose red channel is above 0xC0.
     * Only mark pixels can pass, since the grey background sits at 0x88.
     */
    private static boolean hasLight(Bitmap bitmap, int left, int top, int size) {
        for (int x = left; x < left + size; x++) {
            for (int y = top; y < top + size; y++) {
                if (Color.red(bitmap.getPixel(x, y)) > 0xC0) return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (the screen works on its own threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; the final assertTrue fails the test if the condition never held.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // idle() runs the main looper's queued tasks, and the short sleep leaves time for work
            // on other threads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
