/*
 * Collects brochure details for a property (house type, prices, payment method and images picked
 * from the gallery) into the view model's productParam, then either previews or submits them. The
 * id from extra "one" is passed with every house-type, preview-upload and submit request. Both
 * actions first run checkAndAssembleProduct, which validates required inputs and copies all field
 * text into productParam. The view model's callbacks then hide the loading indicator and open
 * ProductActivity in preview mode or a share dialog. Two list dialogs share one observer keyed by
 * request code, and back navigation asks for confirmation while the view model reports edits.
 */
package vip.sunland.android.main.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.common.activity.PicPreviewActivity;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.common.dialog.ListDialog;
import edu.ralriria.android.entity.HouseType;
import edu.ralriria.android.entity.ProductReq;
import edu.ralriria.android.permission.PermResult;
import edu.ralriria.android.permission.PermissionChecker;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.GridDividerDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ActivityProductEditBinding;
import vip.sunland.android.main.item.AttachUploadItem;
import vip.sunland.android.main.item.ImageAttachItem;
import vip.sunland.android.main.util.CollectionUtils;
import vip.sunland.android.main.util.ShareWxHelper;
import vip.sunland.android.main.viewmodel.ProductViewModel;
import vip.sunland.android.main.widget.GlideEngine;
import vip.sunland.android.main.widget.OnPicturePickResultAdapter;

/**
 * 楼书创建界面
 */
public class ProductEditActivity extends BaseTitleActivity implements PermResult, GeneralDialog.DialogEvent {

    private ActivityProductEditBinding binding;
    private ProductViewModel viewModel;
    /**
     * Adapter for the image grid; created in initImageUI and refilled wholesale by the
     * imageLiveData observer.
     */
    private BaseAdapter attachAdapter;
    /**
     * Value of extra "one", 0 when absent; forwarded unchanged to the view model requests.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getLongExtra("one", 0);
        viewModel = bindViewModel(ProductViewModel.class);
        binding = setDataBindingLayout(R.layout.activity_product_edit);
        binding.setViewModel(viewModel);

        // initImageUI runs before initViewModel because the imageLiveData observer writes into
        // attachAdapter, which initImageUI creates.
        initUI();
        initImageUI();
        initViewModel();

        // Single toolbar item, added after onCreate returns; onOptionsItemSelected does not check
        // which item was picked.
        getToolbar().post(() -> getToolbar().getMenu().add(1, 0, 0, "我的楼书").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS));
    }

    /**
     * Checks the required inputs in screen order and stops at the first empty one, requesting
     * focus on it and, when next is true, showing a toast naming it; the payment-method check has
     * no input to focus. Area, unit price, total price and payment method are always required, and
     * down payment and monthly payment are required unless payType is "Full". Only after every
     * check passes is the text of each input, the optional ones included, copied as strings into
     * productParam, so a failed check leaves productParam unchanged.
     */
    private boolean checkAndAssembleProduct(boolean next) {
        if(TextUtils.isEmpty(binding.inputSize.getText())) {
            if(next) {
                ToastUtils.shortToast("请填写面积");
            }
            binding.inputSize.requestFocus();
            return false;
        }
        if(TextUtils.isEmpty(binding.inputPriceUnit.getText())) {
            if(next) {
                ToastUtils.shortToast("请填写单价");
            }
            binding.inputPriceUnit.requestFocus();
            return false;
        }
        if(TextUtils.isEmpty(binding.inputPrice.getText())) {
            if(next) {
                ToastUtils.shortToast("请填写总价");
            }
            binding.inputPrice.requestFocus();
            return false;
        }
        if(TextUtils.isEmpty(binding.payType.getText())) {
            if(next) {
                ToastUtils.shortToast("请选择付款方式");
            }
            return false;
        }
        // Any payType other than "Full", "Mortgage" included, requires both instalment fields.
        if(!TextUtils.equals(viewModel.productParam().payType, "Full")) {
            //分期付款
            if(TextUtils.isEmpty(binding.inputPay.getText())) {
                if(next) {
                    ToastUtils.shortToast("请填写首付金额");
                }
                binding.inputPay.requestFocus();
                return false;
            }
            if(TextUtils.isEmpty(binding.inputSupplyMonth.getText())) {
                if(next) {
                    ToastUtils.shortToast("请填写月供金额");
                }
                binding.inputSupplyMonth.requestFocus();
                return false;
            }
        }

        // Hidden instalment fields are copied too, so after switching to full payment, any down
        // payment or monthly text left in them, for example from a house-type prefill, still lands
        // in productParam.
        viewModel.productParam().houseNo = binding.inputHouseNum.getText().toString();
        viewModel.productParam().area = binding.inputSize.getText().toString();
        viewModel.productParam().storey = binding.inputHeight.getText().toString();
        viewModel.productParam().price = binding.inputPriceUnit.getText().toString();
        viewModel.productParam().totalPrice = binding.inputPrice.getText().toString();
        viewModel.productParam().downPayment = binding.inputPay.getText().toString();
        viewModel.productParam().monthlyPayment = binding.inputSupplyMonth.getText().toString();
        viewModel.productParam().rent = binding.inputRent.getText().toString();
        viewModel.productParam().returnRate = binding.inputReturn.getText().toString();
        viewModel.productParam().cause = binding.inputExcuse.getText().toString();

        return true;
    }

