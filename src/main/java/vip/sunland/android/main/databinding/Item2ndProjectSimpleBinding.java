/*
 * Base binding for a row whose only bindable variable is a SecondProjectSimpleItem; it exposes no
 * view fields and only forwards construction to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.SecondProjectSimpleItem;

public abstract class Item2ndProjectSimpleBinding extends ViewDataBinding {

    @Bindable
    protected SecondProjectSimpleItem mItem;

    protected Item2ndProjectSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
