/*
 * Base binding for an upload row with a single bindable AttachUploadItem and no exposed view
 * fields; the constructor only forwards its arguments.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.AttachUploadItem;

public abstract class ItemAttachUploadBinding extends ViewDataBinding {

    @Bindable
    protected AttachUploadItem mItem;

    protected ItemAttachUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
