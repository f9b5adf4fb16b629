/*
 * Abstract binding for a follow-up row whose single exposed view is an ExpandableTextView from the
 * expandabletextviewlibrary, paired with a bindable GuideFollowUpItem slot; the constructor passes
 * the root and listener count up to ViewDataBinding and keeps the view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import vip.sunland.android.main.ui.guide.GuideFollowUpItem;

public abstract class ItemGuideChannelFollowUpBinding extends ViewDataBinding {
        @NonNull
        public final ExpandableTextView contentTv;
    @Bindable
    protected GuideFollowUpItem mItem;

    protected ItemGuideChannelFollowUpBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ExpandableTextView contentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
    }

}
