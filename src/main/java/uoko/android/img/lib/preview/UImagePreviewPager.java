/*
 * ViewPager that shows one zoomable UImagePreviewer per image path, loading each through the
 * shared ImageLoaderFactory with placeholder and error drawables taken from XML attributes or
 * built-in defaults. Every loadDataList overload ends in the List-and-index version, which stores
 * the paths, installs a fresh adapter and moves to the requested page. The adapter reads the tap
 * listener when it creates each page, so that listener must be set before pages are built to reach
 * them. The page-selected listener receives the path and index of each newly selected page.
 */
package uoko.android.img.lib.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import uoko.android.img.lib.R;
import uoko.android.img.lib.imageloader.ImageDisplayOptions;
import uoko.android.img.lib.imageloader.ImageLoaderFactory;
import uoko.android.img.lib.imageloader.OnImageLoadListener;

public class UImagePreviewPager extends ViewPager {

    private List<String> mImagePaths;
    private OnImageTapedListener mOnImageTapedListener;
    private OnImagePageSelectedListener mPageSelectedListener;

    private int placeHolder;
    private int errorHolder;

    public interface OnImageTapedListener {
        void onImageTaped();
    }

    public interface OnImagePageSelectedListener {
        void onPageSelected(String path, int index);
    }

    public UImagePreviewPager(Context context) {
        this(context, null);
    }

    public UImagePreviewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default loader is registered before any page asks it to display an image.
        ImageLoaderFactory.getInstance().registerDefault(context);

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UImagePreviewPager);
            // With XML attributes the placeholder defaults to 0, meaning none, while the
            // no-attribute path below uses the loading drawable.
            placeHolder = attributes.getResourceId(R.styleable.UImagePreviewPager_uipp_placeHolder, 0);
            errorHolder = attributes.getResourceId(R.styleable.UImagePreviewPager_uipp_error, R.drawable.uoko_lib__ic_image_load_failed);
            attributes.recycle();
        } else {
            placeHolder = R.drawable.uoko_lib__ic_image_loading;
            errorHolder = R.drawable.uoko_lib__ic_image_load_failed;
        }

    }

    public void loadData(String url) {
        // Null or blank URLs are ignored, leaving the current content as is.
        if (url == null || url.trim().length() == 0) return;
        loadDataList(new String[]{url});
    }

    public void loadDataList(List<String> images) {
        loadDataList(images, 0);
    }

    public void loadDataList(List<String> images, int index) {
        // Null or empty input returns early, keeping any adapter already set.
        if (images == null || images.isEmpty()) return;
        mImagePaths = images;
        // Keeps one page on each side of the current one alive.
        setOffscreenPageLimit(1);
        // A new adapter per call makes getCount reflect the newly stored list.
        setAdapter(new ImagePagerAdapter());
        setCurrentItem(index);
    }

    public void loadDataList(String[] images) {
        if (images == null || images.length == 0) return;
        loadDataList(images, 0);
    }

    public void loadDataList(String[] images, int index) {
        if (images == null || images.length == 0) return;
        // Arrays.asList wraps the array as a fixed-size list, which becomes the stored path list.
        loadDataList(Arrays.asList(images), index);
    }

    public OnImagePageSelectedListener getOnImagePageSelectedListener() {
        return mPageSelectedListener;
    }

    /**
     * Reports the current page at once, so data must be loaded first or mImagePaths is null.
     */
    public void setOnImagePageSelectedListener(OnImagePageSelectedListener listener) {
        mPageSelectedListener = listener;
        if (listener != null) {
            mPageSelectedListener.onPageSelected(mImagePaths.get(getCurrentItem()), getCurrentItem());
            addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Checked because onDetachedFromWindow clears the listener while this
                    // page-change listener stays registered.
                    if (mPageSelectedListener != null) {
                        mPageSelectedListener.onPageSelected(mImagePaths.get(position), position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    public void setOnImageTapedListener(OnImageTapedListener listener) {
        mOnImageTapedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If the base class throws IllegalArgumentException the event is not intercepted and is
        // passed on to the child page.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
        }
        return false;
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImagePaths != null ? mImagePaths.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Each page is a new previewer added to the container and returned as its own key,
            // which isViewFromObject matches by identity.
            final UImagePreviewer uImagePreviewer = new UImagePreviewer(container.getContext());
            uImagePreviewer.setOnImageTapedListener(mOnImageTapedListener);
            container.addView(uImagePreviewer);

            String path = mImagePaths.get(position);
            ImageDisplayOptions options = ImageDisplayOptions.builder()
                    .withHolder(placeHolder)
                    .withError(errorHolder)
                    .withListener(new OnImageLoadListener() {
                        @Override
                        public void onSucceed() {
                            // The progress bar is hidden whether loading succeeds or fails.
                            uImagePreviewer.getProgressBar().setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            uImagePreviewer.getProgressBar().setVisibility(View.GONE);
                        }
                    });

            ImageLoaderFactory.getInstance().displayImageView(uImagePreviewer.getPhotoView(), path, options);
            return uImagePreviewer;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pairs with the addView in instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so no page-selected callback reaches the listener after detach.
        mPageSelectedListener = null;
    }
}