    private void initUI() {
        // Preview first uploads the picked images through preUploadImage; previewCallback then
        // opens the preview screen.
        binding.preview.setOnClickListener(v -> {
            //预览
            boolean can = checkAndAssembleProduct(true);
            if(can) {
                //请求上传图片数据并预览
                showLoading();
                viewModel.preUploadImage(id);
            }
        });
        // The result arrives at submitCallback, which offers the share dialog on success.
        binding.submit.setOnClickListener(v -> {
            //生成并分享
            boolean can = checkAndAssembleProduct(true);
            if(can) {
                showLoading();
                viewModel.submit(id);
            }
        });
        // Fetches the house types for id; houseTypeCallback then opens a list dialog with request
        // code 1, or shows a toast when the list is empty.
        binding.houseType.setOnClickListener(v -> {
            //户型列表
            showLoading();
            viewModel.reqeustHouseType(id);
        });
        // The payment list uses request code 2; index 0 is mortgage and index 1 is full payment,
        // matching the mapping in the observer below.
        binding.payType.setOnClickListener(v ->
                ListDialog.create(Arrays.asList(new String[]{"按揭", "全款"})).show(this, 2));
        // One observer serves both list dialogs; value.code tells them apart and value.index is
        // the picked row.
        ListDialog.observe(this, value -> {
            switch (value.code) {
                case 1:
                    //户型映射
                    HouseType type = viewModel.findHouseByIndex(value.index);
                    viewModel.productParam().houseTypeId = type.id;
                    viewModel.productParam().houseTypeName = type.name;
                    binding.houseType.setText(viewModel.productParam().houseTypeName);

                    // Picking a house type overwrites area, total price, down payment and monthly
                    // payment; the unit price is left as typed.
                    binding.inputSize.setText(type.structureArea);
                    binding.inputPrice.setText(type.totalPrice);
                    binding.inputPay.setText(type.downPayment);
                    binding.inputSupplyMonth.setText(type.monthlyPayment);
                    break;
                case 2:
                    //付款方式
                    viewModel.productParam().payType = value.index == 0 ? "Mortgage" : "Full";
                    binding.payType.setText(value.index == 0 ? "按揭" : "全款");
                    binding.inputPayWrapper.setVisibility(value.index == 0 ? View.VISIBLE : View.GONE);
                    binding.inputSupplyMonthWrapper.setVisibility(value.index == 0 ? View.VISIBLE : View.GONE);
                    break;
            }
        });
    }

