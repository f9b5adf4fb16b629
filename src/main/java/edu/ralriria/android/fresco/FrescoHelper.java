/*
 * Loads images into a Fresco SimpleDraweeView through fluent builders, and fetches a decoded
 * bitmap to save to disk. with and withBase64 pick the source, and chained Builder calls store a
 * size, drawables and a listener. into() applies the drawables to the view's hierarchy, then
 * builds an image request and sets a new controller that is based on the view's old one.
 * StringSourceBuilder keeps the raw path, may append a server-side resize query to http paths, and
 * turns the path into a Uri only when needed. getVideoCover and clearCache go straight to the
 * global image pipeline.
 */
package edu.ralriria.android.fresco;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import edu.ralriria.android.common.R;
import edu.ralriria.android.utils.FileUtils;
import edu.ralriria.android.utils.ViewKnife;

import io.reactivex.Single;

import java.io.IOException;

public class FrescoHelper {

    private static String format(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("http://")
                    || path.startsWith("https://")
                    || path.startsWith("file://")
                    || path.startsWith("content://")
                    || path.startsWith("asset:///")
                    || path.startsWith("res://")
                    || path.startsWith("data:mime/type;base64,")
                    ) {
                return path;
            } else {
                path = "file://" + path;
            }
        }
        return path;
    }

    public static StringSourceBuilder with(String path) {
        return new StringSourceBuilder(path);
    }

    public static Builder with(Uri path) {
        return new Builder(path);
    }

    public static Builder withBase64(String data) {
        // Empty data gives a Uri parsed from "" rather than null, so into() still issues a request
        // instead of returning early.
        return new Builder(Uri.parse(TextUtils.isEmpty(data) ? "" : "data:mime/type;base64," + data));
    }

    /**
     * Emits the String that FileUtils.saveBitmap returns for the decoded bitmap, or an error on
     * fetch or save failure. An empty path fails at once, and the fetch starts only when the
     * Single is subscribed, because Single.create defers the lambda until then.
     */
    public static Single<String> getVideoCover(String path, String targetDir) {
        if (TextUtils.isEmpty(path)) return Single.error(new RuntimeException());
        return Single.create(e -> {
            final Uri uri = Uri.parse(format(path));
            final ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            final ImageRequest imageRequest = requestBuilder.build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, null);
            BaseBitmapDataSubscriber dataSubscriber = new BaseBitmapDataSubscriber() {
                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    e.onError(new RuntimeException("onFailureImpl"));
                }

                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    try {
                        String result = FileUtils.saveBitmap(bitmap, targetDir);
                        e.onSuccess(result);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                        e.onError(e1);
                    }
                }
            };
            // CallerThreadExecutor runs the subscriber callbacks directly on whichever thread
            // completes the data source, so saveBitmap also runs on that thread.
            dataSource.subscribe(dataSubscriber, CallerThreadExecutor.getInstance());
        });
    }

    public static void clearCache() {
        Fresco.getImagePipeline().clearCaches();
    }

    /**
     * Passes null to the parent and derives the uri only from path, which every httpSize call and
     * into() rebuild. sourcePath always holds the original path, so repeated httpSize calls
     * replace the query rather than stacking it, and the last call wins.
     */
    public static class StringSourceBuilder extends Builder {
        String path;
        private final String sourcePath;

        StringSourceBuilder(String path) {
            super(null);
            this.path = path;
            this.sourcePath = path;
        }

        public Builder httpSize(@FloatRange(from = 0.5, to = 1.0) final float scale) {
            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                path = sourcePath + (sourcePath.contains("?") ? "&" : "?") + "x-oss-process=image/resize,p_" + ((int) (100 * scale));
            }
            setUri(Uri.parse(TextUtils.isEmpty(path) ? "" : format(path)));
            return this;
        }

        public Builder httpSize(int size) {
            return httpSize(size, size, true);
        }

        public Builder httpSize(int width, int height) {
            return httpSize(width, height, true);
        }

        /**
         * Picks one edge length w. With both sides set, sameDirection true takes the smaller side
         * and false takes the larger, so 200x100 gives 100 or 200. With one side zero, the other
         * side is used. If w is not positive, path keeps its current value and no query is added.
         */
        public Builder httpSize(final int width, final int height, final boolean sameDirection) {
            if (!TextUtils.isEmpty(path) && path.startsWith("http")) {
                int w = 0;
                if (width != 0 && height != 0) {
                    w = sameDirection ? Math.min(width, height) : Math.max(width, height);
                } else if (width != 0) {
                    w = width;
                } else if (height != 0) {
                    w = height;
                }
                if (w > 0)
                    path = sourcePath + (sourcePath.contains("?") ? "&" : "?") + "x-oss-process=image/resize,s_" + w;
            }

            setUri(Uri.parse(TextUtils.isEmpty(path) ? "" : format(path)));
            return this;
        }

        @Override
        public void into(SimpleDraweeView image) {
            // Rebuilt here because with(String).into() with no httpSize call would otherwise reach
            // the parent with the null uri set in the constructor.
            setUri(Uri.parse(TextUtils.isEmpty(path) ? "" : format(path)));
            super.into(image);
        }
    }

    public static class Builder {
        private Uri uri;

        /**
         * Width and height for ResizeOptions. The value is null, meaning no resize, whenever
         * reSize gets a side that is not positive.
         */
        private int[] size;
        private Drawable placeholderImage;
        private Drawable progressImage;
        private Drawable backgroundImage;

        private ControllerListener listener;

        public Builder(Uri uri) {
            this.uri = uri;
        }

        void setUri(Uri uri) {
            this.uri = uri;
        }

        public Builder reSize(int width, int height) {
            if (width > 0 && height > 0) {
                this.size = new int[2];
                this.size[0] = width;
                this.size[1] = height;
            } else {
                this.size = null;
            }
            return this;
        }

        public Builder progress(@DrawableRes int resId) {
            this.progressImage = ViewKnife.getDrawable(resId);
            return this;
        }

        public Builder progress(Drawable drawable) {
            this.progressImage = drawable;
            return this;
        }

        public Builder placeHolder(@DrawableRes int resId) {
            this.placeholderImage = ViewKnife.getDrawable(resId);
            return this;
        }

        public Builder placeHolder(Drawable drawable) {
            this.placeholderImage = drawable;
            return this;
        }

        public Builder background(@DrawableRes int resId) {
            this.backgroundImage = ViewKnife.getDrawable(resId);
            return this;
        }

        public Builder background(Drawable drawable) {
            this.backgroundImage = drawable;
            return this;
        }

        public Builder listener(ControllerListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Sets the shared default placeholder and a solid color background; later placeHolder or
         * background calls replace them.
         */
        public Builder defConfig() {
            return this.placeHolder(R.drawable.common_pic_def)
                    .background(new ColorDrawable(0xffebebec));
        }

        /**
         * Clears the drawables and the listener; size and uri are kept.
         */
        private void reset() {
            this.backgroundImage = null;
            this.placeholderImage = null;
            this.progressImage = null;
            this.listener = null;
        }

        public void into(SimpleDraweeView image) {
            if (uri == null) {
                reset();
                return;
            }
            if (image.getHierarchy() != null) {
                if (progressImage != null)
                    image.getHierarchy().setProgressBarImage(progressImage, ScalingUtils.ScaleType.CENTER_INSIDE);
                // The placeholder is applied only when the hierarchy has none yet, so on a reused
                // view the first placeholder stays.
                if (placeholderImage != null && !image.getHierarchy().hasPlaceholderImage())
                    image.getHierarchy().setPlaceholderImage(placeholderImage, ScalingUtils.ScaleType.CENTER_INSIDE);
                if (backgroundImage != null) image.getHierarchy().setBackgroundImage(backgroundImage);
            }

            final ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
            if (size != null) {
                requestBuilder.setResizeOptions(new ResizeOptions(size[0], size[1]));
            }
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setImageRequest(requestBuilder.build());
            // Passing the view's current controller lets the builder reuse it where possible
            // instead of creating a fresh controller.
            controllerBuilder.setOldController(image.getController());
            if (listener != null) controllerBuilder.setControllerListener(listener);
            image.setController(controllerBuilder.build());
        }
    }
}
