/*
 * Backs product list, detail, edit and submit screens. Lists are paged through loadList, and a
 * fetched product gets a cover image downloaded locally before it is published. House types are
 * cached in their live data after the first successful load. Submission and preview both run
 * uploadTask, which compresses and uploads the images in imageLiveData and joins their URLs, then
 * write the result into the shared productReq. The callback fields are created lazily, so callers
 * go through the accessor methods rather than the fields.
 */
package vip.sunland.android.main.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import edu.ralriria.android.arouter.provider.ProviderManager;
import edu.ralriria.android.constant.PathConst;
import edu.ralriria.android.entity.Attachment;
import edu.ralriria.android.entity.HouseType;
import edu.ralriria.android.entity.Product;
import edu.ralriria.android.entity.ProductReq;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.ComplexLiveData;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.mvvm.TidyLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.network.helper.AttachUploadHelper;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.ImageCompressHelper;
import edu.ralriria.android.utils.ListUtils;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductViewModel extends AbsViewModel {
    private ComplexLiveData<List<Product>> listCallback;
    private TidyLiveData<ProductReq> productCallback;
    private SimpleLiveData<Boolean> delCallback;
    private SimpleLiveData<Long> submitCallback;
    private SimpleLiveData<List<HouseType>> houseTypeCallback;

    /**
     * Last page number that returned rows; loadList(true) requests the page after it.
     */
    private int listIndex;
    /**
     * Shared request object. submit(ProductReq) replaces it, and submit(long) and preUploadImage
     * write images and projectId into whichever object is current.
     */
    private ProductReq productReq = new ProductReq();
    /**
     * Starts as an empty immutable list. deleteImage only mutates a non-empty list, so removals
     * apply to lists that came in through syncImage.
     */
    public final MutableLiveData<List<String>> imageLiveData = new MutableLiveData<List<String>>() {
        {
            setValue(Collections.<String>emptyList());
        }
    };
    /** 图片原图标志 */
    private boolean doNotCompressImage;
    /** 预览回调 */
    public final SimpleLiveData<ProductReq> previewCallback = new SimpleLiveData<>();

    /** 标记是否经过编辑 */
    private boolean edited;

    public ComplexLiveData<List<Product>> listCallback() {
        if (listCallback == null) {
            listCallback = new ComplexLiveData<>();
        }
        return listCallback;
    }

    public TidyLiveData<ProductReq> productCallback() {
        if (productCallback == null) {
            productCallback = new TidyLiveData<>();
        }
        return productCallback;
    }

    public SimpleLiveData<Boolean> delCallback() {
        if (delCallback == null) {
            delCallback = new SimpleLiveData<>();
        }
        return delCallback;
    }

    public SimpleLiveData<Long> submitCallback() {
        if (submitCallback == null) {
            submitCallback = new SimpleLiveData<>();
        }
        return submitCallback;
    }

    public SimpleLiveData<List<HouseType>> houseTypeCallback() {
        if (houseTypeCallback == null) {
            houseTypeCallback = new SimpleLiveData<>();
        }
        return houseTypeCallback;
    }

    /**
     * Any text change marks the form as edited, and nothing here resets the flag.
     */
    public void onEditTextChanged(CharSequence s) {
        edited = true;
    }

    public boolean isEdited() {
        return edited;
    }

    /**
     * The map step downloads a cover before the product reaches observers and stores its local
     * path on the product. The cover URL depends only on the H5 base, not on the id. A failure
     * publishes null.
     */
    public void getProduct(long id) {
        ApiClient.getCommonApi().getProduct(id)
                .map(product -> {
                    // 下载封面
                    product.localCoverPath = DownloadMediaViewModel.downloadPic(
                            ProviderManager.getPublicProvider().getH5()
                                    + "/title.jpg",
                            "wx_cover.jpg",
                            PathConst.PATH_IMAGE_CROP);
                    return product;
                })
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<ProductReq>() {
                    @Override
                    protected void onSucceed(ProductReq data) {
                        productCallback().setValue(data);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        productCallback().setValue(null);
                    }
                });
    }

    /**
     * Page numbers start at 1, so a refresh requests page 1, and with listIndex 3 a load-more
     * requests page 4. listIndex only advances when a page has rows, so after an empty page the
     * next load-more asks for that same page again.
     */
    public void loadList(boolean isMore) {
        int i = 1;
        if (isMore) {
            i += listIndex;
        }
        int finalIndex = i;
        ApiClient.getCommonApi().productList(finalIndex)
                .map(productPaging -> productPaging.rows)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<Product>>() {
                    @Override
                    protected void onSucceed(List<Product> data) {
                        if (ListUtils.isNotEmpty(data)) {
                            listIndex = finalIndex;
                        }
                        listCallback().setData(data, finalIndex, isMore);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        listCallback().setError(t, finalIndex, isMore);
                    }
                });
    }

    public void delete(long id) {
        ApiClient.getCommonApi().delProduct(id)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        delCallback().setData(true);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        delCallback().setError(t);
                    }
                });
    }

    public void reqeustHouseType(long id) {
        // Once house types are cached, they are re-notified instead of refetched, so the id
        // argument has no effect.
        if (ListUtils.isNotEmpty(houseTypeCallback().getData())) {
            houseTypeCallback().reNotify();
            return;
        }

        ApiClient.getCommonApi().houseTypeList(id)
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<List<HouseType>>() {
                    @Override
                    protected void onSucceed(List<HouseType> data) {
                        houseTypeCallback().setData(data);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        houseTypeCallback().setError(t);
                    }
                });
    }

    /**
     * Returns the item at the given index, or null for a negative or too-large index.
     */
    public HouseType findHouseByIndex(int index) {
        List<HouseType> data = houseTypeCallback().getData();
        for (int i = 0; i < data.size(); i++) {
            if (i == index) {
                return data.get(i);
            }
        }

        return null;
    }

    public ProductReq productParam() {
        return productReq;
    }

    /**
     * Replaces the shared request, then submits it under its own projectId.
     */
    public void submit(ProductReq req) {
        this.productReq = req;
        submit(req.projectId);
    }

    /**
     * Images are uploaded first. Their joined URLs and the id are written into productReq before
     * the submit request, and the submit's Long result goes to submitCallback.
     */
    public void submit(long id) {
        Single<Long> task = uploadTask()
                .flatMap(s -> {
                    productReq.images = s;
                    productReq.projectId = id;
                    return ApiClient.getCommonApi().submitProduct(productReq);
                });

        doTask(task, new SimpleObserver<Long>() {
            @Override
            protected void onSucceed(Long data) {
                submitCallback().setData(data);
            }

            @Override
            protected void onFailure(Throwable t) {
                submitCallback().setError(t);
            }
        });

    }

    /**
     * Uploads images and fills productReq the same way as submit, adds fileBaseUrl from the
     * current user, and publishes the request for preview without submitting it.
     */
    public void preUploadImage(long id) {
        uploadTask()
                .compose(SwitchSchedulers.single())
                .compose(autoDisposable())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        productReq.projectId = id;
                        productReq.images = data;
                        productReq.fileBaseUrl = UserManager.get().getUser().fileBaseUrl;
                        previewCallback.setData(productReq);
                    }

                    @Override
                    protected void onFailure(Throwable t) {
                        previewCallback.setError(t);
                    }
                });
    }

    /**
     * An empty or null image list yields an empty string. Otherwise the paths are compressed,
     * turned into Files, uploaded together, and the returned URLs are joined with commas in order.
     * For example, three uploads give "u1,u2,u3" and one gives "u1".
     */
    private Single<String> uploadTask() {
        Single<String> singleUpload;
        if (ListUtils.isEmpty(imageLiveData.getValue())) {
            singleUpload = Single.just("");
        } else {
            singleUpload = ImageCompressHelper.compress(imageLiveData.getValue(), doNotCompressImage)
                    .flatMap(paths -> Flowable.fromIterable(paths)
                            .map(File::new)
                            .toList())
                    .flatMap(files -> {
                        // 上传图片
                        return AttachUploadHelper.uploadBuildBook(files);
                    })
                    .map(rowWrappers -> {
                        if (rowWrappers.size() == 1) {
                            return rowWrappers.get(0).url;
                        }
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < rowWrappers.size(); i++) {
                            Attachment wrapper = rowWrappers.get(i);
                            builder.append(wrapper.url);

                            if (i != rowWrappers.size() - 1) {
                                builder.append(",");
                            }
                        }

                        return builder.toString();
                    });
        }

        return singleUpload;
    }

    public void deleteImage(String path) {
        if (ListUtils.isNotEmpty(imageLiveData.getValue())) {
            imageLiveData.getValue().remove(path);
            // The same list reference is set back after the in-place removal so that observers are
            // notified.
            imageLiveData.setValue(imageLiveData.getValue());
        }
    }

    /**
     * 同步图片
     */
    public void syncImage(ArrayList<String> imagePaths, boolean doNotCompressImage) {
        // isUpdate starts true whenever either list is non-null. When both lists are non-empty, it
        // becomes true only if the sizes differ or some position holds a different path. For
        // example, current [a,b] and new [a,b] publish nothing, while [a,b] against [b,a]
        // publishes. If one side is empty and the other is non-null, the new list is published,
        // and it may be null.
        this.doNotCompressImage = doNotCompressImage;
        // 判断内容是否已更新
        boolean isUpdate = imageLiveData.getValue() != null || imagePaths != null;
        if (ListUtils.isNotEmpty(imageLiveData.getValue()) && ListUtils.isNotEmpty(imagePaths)) {
            if (imageLiveData.getValue().size() != imagePaths.size()) {
                isUpdate = true;
            } else {
                isUpdate = false;
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (!TextUtils.equals(imageLiveData.getValue().get(i), imagePaths.get(i))) {
                        isUpdate = true;
                        break;
                    }
                }
            }
        }

        if (isUpdate) {
            imageLiveData.setValue(imagePaths);
        }

    }
}