    private void initViewModel() {
        viewModel.houseTypeCallback().observe(this, result -> {
            hideLoading();
            if(result.isSucceed()) {
                // A successful but empty result shows a toast instead of an empty dialog.
                if(ListUtils.isEmpty(result.data())) {
                    ToastUtils.shortToast("暂无户型可选");
                } else {
                    List<String> names = new ArrayList<>();
                    for(int i = 0; i < result.data().size(); i++) {
                        names.add(result.data().get(i).name);
                    }

                    ListDialog.create(names).show(this, 1);
                }
            } else {
                ToastUtils.shortToast(result.getThrowableMsg());
            }
        });
        // Each change rebuilds the whole grid with one ImageAttachItem per path in order, then a
        // single AttachUploadItem at the end. With 3 images the adapter holds 4 items; with none
        // it holds only the upload tile.
        viewModel.imageLiveData.observe(this, images -> {
            List<BaseItem> items = new ArrayList<>();
            if(ListUtils.isNotEmpty(images)) {
                for(String path : images) {
                    // Each image item's delete action removes its entry through the view model by
                    // path, not by position.
                    items.add(new ImageAttachItem(path, item -> viewModel.deleteImage(item.path)));
                }
            }
            items.add(new AttachUploadItem(false));
            attachAdapter.setItems(items);
            attachAdapter.notifyDataSetChanged();
        });
        viewModel.previewCallback.observe(this, result -> {
            hideLoading();
            if(result.isSucceed()) {
                // The returned request is completed with the coordinate, project name and location
                // from extras "two", "three" and "four". It is then sent under extra "two", which
                // opens ProductActivity in preview mode.
                ProductReq req = result.data();
                req.coordinate = getIntent().getStringExtra("two");
                req.projectName = getIntent().getStringExtra("three");
                req.location = getIntent().getStringExtra("four");

                Intent intent = new Intent(this, ProductActivity.class);
                intent.putExtra("two", req);
                startActivity(intent);
            } else {
                ToastUtils.shortToast("预览失败：" + result.getThrowableMsg());
            }
        });
        viewModel.submitCallback().observe(this, result -> {
            hideLoading();
            if(result.isSucceed()) {
                // Same share dialog as in ProductActivity: onEdit keeps the optional name text,
                // and the share button passes it with result.data() to the share helper.
                GeneralDialog.build(0)
                        .title("请输入所分享客户的称呼")
                        .message("例如李先生，选填")
                        .positiveButton("分享")
                        .negativeButton("取消")
                        .showWithEdit(getSupportFragmentManager(), new GeneralDialog.DialogEvent2() {
                            String message = null;

                            @Override
                            public void onEdit(String editText) {
                                message = editText;
                            }

                            @Override
                            public void onPositive(int which, DialogInterface dialog) {
                                ShareWxHelper.shareProduct(ProductEditActivity.this, result.data(), message);
                            }
                        });
            } else {
                ToastUtils.shortToast("生成失败：" + result.getThrowableMsg());
            }
        });
    }

    private void initImageUI() {
        // The grid does not take part in nested scrolling with its parent; it has four columns
        // with 12dp spacing converted to pixels.
        binding.attach.setNestedScrollingEnabled(false);
        binding.attach.setLayoutManager(new GridLayoutManager(this, 4));
        binding.attach.setAdapter(attachAdapter = new BaseAdapter());
        binding.attach.addItemDecoration(new GridDividerDecoration.Builder().setThickness(ViewKnife.dip2px(12)).build());
        attachAdapter.setOnItemClickListener(position -> {
            BaseItem item = (BaseItem) attachAdapter.getItem(position);
            // The upload tile asks for storage read permission with request code 1, and once it is
            // granted onPermissionNext opens the gallery. Any other item is treated as an image
            // and previewed alone.
            if (item instanceof AttachUploadItem) {
                //申请权限，然后调起相应界面上传附件
                PermissionChecker.create(1)
                        .with("android.permission.READ_EXTERNAL_STORAGE", true)
                        .rationale(getString(R.string.permission_rationale_picture))
                        .check(this);
            } else {
                //预览附件
                ArrayList<String> list = new ArrayList<>();
                list.add(((ImageAttachItem) item).path);
                Intent intent = new Intent(this, PicPreviewActivity.class);
                intent.putStringArrayListExtra("data", list);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits trigger a confirmation built with id 1; onPositive finishes the activity
        // only when which is 1.
        if(viewModel.isEdited()) {
            GeneralDialog.build(1)
                    .title("提示")
                    .message("关闭当前页面会丢失已编辑的数据，确定关闭吗？")
                    .positiveButton("确定")
                    .negativeButton("取消")
                    .show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every selection opens the brochure list and is reported as handled.
        startActivity(new Intent(this, ProductListActivity.class));
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch, then dispatches the event normally.
        closeSoftInput();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPositive(int which, DialogInterface dialog) {
        if(which == 1) {
            finish();
        }
    }

    @Override
    public void onPermissionNext(int code) {
        // At most six images per pick; an empty result is ignored, and otherwise the real path of
        // each picked item is passed to syncImage in picked order.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(6)
                .forResult(new OnPicturePickResultAdapter<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if(CollectionUtils.isNotEmpty(result)) {
                            ArrayList<String> pathList = new ArrayList<>();
                            for(LocalMedia media : result) {
                                pathList.add(media.getRealPath());
                            }
                            viewModel.syncImage(pathList, false);
                        }
                    }
                });
    }
}
