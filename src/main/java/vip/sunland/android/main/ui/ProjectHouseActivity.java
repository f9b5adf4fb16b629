/*
 * Full-screen pager of house-type images, opened through /main/project_house. onCreate has ARouter
 * inject the data list, copies each entry's image path into allAlbums, and builds a ViewPager of
 * zoomable PhotoDraweeViews loaded through FrescoHelper. A page listener rewrites a
 * "position/total" title plus the name, payment and area/orientation texts from the matching
 * HouseTypeBean. The download button asks DownloadPicViewModel to save the current page's image,
 * and pathCallback then reports failure or asks the media scanner to index the saved file.
 */
package vip.sunland.android.main.ui;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.entity.Project;
import edu.ralriria.android.fresco.FrescoHelper;
import edu.ralriria.android.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import vip.sunland.android.main.R;
import edu.ralriria.android.util.AddrUtil;
import vip.sunland.android.main.viewmodel.DownloadPicViewModel;

/**
 * 户型图
 */

@Route(path = "/main/project_house")
public class ProjectHouseActivity extends BaseActivity {


    /**
     * Set by ARouter.inject from a serialized extra. onCreate reads it immediately, so it must be
     * non-null by then.
     */
    @Autowired
    public List<edu.ralriria.android.entity.HouseTypeBean> data;

    /**
     * Index-aligned with data: page i loads allAlbums.get(i), and onPageSelected reads data.get(i)
     * for the texts.
     */
    private final List<String> allAlbums = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the loop below, which dereferences data.
        ARouter.getInstance().inject(this);
        for (int i = 0; i < data.size(); i++) {
            allAlbums.add(data.get(i).image);
        }

        setContentView(R.layout.activity_project_house);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        TextView tvTitle = findViewById(R.id.title);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TextView tvName = findViewById(R.id.name);
        TextView tvDesc = findViewById(R.id.desc);
        TextView tvRedDesc = findViewById(R.id.red_desc);
        // Initial title. onPageSelected rewrites it; for example, position 2 of 5 albums gives
        // "3/5".
        tvTitle.setText(String.format("%s/%s", 1, allAlbums.size()));
        ViewPager.OnPageChangeListener li;
        // The listener is kept in li so it can be called directly for page 0 after the adapter is
        // set, filling the texts before any swipe.
        viewPager.addOnPageChangeListener(li = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvTitle.setText(String.format("%s/%s", position + 1, allAlbums.size()));
                edu.ralriria.android.entity.HouseTypeBean bean = data.get(position);
                // An empty name leaves tvName showing its earlier text. The two other texts are
                // rebuilt from "" each time, so missing fields do clear them.
                if (!TextUtils.isEmpty(bean.name)) {
                    tvName.setText(bean.name);
                }
                String str = "";
                if (!TextUtils.isEmpty(bean.downPayment)) {
                    // Each first part ends with two spaces as a separator. With both values
                    // present, both parts share one line; with only the second, just that part
                    // shows.
                    str += (String.format("首付%s元  ", bean.downPayment));
                }
                if (!TextUtils.isEmpty(bean.monthlyPayment)) {
                    str += (String.format("月供%s元", bean.monthlyPayment));
                }
                tvRedDesc.setText(str);
                str = "";
                if (!TextUtils.isEmpty(bean.structureArea)) {
                    str += (String.format("建面%s㎡  ", bean.structureArea));
                }
                if (!TextUtils.isEmpty(bean.direction)) {
                    str += (String.format("朝向%s", bean.direction));
                }
                tvDesc.setText(str);
            }
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return allAlbums.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page object is the view itself, so instantiateItem returns the view and
                // destroyItem removes that same object.
                return o == view;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is created on every instantiation; pages are not reused.
                PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
                // Zoom limits: medium step 3x, maximum 9x.
                photoDraweeView.setMaximumScale(9F);
                photoDraweeView.setMediumScale(3F);

                BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                        super.onFinalImageSet(id, imageInfo, animatable);

                        // Without image info there are no dimensions to apply.
                        if (imageInfo == null) {
                            return;
                        }
                        // Gives the view the decoded image's width and height so zooming follows
                        // the image's own proportions.
                        photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    }
                };

                // Stored paths go through AddrUtil.join before loading; the download path below is
                // built the same way.
                FrescoHelper.with(AddrUtil.join(allAlbums.get(position)))
                        .defConfig()
                        .progress(R.drawable.common_pic_def)
                        .background(null)
                        .listener(listener)
                        .into(photoDraweeView);
                // A failure to add the view is only printed, and the view is still returned as the
                // page object.
                try {
                    container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return photoDraweeView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }


        });

        // Fills the title and texts for page 0 by hand. data must hold at least one entry, since
        // data.get(0) is read.
        li.onPageSelected(0);
        DownloadPicViewModel vm = bindViewModel(DownloadPicViewModel.class);
        // An empty path means the download failed. Otherwise the broadcast asks the media scanner
        // to index the new file. hideLoading here pairs with the showLoading in the download
        // click.
        vm.pathCallback.observe(this, s -> {
            hideLoading();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.shortToast("下载失败，请重试");
                return;
            }
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(s))));
            ToastUtils.shortToast("保存成功");
        });
        findViewById(R.id.download).setOnClickListener(v -> {
            showLoading();
            // Uses the page currently shown, reading its image from data; allAlbums holds the same
            // path at the same index.
            vm.downloadToAlbum(AddrUtil.join(data.get(viewPager.getCurrentItem()).image));
        });
    }
}
