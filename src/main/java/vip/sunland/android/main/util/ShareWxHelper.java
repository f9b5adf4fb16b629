/*
 * Shares product and second-hand listings to WeChat as web pages, and shares local images.
 * shareProduct fetches product data through ProductViewModel and shares once it arrives.
 * share2ndSource downloads a cover image through DownloadMediaViewModel and shares once the file
 * path arrives. Both attach an observer that removes itself after its first change and show a
 * loading indicator that the share callbacks hide. The private format helper builds the
 * description text and drops any empty piece along with its decorations.
 */
package vip.sunland.android.main.util;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import edu.ralriria.android.arouter.provider.ProviderManager;
import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.entity.ProductReq;
import edu.ralriria.android.entity.SecProjectDetail;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.util.AddrUtil;
import edu.ralriria.android.utils.ToastUtils;

import net.arvin.socialhelper.SocialConfig;
import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.WXShareEntity;

import vip.sunland.android.main.constant.DealType;
import vip.sunland.android.main.viewmodel.DownloadMediaViewModel;
import vip.sunland.android.main.viewmodel.ProductViewModel;

public class ShareWxHelper {

    /**
     * These URL constants are built from the public provider's H5 base once, when the class loads,
     * so a later change to that base is not picked up.
     */
    public static final String URL_PROJECT = ProviderManager.getPublicProvider().getH5() + "/#/building";

    public static final String URL_PRODUCT = ProviderManager.getPublicProvider().getH5() + "/#/1";

    public static final String URL_SECOND = ProviderManager.getPublicProvider().getH5() + "/#/secondhand";

    /**
     * The observer is attached before showLoading and getProduct, so the request is only issued
     * once something is listening for its reply.
     */
    public static void shareProduct(BaseActivity activity, long projectId, String customerName) {
        ProductViewModel viewModel = activity.bindViewModel(ProductViewModel.class);

        TidyLiveData<ProductReq> productCallback = viewModel.productCallback();
        productCallback.observe(activity, new Observer<ProductReq>() {
            @Override
            public void onChanged(ProductReq data) {
                // A null product counts as a failure: loading is hidden, a toast is shown, and the
                // observer detaches without sharing.
                if (data == null) {
                    activity.hideLoading();
                    ToastUtils.shortToast("分享失败，请稍后重试");
                    productCallback.removeObserver(this);
                    return;
                }
                // The description joins several pieces, and a piece that is empty is left out. For
                // example, customer "Li", project "X", houseNo "3-101" and area "90" give
                // "Li，我为您精心推荐X3-101, 90". houseNo has no separator in front of it, while area,
                // house type and price each get ", ".
                SocialConfig.get().shareWX(activity, new SocialShareCallback() {
                    @Override
                    public void shareSuccess() {
                        activity.hideLoading();
                    }

                    @Override
                    public void socialError(String errorString) {
                        ToastUtils.shortToast("分享失败：" + errorString);
                        activity.hideLoading();
                    }
                }, WXShareEntity.createWebPageInfo(false,
                        String.format(URL_PRODUCT + "?id=%s&tel=%s",projectId, UserManager.get().getUser().phone),
                        data.localCoverPath,
                        format(customerName, null, "，") + "我为您精心推荐" + data.projectName + format(data.houseNo, null, null) + format(data.area, ", ", null) +
                                format(data.houseTypeName, ", ", null) + format(data.totalPrice, ", ", null),
                        "点击查看优质房源"));
                // Detaching here means a later emission of productCallback cannot start a second
                // share.
                productCallback.removeObserver(this);
            }
        });
        activity.showLoading();
        viewModel.getProduct(projectId);
    }

    public static void share2ndSource(BaseActivity activity, SecProjectDetail data, String customerName, boolean isCache) {
        activity.showLoading();
        DownloadMediaViewModel downloadMediaViewModel = activity.bindViewModel(DownloadMediaViewModel.class);
        downloadMediaViewModel.pathCallback.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String filePath) {
                //分享到微信
                String url = URL_SECOND + String.format("?%s=%s", "id", data.id);
                // With isCache false the URL is URL_SECOND?id=5&tel=…. With isCache true, platform
                // and type parameters go between the id and tel.
                if (isCache) {
                    url += String.format("&platform=android&%s=%s", "type", "SecondHandHouse");
                }
                url += "&tel=" + UserManager.get().getUser().phone;

                // If dealType equals DealType.LEASE, the rent is shown; otherwise the total price
                // is. For example, title "A", area "80" and rent "3000" give "A，面积：80㎡，月租金：3000元".
                SocialConfig.get().shareWX(activity, new SocialShareCallback() {
                    @Override
                    public void shareSuccess() {
                        activity.hideLoading();
                    }

                    @Override
                    public void socialError(String errorString) {
                        ToastUtils.shortToast("分享失败：" + errorString);
                        activity.hideLoading();
                    }
                }, WXShareEntity.createWebPageInfo(false,
                        url,
                        filePath,
                        format(customerName, null, "，") + "我为您精心推荐",
                        format(data.title, null, "，") +
                                format(data.area, "面积：", "㎡") +
                                (DealType.LEASE.getType().equals(data.dealType) ?
                                        format(data.monthlyRent, "，月租金：", "元") :
                                        format(data.totalPrice, "，总价：", "元"))));
                // Removing the observer after one share stops any later path emission from sharing
                // again.
                downloadMediaViewModel.pathCallback.removeObserver(this);
            }
        });

        // Only the first entry of the comma-separated imageEnv is used, so "a.jpg,b.jpg" yields
        // "a.jpg". An empty imageEnv leaves imagePath null before it goes to AddrUtil.join.
        String imagePath = null;
        if (!TextUtils.isEmpty(data.imageEnv)) {
            imagePath = data.imageEnv.split(",")[0];
        }
        downloadMediaViewModel.download(AddrUtil.join(imagePath), "source_cover.jpg");
    }

    /**
     * Returns "" when text is null or empty. Otherwise it returns head + text + tail, skipping a
     * null or empty head or tail, so format("90", ", ", null) gives ", 90".
     */
    private static String format(String text, String head, String tail) {
        return TextUtils.isEmpty(text) ? "" : (TextUtils.isEmpty(head) ? "" : head) + text + (TextUtils.isEmpty(tail) ? "" : tail);
    }

    /**
     * Unlike the other two share methods, this one calls no showLoading, yet both callbacks still
     * call hideLoading. isCircle is passed straight to createImageInfo.
     */
    public static void shareImage(BaseActivity activity, boolean isCircle, String path) {
        SocialConfig.get().shareWX(activity, new SocialShareCallback() {
            @Override
            public void shareSuccess() {
                activity.hideLoading();
            }

            @Override
            public void socialError(String errorString) {
                ToastUtils.shortToast("分享失败：" + errorString);
                activity.hideLoading();
            }
        }, WXShareEntity.createImageInfo(isCircle, path));
    }
}
