/*
 * Lists photo directories, each row showing a name, a photo count, a check indicator and an image
 * from getRecent. A row click goes to the optional listener with the position and directory.
 * updateCheckedChange moves the single check mark to one position and refreshes only the rows
 * whose mark changed.
 */
package uoko.android.img.lib.selector;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uoko.android.img.lib.PhotoDirectory;
import uoko.android.img.lib.R;
import uoko.android.img.lib.imageloader.ImageDisplayOptions;
import uoko.android.img.lib.preview.UltraImageView;
import uoko.android.img.lib.recyclerview.BasePhotoSelectorAdapter;
import uoko.android.img.lib.recyclerview.BasePhotoSelectorViewHolder;
import uoko.android.img.lib.recyclerview.OnPhotoSelectorItemClickListener;

public class PhotoDirAdapter extends BasePhotoSelectorAdapter<PhotoDirectory, PhotoDirAdapter.DirViewHolder> {

    private OnPhotoSelectorItemClickListener<PhotoDirectory> mItemClickListener;

    private ImageDisplayOptions displayOption = ImageDisplayOptions.builder();

    @Override
    protected DirViewHolder onCreate(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.uoko_lib__item_photo_dir, parent, false);
        return new DirViewHolder(view);
    }

    @Override
    protected void onBind(DirViewHolder holder, final int position) {
        // This class never sets hasCamera, so position indexes mData directly with no camera
        // offset.
        final PhotoDirectory item = mData.get(position);
        holder.tvName.setText(item.getName());
        // The count is set as the hint, not the text; for example, 12 gives the hint "12张".
        holder.tvCount.setHint(item.getCount() + "张");
        holder.ivIndex.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
        holder.ivAlbum.display(item.getRecent(), displayOption);
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null)
                    mItemClickListener.onItemClick(holder, position, item);
            }
        });
    }

    /**
     * Clears every directory's check and sets only the one at position, then redraws the first
     * previously checked row and the new one. For example, with row 2 checked and position 5, rows
     * 2 and 5 are refreshed; if position was already checked, that row is notified twice.
     */
    public void updateCheckedChange(int position) {
        int preIndex = -1;
        for (int i = 0; i < mData.size(); i++) {
            // Only the first checked entry is latched; any later checked ones are cleared without
            // their own refresh.
            if (preIndex < 0) {
                preIndex = mData.get(i).isCheck() ? i : -1;
            }
            if (i == position) {
                mData.get(i).setCheck(true);
            } else {
                mData.get(i).setCheck(false);
            }
        }

        if (preIndex >= 0) {
            notifyItemChanged(preIndex);
        }
        notifyItemChanged(position);
    }

    public void setOnRecyclerItemClickListener(OnPhotoSelectorItemClickListener<PhotoDirectory> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class DirViewHolder extends BasePhotoSelectorViewHolder {
        LinearLayout rootLayout;

        UltraImageView ivAlbum;
        ImageView ivIndex;
        TextView tvName, tvCount;

        public DirViewHolder(View itemView) {
            super(itemView);

            rootLayout = findView(R.id.uoko_lib_item_photo_dir_root_layout);

            ivAlbum = findView(R.id.iv_album_la);
            ivIndex = findView(R.id.iv_index_la);

            tvName = findView(R.id.tv_name_la);
            tvCount = findView(R.id.tv_count_la);
        }
    }
}
