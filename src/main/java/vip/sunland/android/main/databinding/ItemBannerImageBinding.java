/*
 * Base binding with no bindable variable that exposes two public image views, the banner image and
 * a video mark.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerIv;

    @NonNull
    public final ImageView videoMark;

    /**
     * Stores the two views exactly as given; localFieldCount is passed through unchanged to
     * ViewDataBinding.
     */
    protected ItemBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerIv
        , ImageView videoMark
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.bannerIv = bannerIv;
        this.videoMark = videoMark;
    }
}
