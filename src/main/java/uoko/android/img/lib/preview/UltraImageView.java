/*
 * Image view that loads pictures through ImageLoaderFactory, with default display options built
 * once in the constructor from XML placeholder and error attributes or built-in drawables. Every
 * display call records its source in url, which getCacheBitmap later uses to fetch a cached bitmap
 * sized to the view.
 */
package uoko.android.img.lib.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uoko.android.img.lib.R;
import uoko.android.img.lib.imageloader.ImageDisplayOptions;
import uoko.android.img.lib.imageloader.ImageLoaderFactory;

public class UltraImageView extends AppCompatImageView {

    private String url;
    private ImageDisplayOptions displayOption;

    public UltraImageView(Context context) {
        this(context, null);
    }

    public UltraImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ImageLoaderFactory.getInstance().registerDefault(context);

        int placeHolder;
        int errorHolder;
        if (attrs != null) {
            // Unlike the pager, a missing placeholder attribute here falls back to the loading
            // drawable.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UltraImageView, defStyleAttr, 0);
            placeHolder = typedArray.getResourceId(R.styleable.UltraImageView_uiv_placeHolder, R.drawable.uoko_lib__ic_image_loading);
            errorHolder = typedArray.getResourceId(R.styleable.UltraImageView_uiv_error, R.drawable.uoko_lib__ic_image_load_failed);
            typedArray.recycle();
        } else {
            placeHolder = R.drawable.uoko_lib__ic_image_loading;
            errorHolder = R.drawable.uoko_lib__ic_image_load_failed;
        }

        // This single options object is shared by display, displayRoundedCorners and
        // displayCircle.
        displayOption = ImageDisplayOptions.builder().withHolder(placeHolder).withError(errorHolder);
    }

    public ImageDisplayOptions options() {
        return displayOption;
    }

    public String getUrl() {
        return url;
    }

    public void display(String src) {
        url = src;
        ImageLoaderFactory.getInstance().displayImageView(this, src, displayOption);
    }

    public void display(String src, ImageDisplayOptions option) {
        url = src;
        // The given options apply to this load only and leave displayOption unchanged.
        ImageLoaderFactory.getInstance().displayImageView(this, src, option);
    }

    public void displayRoundedCorners(String src, int radius) {
        url = src;
        // Changes the shared displayOption, so later plain display calls keep this radius.
        displayOption.roundedRadius(radius);
        ImageLoaderFactory.getInstance().displayImageView(this, src, displayOption);
    }

    public void displayCircle(String src) {
        url = src;
        // Also changes the shared displayOption, so circle cropping stays on for later plain
        // display calls.
        displayOption.circleCrop(true);
        ImageLoaderFactory.getInstance().displayImageView(this, src, displayOption);
    }

    public String getCachePath() {
        // TODO: 获取图片在缓存对应的路径

        return null;
    }

    public Bitmap getCacheBitmap(){
        // Sized to the view's current width and height, which are both 0 before layout.
        ImageDisplayOptions options = ImageDisplayOptions.builder().withSize(getWidth(), getHeight());
        return ImageLoaderFactory.getInstance().getImageLoaderStrategy().getCacheBitmap(url,options);
    }

}
