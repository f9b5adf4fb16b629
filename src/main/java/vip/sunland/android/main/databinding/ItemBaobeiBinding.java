/*
 * Base binding for a BaoBeiItem row that exposes four text views and a select ImageView as public
 * final fields, all set once by the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.BaoBeiItem;

public abstract class ItemBaobeiBinding extends ViewDataBinding {

    /**
     * The bound item is protected, so outside code sees only the view fields.
     */
    @Bindable
    protected BaoBeiItem mItem;

    @NonNull
    public final TextView agentTv;

    @NonNull
    public final TextView baobeiDate;

    @NonNull
    public final TextView building;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView select;

    /**
     * The parameter order agentTv, baobeiDate, building, name, select must match how callers pass
     * the views, because each is assigned directly to the field of the same name.
     */
    protected ItemBaobeiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView agentTv
        , TextView baobeiDate
        , TextView building
        , TextView name
        , ImageView select
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.agentTv = agentTv;
        this.baobeiDate = baobeiDate;
        this.building = building;
        this.name = name;
        this.select = select;
    }
}
