/*
 * Abstract binding that exposes an ImageView icon and the TextViews pickFrom and takePhoto of one
 * layout as final fields set once in the constructor, with no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWaterHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView pickFrom;
    @NonNull
    public final TextView takePhoto;

    protected ActivityWaterHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView pickFrom
        , TextView takePhoto
        ) {
        // The subclass passes in views already looked up from the layout, in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.pickFrom = pickFrom;
        this.takePhoto = takePhoto;
    }
}
