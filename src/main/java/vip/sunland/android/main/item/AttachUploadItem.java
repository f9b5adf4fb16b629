/*
 * List cell for the attachment upload slot, drawn with the item_attach_upload layout; isVideo is a
 * public flag, set at construction, that the binding can read.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class AttachUploadItem extends BaseItem {

    public boolean isVideo;

    public AttachUploadItem(boolean isVideo) {
        this.isVideo = isVideo;
    }

    @Override
    public int getLayout() {
        return R.layout.item_attach_upload;
    }
}
