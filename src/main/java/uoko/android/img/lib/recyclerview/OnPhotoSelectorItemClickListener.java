/*
 * Callback for a clicked row, with its holder, position and data item.
 */
package uoko.android.img.lib.recyclerview;

public interface OnPhotoSelectorItemClickListener<T> {
    void onItemClick(BasePhotoSelectorViewHolder holder, int position, T t);
}
