/*
 * Thumbnail cell for an attached image path, with a delete button that reports back through
 * DeleteListener.
 */
package vip.sunland.android.main.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ItemAttachImageBinding;

public class ImageAttachItem extends BaseItem implements View.OnClickListener {

    /**
     * Only the second constructor sets this; the listener-based constructor leaves it false.
     */
    public boolean delHidden;
    public String path;
    private final DeleteListener listener;


    public ImageAttachItem(String path, DeleteListener listener) {
        this.path = path;
        this.listener = listener;
    }

    /**
     * Builds a read-only variant: the listener is null, so tapping delete does nothing.
     */
    public ImageAttachItem(String path, boolean delHidden) {
        this.path = path;
        this.delHidden = delHidden;
        this.listener = null;
    }

    @Override
    public int getLayout() {
        return R.layout.item_attach_image;
    }

    @Override
    public void afterBinding(ViewDataBinding binding, int position) {
        // Reads the item's own binding instead of the argument and wires the delete view to this
        // item on every bind, so a recycled view reports the item it currently shows.
        ItemAttachImageBinding b = (ItemAttachImageBinding) getViewDataBinding();
        b.delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onDelete(this);
        }
    }

    public interface DeleteListener {
        void onDelete(ImageAttachItem item);
    }
}
