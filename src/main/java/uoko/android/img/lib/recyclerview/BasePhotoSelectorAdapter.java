/*
 * Base RecyclerView adapter for the photo selector: it counts items from a list, optionally adds
 * one leading camera slot, and hands view creation and binding to the subclass hooks onCreate and
 * onBind.
 */
package uoko.android.img.lib.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BasePhotoSelectorAdapter<T, VH extends BasePhotoSelectorViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int TYPE_CAMERA_FLAG = 0;
    public static final int TYPE_PHOTO_FLAG = 1;

    protected boolean hasCamera; //是否拥有拍照item

    protected List<T> mData;
    protected LayoutInflater layoutInflater;

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before onCreate so subclasses can inflate through layoutInflater; it is refreshed
        // each time a holder is created.
        layoutInflater = LayoutInflater.from(parent.getContext());
        return onCreate(parent, viewType);
    }

    protected abstract VH onCreate(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBind(holder, position);
    }

    protected abstract void onBind(VH holder, int position);

    @Override
    public int getItemCount() {
        int cnt = mData == null ? 0 : mData.size();
        // With the camera slot, three photos give a count of four; a null list gives zero, or one
        // if hasCamera is set.
        return hasCamera ? cnt + 1 : cnt;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasCamera && position == 0) {
            //拍照
            return TYPE_CAMERA_FLAG;
        } else {
            return TYPE_PHOTO_FLAG;
        }
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
