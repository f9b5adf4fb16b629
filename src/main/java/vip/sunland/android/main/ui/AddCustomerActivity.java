/*
 * Form for creating a customer or editing one passed in the "customer" extra. The
 * "fromCustomerOpenSea" flag locks the name and phone fields. Contacts picked in
 * MobileContactActivity either fill the form (one contact) or are saved in bulk at once (several).
 * Sex, five product toggles and the level are observable state in the view model, bound to the
 * layout. Both save paths report on the same saveCallback, which hides loading, posts refresh
 * events and closes the screen after a success hint.
 */
package vip.sunland.android.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.qmui.QMUtil;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.StringUtils;
import edu.ralriria.android.utils.ToastUtils;

import java.util.ArrayList;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ActivityAddCustomerBinding;
import vip.sunland.android.main.util.LevelUtil;
import vip.sunland.android.main.viewmodel.AddCustomerViewModel;

public class AddCustomerActivity extends BaseTitleActivity {

    private ActivityAddCustomerBinding binding;

    /**
     * Receives the picker result as parallel lists, names under "one" and phones under "two"; a
     * cancelled or empty result changes nothing.
     */
    private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                    return;
                }
                ArrayList<String> oneNames = result.getData().getStringArrayListExtra("one");
                ArrayList<String> twoPhones = result.getData().getStringArrayListExtra("two");
                if (ListUtils.isNotEmpty(oneNames)) {
                    // One contact fills the form and re-enables the name field, which open-sea
                    // mode may have disabled; its phone is normalized by resolvePhone.
                    if (oneNames.size() == 1) {
                        binding.nameEt.setEnabled(true);
                        binding.nameEt.setText(oneNames.get(0));
                        if (ListUtils.isNotEmpty(twoPhones)) {
                            binding.inputPhone.setText(resolvePhone(twoPhones.get(0)));
                        }
                    } else {
                        // Several contacts bypass the form and are saved together; loading is
                        // hidden and the screen finishes in the saveCallback observer.
                        showLoading();
                        this.viewModel.saveMulti(oneNames, twoPhones);
                    }
                }

            });

    /**
     * Strips a leading "86" or "+86" country code, then all whitespace and hyphens; e.g. "+86
     * 138-0013-8000" skips the "86" branch, loses "+86", then spaces and hyphens, giving
     * "13800138000". null is returned as null.
     */
    private String resolvePhone(String phone) {
        if (phone == null) {
            return null;
        }
        // 去掉国家码前缀
        if (phone.startsWith("86")) {
            phone = phone.substring(2);
        } else if (phone.startsWith("+86")) {
            phone = phone.substring(3);
        }
        // The pattern also matches empty runs, but replacing those with "" only removes whitespace
        // characters.
        return phone.replaceAll("\\s*", "").replaceAll("-", "");
    }

    private boolean fromCustomerOpenSea;
    private Customer customer;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch on the screen hides the soft keyboard before normal dispatch.
        closeSoftInput();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before binding; they decide below which fields are editable and
        // whether the form is prefilled.
        fromCustomerOpenSea = getIntent().getBooleanExtra("fromCustomerOpenSea", false);
        customer = getIntent().getParcelableExtra("customer");
        binding = setDataBindingLayout(R.layout.activity_add_customer);
        viewModel = bindViewModel(AddCustomerViewModel.class);
        binding.setSexSwitch(viewModel.sexState);
        binding.setProduct1State(viewModel.product1State);
        binding.setProduct2State(viewModel.product2State);
        binding.setProduct3State(viewModel.product3State);
        binding.setProduct4State(viewModel.product4State);
        binding.setProduct5State(viewModel.product5State);
        binding.setLevelType(viewModel.levelState);
        // Opens the picker without the "one" extra, so it runs in multi-select mode and answers
        // through mLauncher.
        binding.contact.setOnClickListener(v ->
                mLauncher.launch(new Intent(AddCustomerActivity.this, MobileContactActivity.class)));
        binding.switchMale.setOnClickListener(v -> viewModel.sexState.set(1));
        binding.switchFemale.setOnClickListener(v -> viewModel.sexState.set(2));

        // Each tap flips that product's boolean; the layout follows through data binding.
        binding.product1.setOnClickListener(v -> viewModel.product1State.set(!viewModel.product1State.get()));
        binding.product2.setOnClickListener(v -> viewModel.product2State.set(!viewModel.product2State.get()));
        binding.product3.setOnClickListener(v -> viewModel.product3State.set(!viewModel.product3State.get()));
        binding.product4.setOnClickListener(v -> viewModel.product4State.set(!viewModel.product4State.get()));
        binding.product5.setOnClickListener(v -> viewModel.product5State.set(!viewModel.product5State.get()));

        binding.level1.setOnClickListener(v -> changeLvState(1));
        binding.level2.setOnClickListener(v -> changeLvState(2));
        binding.level3.setOnClickListener(v -> changeLvState(3));

        binding.save.setOnClickListener(v -> {
            String customerName = binding.nameEt.getText().toString();
            String customerPhone = binding.inputPhone.getText().toString();
            // The name is required only while its field is enabled; in open-sea mode an empty name
            // passes.
            if (binding.nameEt.isEnabled() && TextUtils.isEmpty(customerName)) {
                ToastUtils.shortToast("请输入客户姓名");
                return;
            }
            // An empty phone is rejected with a prompt to pick from contacts; a filled one must
            // then pass StringUtils.isMobile.
            if (TextUtils.isEmpty(customerPhone)) {
                ToastUtils.shortToast("请从通讯录添加");
                return;
            }
            if (!StringUtils.isMobile(customerPhone)) {
                ToastUtils.shortToast("手机号格式有误");
                return;
            }
            showLoading();
            // A new customer is sent with id 0, an edited one with its own id.
            viewModel.save(customer == null ? 0L : customer.id, customerName, customerPhone,
                    fromCustomerOpenSea);
        });
        viewModel.saveCallback.observe(this, saveStateData -> {
            hideLoading();
            if (!saveStateData.isSucceed()) {
                ToastUtils.shortToast(saveStateData.getThrowableMsg());
                return;
            }
            // On success both the customer list and detail screens are told to refresh, the detail
            // receiving the saved data; the screen finishes once the hint completes.
            Event.create(EventConst.REFRESH_CUSTOMER_LIST).post();
            Event.create(EventConst.REFRESH_CUSTOMER_DETAIL).setObj(saveStateData.data()).post(); // 通知更新

            QMUtil.successHint("保存成功").observe(this, o -> finish());
        });
        if (fromCustomerOpenSea) {
            binding.nameEt.setEnabled(false);
            binding.inputPhone.setEnabled(false);
        }
        // Editing prefills the form, hides the contact button and locks the phone field.
        if (customer != null) {
            setTitle("编辑资料");
            binding.contact.setVisibility(View.GONE);
            binding.nameEt.setText(customer.name);
            binding.inputPhone.setText(customer.phone);
            viewModel.sexState.set(customer.sex);
            viewModel.levelState.set(LevelUtil.toInt(customer.intentLv));
            // intentProduct is matched by substring, so a toggle is on when its keyword appears
            // anywhere in the text.
            viewModel.product1State.set(customer.intentProduct.contains("Dwelling"));
            viewModel.product2State.set(customer.intentProduct.contains("Business"));
            viewModel.product3State.set(customer.intentProduct.contains("Office"));
            viewModel.product4State.set(customer.intentProduct.contains("Apartment"));
            viewModel.product5State.set(customer.intentProduct.contains("Villa"));
            binding.inputPhone.setEnabled(false);
        }
    }

    private AddCustomerViewModel viewModel;

    /**
     * Tapping the selected level clears it to -1, while tapping another selects that one; e.g.
     * with level 2 set, tapping 2 gives -1 and tapping 3 gives 3.
     */
    private void changeLvState(int nowState) {
        if (viewModel.levelState.get() == nowState) {
            viewModel.levelState.set(-1);
        } else {
            viewModel.levelState.set(nowState);
        }
    }
}
