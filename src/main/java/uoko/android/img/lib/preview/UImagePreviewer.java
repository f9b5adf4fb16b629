/*
 * Frame layout holding a PhotoView and a ProgressBar inflated from its item layout; the pager
 * adapter loads the image through getPhotoView and hides the bar through getProgressBar once
 * loading ends. Taps on the photo are forwarded to the tap listener when one is set.
 */
package uoko.android.img.lib.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import uoko.android.img.lib.R;

public class UImagePreviewer extends FrameLayout {

    private PhotoView mPhotoView;
    private ProgressBar mProgressBar;

    private UImagePreviewPager.OnImageTapedListener mTapedListener;

    public UImagePreviewer(Context context) {
        this(context, null);
    }

    public UImagePreviewer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UImagePreviewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.uoko_lib__item_image_previewer, this, true);

        mProgressBar = (ProgressBar) findViewById(R.id.uoko_lib__image_previewer__progress_bar);
        mPhotoView = (PhotoView) findViewById(R.id.uoko_lib__image_previewer__photo_view);
        mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                // Nothing happens on a tap until a listener has been set.
                if (mTapedListener != null) mTapedListener.onImageTaped();
            }
        });
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public PhotoView getPhotoView() {
        return mPhotoView;
    }

    public void setOnImageTapedListener(UImagePreviewPager.OnImageTapedListener listener) {
        mTapedListener = listener;
    }

}
