/*
 * Glide caches the rounded result under this class's id plus roundDp, so equals, hashCode and
 * updateDiskCacheKey all depend on roundDp alone, and instances with equal dp share cached
 * bitmaps.
 */
package vip.sunland.android.main.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import edu.ralriria.android.utils.ViewKnife;

/**
 * Glide transformation: crops the picture to fill the target, then rounds its corners by the
 * given radius in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "vip.sunland.android.main.util.GlideRoundTransform";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    /**
     * The dp value, not the pixel radius, feeds equality and the cache key; radius is its pixel
     * size, converted once in the constructor.
     */
    private final int roundDp;
    private final float radius;

    public GlideRoundTransform(int roundDp) {
        this.roundDp = roundDp;
        this.radius = ViewKnife.dip2px(roundDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A pooled ARGB_8888 bitmap the size of the cropped source, with alpha on so the cut
        // corners can be transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source's own pixels inside the rounded rectangle, which exactly
        // covers the source, so CLAMP never applies.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).roundDp == roundDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + roundDp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // roundDp follows the id as four big-endian bytes, e.g. 8 dp adds 00 00 00 08.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundDp).array());
    }
}
