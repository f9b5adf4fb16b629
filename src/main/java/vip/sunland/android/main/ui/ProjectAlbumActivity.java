/*
 * Shows a set of named image albums as one swipeable gallery, with a strip of album tabs above it
 * and a download button for the current picture. Every album's image paths are joined into one
 * flat list in album order, so the pager works on flat positions while the tabs work on album
 * indexes; the page listener and the tab click handler convert between the two by summing album
 * sizes. In hd mode the pager is hidden and only the first image of the chosen album is fetched as
 * a file and shown in a zoomable large-image view. Downloads go through a view model, whose path
 * result ends the loading state and reports success or failure.
 */
package vip.sunland.android.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.entity.Project;
import edu.ralriria.android.util.AddrUtil;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.CatchViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import tech.ralvevan.log.android.LogUtil;

import vip.sunland.android.main.R;
import vip.sunland.android.main.util.CollectionUtils;
import vip.sunland.android.main.viewmodel.DownloadMediaViewModel;

public class ProjectAlbumActivity extends BaseActivity {
    /**
     * Albums as received from the intent; each one's image list feeds both the flat list and its
     * tab title.
     */
    private List<Project.AlbumBean> album;
    /**
     * Image paths of every album, concatenated in album order; a pager position indexes straight
     * into this list.
     */
    private final List<String> allAlbums = new ArrayList<>();
    /**
     * Start selector from the intent: a flat page number normally, an album number in hd mode.
     */
    private int index;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        album = intent.getParcelableArrayListExtra("album");
        index = intent.getIntExtra("index", 0);
        boolean hdMode = intent.getBooleanExtra("hdMode", false);
        // A null or empty album list leaves the flat list empty, so the pager has no pages and the
        // title reads 1/0.
        if (CollectionUtils.isNotEmpty(album)) {
            for (int i = 0; i < album.size(); i++) {
                allAlbums.addAll(album.get(i).images);
            }
        }
        setContentView(R.layout.activity_project_album);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        TextView tvTitle = findViewById(R.id.title);
        MagicIndicator indicator = findViewById(R.id.indicator);
        CatchViewPager viewPager = findViewById(R.id.view_pager);
        SubsamplingScaleImageView hdIv = findViewById(R.id.hd_iv);
        // The title starts at page one; later pages update it through the listener below.
        tvTitle.setText(String.format("%s/%s", 1, allAlbums.size()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvTitle.setText(String.format("%s/%s", position + 1, allAlbums.size()));
                // Walks the albums with a running start offset to find the album that owns the
                // flat position. With album sizes 3 and 2, position 4 fails [0,3), then falls in
                // [3,5), so tab 1 is selected.
                int count = 0;
                for (int i = 0; i < album.size(); i++) {
                    int offset = count + album.get(i).images.size();
                    if (position >= count && position < offset) {
                        indicator.onPageSelected(i);
                        break;
                    }
                    count = offset;
                }
            }
        });
        viewPager.setAdapter(new InnerPagerAdapter());
        // In hd mode `index` selects an album, so the pager starts at that album's first image.
        int page = index;
        if (hdMode) {
            page = 0;
            // With album sizes 3, 4, 5 and index 2, page becomes 3 + 4 = 7; the loop also stops at
            // the album count, so a too-large index gives the total image count, which the range
            // check below does not jump to.
            for (int i = 0; i < index && i < album.size(); i++) page += album.get(i).images.size();
        }
        final int startPage = page;
        if (startPage > 0 && startPage < allAlbums.size()) {
            // Only pages inside the flat list cause a jump, and page 0 needs none. The jump is
            // posted, so it runs after onCreate returns.
            viewPager.post(() -> viewPager.setCurrentItem(startPage));
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return album.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(String.format("%s(%s)", album.get(index).name, album.get(index).images.size()));
                titleView.setTextSize(13f);
                titleView.setNormalColor(Color.WHITE);
                titleView.setSelectedColor(Color.WHITE);
                // Jumps to the first image of the tapped album, the sum of the sizes of all albums
                // before it; with sizes 3, 4, 5, tapping tab 2 goes to page 7.
                titleView.setOnClickListener(v -> {
                    int count = 0;
                    for (int i = 0; i < album.size(); i++) {
                        if (i == index) break;
                        count += album.get(i).images.size();
                    }
                    viewPager.setCurrentItem(count);
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Integer.MAX_VALUE);
                indicator.setHorizontalPadding(ViewKnife.dip2px(8));
                indicator.setVerticalPadding(ViewKnife.dip2px(2));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        DownloadMediaViewModel vm = bindViewModel(DownloadMediaViewModel.class);
        // An empty or null path means the download failed; otherwise the saved file is sent to the
        // media scanner so the system media index picks it up.
        vm.pathCallback.observe(this, s -> {
            LogUtil.d(TAG, "pathCallback: " + s);
            hideLoading();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.shortToast("下载失败，请重试");
            } else {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(s))));
                ToastUtils.shortToast("下载成功");
            }
        });
        findViewById(R.id.download).setOnClickListener(v -> {
            showLoading("下载中...");
            // Joins the current flat entry into a full address before handing it to the view
            // model; the loading state stays up until pathCallback fires.
            vm.downloadToAlbum(AddrUtil.join(allAlbums.get(viewPager.getCurrentItem())));
        });
        if (hdMode) {
            // Invisible rather than gone keeps the pager laid out with its adapter and current
            // item while the large-image view shows the picture.
            viewPager.setVisibility(View.INVISIBLE);
            hdIv.setDoubleTapZoomScale(0.3f);
            displayInHdMode(hdIv);
        }
    }

    /**
     * Loads only the first image of album index, so index must name an album with at least one
     * image. Glide downloads it to a local file, and the file URI goes to the subsampling view,
     * which decodes large images in tiles instead of as one bitmap.
     */
    private void displayInHdMode(SubsamplingScaleImageView hdIv) {
        String url = AddrUtil.join(album.get(index).images.get(0));
        Glide.with(this).asFile().load(url).into(new CustomViewTarget<SubsamplingScaleImageView, File>(hdIv) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                showLoading();
            }

            // Nothing to release here: the image reached the view as a file URI, not a drawable,
            // so the view keeps what it shows.
            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                hideLoading();
                ToastUtils.shortToast("加载失败");
            }

            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                hideLoading();
                hdIv.setImage(ImageSource.uri(Uri.fromFile(resource)));
            }
        });
    }

    /**
     * Provides one page per flat image path, building a fresh PhotoView each time a page is
     * instantiated.
     */
    private class InnerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return allAlbums.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough.
            return object == view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // -1 is MATCH_PARENT for both width and height, so each photo fills the pager.
            container.addView(photoView, -1, -1);
            Glide.with(container).load(AddrUtil.join(allAlbums.get(position))).into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the same PhotoView added in instantiateItem, so removing it detaches
            // that page.
            container.removeView((View) object);
        }
    }

}
