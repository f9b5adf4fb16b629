/*
 * Data-binding adapters that load images into an ImageView through Glide, plus one that picks a
 * visit-count icon. Each URL passes through AddrUtil.join before loading, and the circular
 * variants differ only in which placeholder, if any, is shown while loading and on error.
 */
package vip.sunland.android.main.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import edu.ralriria.android.util.AddrUtil;

import vip.sunland.android.main.R;

public class AppBindingAdapters {

    /**
     * With requireAll = false a layout may set only imageUrl; round then defaults to 0 and no
     * rounding transform is added.
     */
    @BindingAdapter(value = {"imageUrl", "roundInDp"}, requireAll = false)
    public static void bindImageUrl(ImageView view, String url, int round) {

        RequestOptions options = new RequestOptions().centerCrop();

        // round is passed to GlideRoundTransform unchanged; 0 or below keeps only the center crop.
        if (round > 0) options = options.transform(new GlideRoundTransform(round));

        // The same placeholder covers both the loading state and a failed load.
        Glide.with(view.getContext())
                .load(AddrUtil.join(url))
                .apply(options.placeholder(R.drawable.pic_placeholder)
                    .error(R.drawable.pic_placeholder))
                .into(view);

    }

    @BindingAdapter("imageBitmapCircle")
    public static void bindImageBitmapCircle(ImageView view, Bitmap bitmap) {
        Glide.with(view.getContext())
            .load(bitmap)
            .apply(new RequestOptions().circleCrop())
            .into(view);
    }

    @BindingAdapter("avatarUrlCircle")
    public static void bindAvatarUrlCircle(ImageView view, String url) {
        Glide.with(view.getContext())
            .load(AddrUtil.join(url))
            .apply(new RequestOptions()
                .placeholder(R.drawable.ic_user_def)
                .error(R.drawable.ic_user_def)
                .circleCrop())
            .into(view);
    }

    /**
     * No placeholder or error image is set here, unlike bindAvatarUrlCircle.
     */
    @BindingAdapter("avatarUrlCircleNoHolder")
    public static void bindAvatarUrlCircleNoHolder(ImageView view, String url) {
        Glide.with(view.getContext())
            .load(AddrUtil.join(url))
            .apply(new RequestOptions()
                .circleCrop())
            .into(view);
    }

    /**
     * Counts 1 to 4 get their own icon, and any count of 5 or more shares the fifth; zero or a
     * negative count leaves the current image untouched.
     */
    @BindingAdapter("visitTimes")
    public static void bindVisitTimes(ImageView view, int times) {

        if (times > 0) {
            if (times == 1) {
                view.setImageResource(R.drawable.ic_visit_times_1);
            } else if(times == 2) {
                view.setImageResource(R.drawable.ic_visit_times_2);
            } else if(times == 3) {
                view.setImageResource(R.drawable.ic_visit_times_3);
            } else if(times == 4) {
                view.setImageResource(R.drawable.ic_visit_times_4);
            } else {
                view.setImageResource(R.drawable.ic_visit_times_5);
            }
        }

    }
}
