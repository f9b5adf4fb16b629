/*
 * Holds eight view references (TextViews, an ImageView, a TagGroup, a CheckedTextView and a Space)
 * and the stored Src2ndSelectionItem for a selection row. It also declares setItem abstract, so
 * each concrete subclass must provide it and callers can set the item through this type directly.
 * The constructor forwards root and slot count to ViewDataBinding and stores each view as passed.
 */
package vip.sunland.android.main.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSrc2ndSelectionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final edu.ralriria.android.widget.TagGroup properType;
    @NonNull
    public final android.widget.CheckedTextView selectedCtv;
    @NonNull
    public final android.widget.TextView shopNameTv;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView totalPriceTv;
    // variables
    @Bindable
    protected vip.sunland.android.main.ui.guide.Src2ndSelectionItem mItem;


    protected ItemSrc2ndSelectionBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView contentTv
        , android.widget.ImageView image
        , edu.ralriria.android.widget.TagGroup properType
        , android.widget.CheckedTextView selectedCtv
        , android.widget.TextView shopNameTv
        , android.widget.Space space
        , android.widget.TextView title
        , android.widget.TextView totalPriceTv
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.contentTv = contentTv;
        this.image = image;
        this.properType = properType;
        this.selectedCtv = selectedCtv;
        this.shopNameTv = shopNameTv;
        this.space = space;
        this.title = title;
        this.totalPriceTv = totalPriceTv;
    }
    /**
     * Takes a nullable item; the subclass decides how a null item is shown and when the views
     * refresh.
     */
    public abstract void setItem(@Nullable vip.sunland.android.main.ui.guide.Src2ndSelectionItem Item);
}
