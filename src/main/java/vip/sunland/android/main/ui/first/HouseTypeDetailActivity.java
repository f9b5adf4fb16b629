/*
 * Shows house-type pictures in a swipeable pager, one HouseTypeBean per page, with the page's
 * name, price and area text and with collect, edit and save-to-album buttons acting on the current
 * page. The beans come from the "data" parcelable list in the intent or, when that is absent, from
 * a detail request by the id in extra "four". mTypeBeanList and allAlbums are kept in parallel,
 * with index i holding a bean and its image path, and getCurrentPageBean reads the bean under the
 * pager's current item. Favorite state changes arrive through the cancel-collection LiveData and
 * the REFRESH_ON_FAVORITE_UPDATED event, so the activity registers with the event bus in onCreate
 * and unregisters in onDestroy.
 */
package vip.sunland.android.main.ui.first;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.qmui.QMUtil;
import edu.ralriria.android.util.AddrUtil;
import edu.ralriria.android.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.DealType;
import vip.sunland.android.main.constant.ProjectType;
import vip.sunland.android.main.databinding.ActivityHouseTypeDetailBinding;
import vip.sunland.android.main.ui.collection.CollectionFolderPicker;
import vip.sunland.android.main.ui.collection.CollectionViewModel;
import vip.sunland.android.main.util.AppUtils;
import vip.sunland.android.main.util.CollectionUtils;
import vip.sunland.android.main.util.JsonUtils;
import vip.sunland.android.main.viewmodel.DownloadMediaViewModel;

public class HouseTypeDetailActivity extends BaseActivity {

