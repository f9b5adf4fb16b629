/*
 * Shows photos in a three-column grid of square cells, optionally preceded by a camera cell. In
 * single mode (mSelectionMode 0) tapping a photo reports its path. In other modes each cell has a
 * checkbox whose changes the OnPhotoItemSelector must accept before they are stored on the
 * PhotoBean, and tapping a photo opens a preview over all paths. The preview path list is built on
 * the first tap and dropped whenever setData replaces the list.
 */
package uoko.android.img.lib.selector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import uoko.android.img.lib.PhotoActivity;
import uoko.android.img.lib.PhotoBean;
import uoko.android.img.lib.R;
import uoko.android.img.lib.imageloader.ImageDisplayOptions;
import uoko.android.img.lib.preview.UltraImageView;
import uoko.android.img.lib.recyclerview.BasePhotoSelectorAdapter;
import uoko.android.img.lib.recyclerview.BasePhotoSelectorViewHolder;

public class PhotoDirItemAdapter extends BasePhotoSelectorAdapter<PhotoBean, PhotoDirItemAdapter.DirItemViewHolder> {
    //选择模式 (0 为单选)
    private int mSelectionMode;

    private OnPhotoItemSelector mSelector;
    private ArrayList<String> mPreDatas;

    private FrameLayout.LayoutParams lp;
    private ImageDisplayOptions displayOption;

    public PhotoDirItemAdapter(Context context, int selectionMode, boolean hasCamera) {
        this.mSelectionMode = selectionMode;
        this.hasCamera = hasCamera;

        // Each cell is a third of the screen width, e.g. 1080 px gives 360 px squares; the same
        // size is passed to image loading.
        int size = PhotoActivity.SCR_WIDTH / 3;
        lp = new FrameLayout.LayoutParams(size, size);

        displayOption = ImageDisplayOptions.builder().withError(R.drawable.uoko_lib__ic_image_load_failed)
                .withHolder(R.drawable.uoko_lib__ic_image_loading).withSize(size, size);
    }

    public void setPhotoSelector(OnPhotoItemSelector selector) {
        mSelector = selector;
    }

    @Override
    public void setData(List<PhotoBean> data) {
        super.setData(data);
        // Drops the cached preview paths so the next tap rebuilds them from the new list.
        mPreDatas = null;
    }

    @Override
    protected DirItemViewHolder onCreate(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_CAMERA_FLAG) {
            view = layoutInflater.inflate(R.layout.uoko_lib__item_photo_dir_camera, parent, false);
        } else {
            view = layoutInflater.inflate(R.layout.uoko_lib__item_photo_dir_item, parent, false);
        }
        return new DirItemViewHolder(view);
    }

    @Override
    protected void onBind(DirItemViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA_FLAG) {
            holder.mCameraLayout.setLayoutParams(lp);
            holder.mCameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelector != null) mSelector.onCamera();
                }
            });
        } else {
            // Adapter positions count the camera cell, so with hasCamera set, position 1 maps to
            // the first photo.
            final PhotoBean photoBean = mData.get(hasCamera ? position - 1 : position);

            holder.mRootLayout.setLayoutParams(lp);
            // Columns come from the adapter position, camera cell included, so the first two
            // columns get a right gap and the third only a bottom gap; e.g. position 5 is in the
            // third column.
            if (position % 3 == 0 || position % 3 == 1) {
                holder.mRootLayout.setPadding(0, 0, PhotoActivity.dp2px(1), PhotoActivity.dp2px(1));
            } else {
                holder.mRootLayout.setPadding(0, 0, 0, PhotoActivity.dp2px(1));
            }

            holder.mUltraImageView.display(photoBean.getPath(), displayOption);

            // Cleared before setChecked so that restoring a recycled holder's state does not fire
            // the previous item's listener.
            holder.mCheckBox.setOnCheckedChangeListener(null);
            if (mSelectionMode == 0) {
                // In single mode the checkbox is hidden and no check listener is attached.
                holder.mCheckBox.setVisibility(View.INVISIBLE);
            } else {
                holder.mCheckBox.setChecked(photoBean.isCheck());
                holder.mMaskView.setVisibility(photoBean.isCheck() ? View.VISIBLE : View.INVISIBLE);

                holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The widget's isChecked is not used; the new state is derived from the
                        // bean instead.
                        onSelectCheckLogic(holder.mMaskView, holder.mCheckBox, photoBean);
                    }
                });
            }
            holder.mUltraImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelector == null) return;
                    if (mSelectionMode == 0) {
                        mSelector.onSingle(photoBean.getPath());
                    } else {
                        // Built once from all photos, so the index found below is the tapped
                        // photo's place in mData, not counting the camera cell.
                        if (mPreDatas == null) {
                            mPreDatas = new ArrayList<>();
                            for (PhotoBean item : mData) {
                                mPreDatas.add(item.getPath());
                            }
                        }

                        // indexOf returns the first matching path, so a duplicated path opens at
                        // its earliest copy.
                        mSelector.onPreview(mPreDatas, mPreDatas.indexOf(photoBean.getPath()));
                    }
                }
            });
        }
    }

    private void onSelectCheckLogic(View mask, CheckBox checkBox, PhotoBean photoBean) {
        // The new state is the inverse of the bean's, not the widget's. The change is kept only if
        // a selector exists and onSelector returns true; otherwise the box and mask are shown
        // unchecked.
        boolean isChecked = !photoBean.isCheck();
        boolean canSelect = mSelector != null && mSelector.onSelector(isChecked, photoBean.getPath());
        if (canSelect) {
            photoBean.setCheck(isChecked);
            mask.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            checkBox.setChecked(isChecked);
        } else {
            mask.setVisibility(View.INVISIBLE);
            checkBox.setChecked(false);
        }
    }


    class DirItemViewHolder extends BasePhotoSelectorViewHolder {
        FrameLayout mCameraLayout;
        FrameLayout mRootLayout;
        UltraImageView mUltraImageView;
        View mMaskView;
        CheckBox mCheckBox;

        public DirItemViewHolder(View itemView) {
            super(itemView);

            mCameraLayout = findView(R.id.uoko_lib__photo_dir_camera_layout);
            mRootLayout = findView(R.id.uoko_lib__photo_dir_item_root_layout);

            mUltraImageView = findView(R.id.uoko_lib__photo_dir_item_ultra_img);

            mMaskView = findView(R.id.uoko_lib__photo_dir_item_mask);
            mCheckBox = findView(R.id.uoko_lib__photo_dir_item_ck_box);
        }
    }

    /**
     * Host callbacks; onSelector returns whether picking or unpicking the path is accepted.
     */
    public interface OnPhotoItemSelector {
        /**
         * 点击选择
         */
        boolean onSelector(boolean pick, String path);

        /**
         * 打开相机
         */
        void onCamera();

        /**
         * 预览图片
         */
        void onPreview(ArrayList<String> previewDatas, int position);

        /**
         * 单选模式下的回调
         */
        void onSingle(String path);
    }
}
