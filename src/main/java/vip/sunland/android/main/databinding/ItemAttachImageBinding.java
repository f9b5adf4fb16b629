/*
 * Base binding for an attachment image row, holding a bindable ImageAttachItem and a public delete
 * ImageView.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ImageAttachItem;

public abstract class ItemAttachImageBinding extends ViewDataBinding {

    @Bindable
    protected ImageAttachItem mItem;

    @NonNull
    public final ImageView delete;

    protected ItemAttachImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView delete
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // The delete view is stored once here and is final, so it cannot be replaced later.
        this.delete = delete;
    }
}
