/*
 * Keeps references to an ImageView, a TagGroup and four TextViews, plus the stored
 * SecWeeklyRecmdItem that a concrete subclass binds into them. The constructor passes the root and
 * observable slot count to ViewDataBinding and stores each view argument unchanged, so the
 * subclass decides by argument order which mapped view goes to which field.
 */
package vip.sunland.android.main.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSecWeeklyRecmdBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView image;
    /**
     * TagGroup comes from the edu.ralriria widget package, not the Android framework.
     */
    @NonNull
    public final edu.ralriria.android.widget.TagGroup tagGroup;
    @NonNull
    public final android.widget.TextView totalPriceTv;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tv3;
    // variables
    @Bindable
    protected vip.sunland.android.main.item.SecWeeklyRecmdItem mItem;


    protected ItemSecWeeklyRecmdBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView image
        , edu.ralriria.android.widget.TagGroup tagGroup
        , android.widget.TextView totalPriceTv
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tv3
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.image = image;
        this.tagGroup = tagGroup;
        this.totalPriceTv = totalPriceTv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
}