    private ActivityHouseTypeDetailBinding mBinding;
    private String mDealType;
    private String mProjectId;
    /**
     * True only when extra "one" is "Business" and the deal type equals the SELL type; it decides
     * whether pages bind the whole bean or only the text built by bindDataForOthers.
     */
    private boolean isShopSale;
    /**
     * Null until the intent list arrives or the detail request succeeds; click handlers return
     * early while it is null, because getCurrentPageBean would fail on it.
     */
    private List<HouseTypeBean> mTypeBeanList;
    private CollectionViewModel mCollectionViewModel;
    /**
     * Image paths in the same order as mTypeBeanList; the pager's page count and images come from
     * this list, not from the beans.
     */
    private final List<String> allAlbums = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Event.register(this);
        Intent intent = getIntent();
        mDealType = intent.getStringExtra("two");
        mProjectId = intent.getStringExtra("three");
        isShopSale = "Business".equals(intent.getStringExtra("one")) && DealType.SELL.getType().equals(mDealType);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_type_detail);
        mBinding.setLifecycleOwner(this);
        mBinding.setIsShopSale(isShopSale);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        // 收藏
        mBinding.collectBtn.setOnClickListener(v -> {
            // Ignored until beans exist, as there is no current page bean to act on.
            if (mTypeBeanList == null) {
                return;
            }
            HouseTypeBean bean = getCurrentPageBean();
            // A favorited bean is removed through CollectionViewModel using its favoriteId, which
            // is assigned further down in onCreate before any click can arrive. Otherwise a folder
            // picker gets the bean id, the new-project type and the deal type, and the icon turns
            // on only when onEvent receives REFRESH_ON_FAVORITE_UPDATED.
            if (bean.favorited != null && bean.favorited) {
                // 取消收藏
                mCollectionViewModel.setup(
                        bean.id,
                        ProjectType.NEW.getType(),
                        mDealType
                );
                List<String> list = new ArrayList<>();
                list.add(bean.favoriteId);
                mCollectionViewModel.cancelCollection(bean.id, list);
            } else {
                CollectionFolderPicker picker = new CollectionFolderPicker();
                Bundle args = new Bundle();
                args.putString("one", bean.id);
                args.putString("two", ProjectType.NEW.getType());
                args.putString("three", mDealType);
                picker.setArguments(args);
                picker.show(getSupportFragmentManager(), "CollectionFolderPicker");
            }
        });
        // 编辑
        mBinding.editBtn.setOnClickListener(v -> {
            Intent i = new Intent();
            i.putExtra("one", mProjectId);
            i.putExtra("two", mDealType);
            if (mTypeBeanList == null) {
                return;
            }
            HouseTypeBean currPageBean = getCurrentPageBean();
            String originalImage = currPageBean.image;
            if (!CollectionUtils.isEmpty(allAlbums)) {
                // This sets the current bean's image field to every album joined by commas,
                // e.g. "a.jpg,b.jpg", while the bean is serialized for editing.
                currPageBean.image = String.join(",", allAlbums);
            }
            i.putExtra("three", JsonUtils.obj2Json(currPageBean, HouseTypeBean.class));
            // Restoring right after serializing keeps the in-memory bean with its own single
            // image, so only the JSON sent to the editor carries the joined list.
            currPageBean.image = originalImage;
            i.setClass(this, FirstHouseTypeEditActivity.class);
            // Request code 1; onActivityResult does not check the code and only looks at RESULT_OK
            // and extra "one".
            startActivityForResult(i, 1);
        });
        // 保存到相册
        DownloadMediaViewModel downloadVm = bindViewModel(DownloadMediaViewModel.class);
        // The loading shown by the download click is hidden here whatever the outcome; an empty
        // path counts as a failure.
        downloadVm.pathCallback.observe(this, path -> {
            hideLoading();
            if (TextUtils.isEmpty(path)) {
                ToastUtils.shortToast("下载失败，请重试");
                return;
            }
            // The media scanner broadcast makes the saved file show up in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            ToastUtils.shortToast("保存成功");
        });
        findViewById(R.id.download).setOnClickListener(v -> {
            if (mTypeBeanList == null) {
                return;
            }
            showLoading();
            // Only the current page's image is downloaded, its stored path passed through
            // AddrUtil.join first, as for the pager images.
            downloadVm.downloadToAlbum(AddrUtil.join(getCurrentPageBean().image));
        });
        // 取消收藏回调
        mCollectionViewModel = bindViewModel(CollectionViewModel.class);
        mCollectionViewModel.getCancelCollectionResult().observe(this, result -> {
            // Success needs both a succeeded state and a true payload; the current bean then loses
            // its favoriteId, so a later tap opens the picker again.
            if (result.isSucceed() && result.data()) {
                Event.create(EventConst.REFRESH_ON_FAVORITE_UPDATED).post();
                HouseTypeBean bean = getCurrentPageBean();
                bean.favorited = false;
                bean.favoriteId = null;
                mBinding.collectBtn.setImageResource(R.drawable.vector_ic_liked_0);
            } else {
                // Failure only shows a hint; the returned LiveData is observed with an empty
                // callback.
                QMUtil.failHint("取消收藏失败").observe(this, aBoolean -> {

                });
            }
        });

        FirstAbilityViewModel abilityViewModel = bindViewModel(FirstAbilityViewModel.class);
        mBinding.setAbilityVm(abilityViewModel);
        abilityViewModel.queryWhetherProjectManager(mProjectId);

        // When the "data" extra is present the pager is built at once, with no request.
        mTypeBeanList = getIntent().getParcelableArrayListExtra("data");
        if (mTypeBeanList != null) {
            setupImagesPager();
        } else {
            String id = intent.getStringExtra("four");
            if (id != null) {
                HouseTypeViewModel vm = bindViewModel(HouseTypeViewModel.class);
                mBinding.setVm(vm);
                vm.getHouseTypeDetail().observe(this, houseTypeDetailBeanStateData -> {
                    hideLoading();
                    if (houseTypeDetailBeanStateData.isSucceed() && houseTypeDetailBeanStateData.data() != null) {
                        // On failure or null data the list stays null, which leaves the pager
                        // empty and the buttons inert.
                        mTypeBeanList = houseTypeDetailBeanStateData.data().splitToListWhenHasMultiPictures();
                        // 刷新界面
                        setupImagesPager();
                    }
                });
                // Loading is shown after observing starts and hidden on any response, successful
                // or not.
                showLoading();
                vm.requestHouseTypeDetail(id);
            }
        }
    }

    /**
     * 非商铺出售时绑定名称、价格与面积描述
     */
    private void bindDataForOthers(HouseTypeBean bean) {
        // The name is only replaced when the bean has one, so a page without a name keeps the
        // previous page's name.
        if (!TextUtils.isEmpty(bean.name)) {
            mBinding.setNameDesc(bean.name);
        }
        // Builds the price line, e.g. monthlyPayment "3000" with no down payment gives "月供3000元";
        // structureArea "89" and direction "南" then give "建面89㎡  朝向南".
        String tmp = "";
        if (!TextUtils.isEmpty(bean.downPayment)) {
            tmp += String.format("首付%s  ", AppUtils.formatPrice(bean.downPayment));
        }
        if (!TextUtils.isEmpty(bean.monthlyPayment)) {
            tmp += String.format("月供%s元", bean.monthlyPayment);
        }
        mBinding.setValueDesc(tmp);
        tmp = "";
        if (!TextUtils.isEmpty(bean.structureArea)) {
            tmp += String.format("建面%s㎡  ", bean.structureArea);
        }
        if (!TextUtils.isEmpty(bean.direction)) {
            tmp += String.format("朝向%s", bean.direction);
        }
        mBinding.setAreaDesc(tmp);
    }

    private void setupImagesPager() {
        // Appends each bean's image to allAlbums in order, keeping index i of both lists paired.
        if (CollectionUtils.isNotEmpty(mTypeBeanList)) {
            for (int i = 0; i < mTypeBeanList.size(); i++) {
                allAlbums.add(mTypeBeanList.get(i).image);
            }
        }
        // The title counts pages from 1, e.g. 4 pictures start as 1/4 and the third page shows
        // 3/4.
        mBinding.title.setText(String.format("%s/%s", 1, allAlbums.size()));
        ViewPager.OnPageChangeListener listener;
        mBinding.viewPager.addOnPageChangeListener(listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // An empty list has no bean for position 0; returning keeps the manual first-page
                // call from failing.
                if (mTypeBeanList.isEmpty()) {
                    return;
                }
                mBinding.title.setText(String.format("%s/%s", position + 1, allAlbums.size()));
                HouseTypeBean bean = mTypeBeanList.get(position);
                // Shop sales bind the whole bean to the layout; other types only get the three
                // text lines from bindDataForOthers.
                if (isShopSale) {
                    mBinding.setBean(bean);
                } else {
                    bindDataForOthers(bean);
                }
                // A null favorited flag counts as not favorited.
                if (Optional.ofNullable(bean.favorited).orElse(false)) {
                    mBinding.collectBtn.setImageResource(R.drawable.vector_ic_liked_1);
                } else {
                    mBinding.collectBtn.setImageResource(R.drawable.vector_ic_liked_0);
                }
            }
        });
        // ViewPager does not report the first shown page to listeners, so without the manual call
        // that follows, page 0's title, texts and icon would stay unset.
        mBinding.viewPager.setAdapter(new VpAdapter());
        // 主动设置第0页
        listener.onPageSelected(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 修改并保存
            Optional.ofNullable(JsonUtils.json2Obj(
                    data.getStringExtra("one"), HouseTypeBean.class
            )).ifPresent(newBean -> {
                // A null list becomes an empty one, so the loop does nothing; beans are matched by
                // id and only the first match is replaced.
                List<HouseTypeBean> houseTypeBeans = Optional.ofNullable(mTypeBeanList).orElseGet(ArrayList::new);
                for (int i = 0; i < houseTypeBeans.size(); i++) {
                    if (TextUtils.equals(newBean.id, houseTypeBeans.get(i).id)) {
                        mTypeBeanList.set(i, newBean);
                        // allAlbums gets the new image at the same index so the pager shows the
                        // edited picture.
                        allAlbums.set(i, newBean.image);
                        // setBean runs for both kinds of deal; non-shop sales also get their text
                        // lines rebuilt.
                        mBinding.setBean(newBean);
                        if (!isShopSale) {
                            bindDataForOthers(newBean);
                        }
                        // Because getItemPosition returns POSITION_NONE, notifyDataSetChanged
                        // rebuilds every live page, so images reload from allAlbums.
                        Optional.ofNullable(mBinding.viewPager.getAdapter()).ifPresent(PagerAdapter::notifyDataSetChanged);
                        break;
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Marks the current page's bean favorited, whichever screen posted the event.
        if (event.getCode() == EventConst.REFRESH_ON_FAVORITE_UPDATED) {
            HouseTypeBean bean = getCurrentPageBean();
            bean.favorited = true;
            mBinding.collectBtn.setImageResource(R.drawable.vector_ic_liked_1);
        } else if (event.getCode() == 20) {
            finish();
        }
    }

    private HouseTypeBean getCurrentPageBean() {
        // Precondition: mTypeBeanList is non-null and has an entry at the current item; callers
        // check for null first.
        return mTypeBeanList.get(mBinding.viewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Event.unregister(this);
    }

    private class VpAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The page count follows allAlbums rather than mTypeBeanList; after setupImagesPager
            // both have the same size.
            return allAlbums.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return o == view;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a fresh zoomable PhotoView added with -1, -1, meaning MATCH_PARENT for
            // width and height, and Glide loads it from the joined path.
            PhotoView photoView = new PhotoView(container.getContext());
            container.addView(photoView, -1, -1);
            Glide.with(container)
                    .load(AddrUtil.join(HouseTypeDetailActivity.this.allAlbums.get(position)))
                    .into(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem returned, which isViewFromObject matches
            // by identity.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes every notifyDataSetChanged destroy and recreate all
            // pages instead of keeping them.
            return POSITION_NONE;
        }
    }
}
