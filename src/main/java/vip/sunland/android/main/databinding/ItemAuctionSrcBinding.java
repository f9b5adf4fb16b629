/*
 * Base binding for an auction source row: a bindable AuctionSrcItem plus three public final views
 * for the image, the price text and the title.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vip.sunland.android.main.item.AuctionSrcItem;

public abstract class ItemAuctionSrcBinding extends ViewDataBinding {

    @Bindable
    protected AuctionSrcItem mItem;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView title;

    /**
     * The views are taken in the order image, priceTv, title, and each is assigned once without
     * any check for null.
     */
    protected ItemAuctionSrcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView image
        , TextView priceTv
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.image = image;
        this.priceTv = priceTv;
        this.title = title;
    }
}
