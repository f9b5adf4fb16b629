/*
 * Collects a customer's details for a report and submits them through ReportCustomerViewModel.
 * Name and phone come from a contact picker or a customer list, and a list pick also fills sex and
 * intended products. Sex, the five product flags, the level and the chosen project ids live as
 * observable state on the view model, and the layout binds to that state. Pressing report checks
 * the fields and asks for confirmation; onPositive then starts viewModel.report. Its result
 * arrives on reportCallback, which finishes the screen on success. Picking several customers at
 * once hands them all to SelectProjectActivity and closes this screen.
 */
package vip.sunland.android.main.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import edu.ralriria.android.base.BaseTitleActivity;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.manager.ConfigManager;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.qmui.QMUtil;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.ActivityReportCustomerBinding;
import vip.sunland.android.main.util.JsonUtils;
import vip.sunland.android.main.viewmodel.ReportCustomerViewModel;

public class ReportCustomerActivity extends BaseTitleActivity implements GeneralDialog.DialogEvent {
    private ActivityReportCustomerBinding binding;

    private ReportCustomerViewModel viewModel;

    /**
     * Registered as a field initializer so that registration happens before the activity starts.
     * The result carries parallel lists: "one" holds names and "two" holds phones, and the loop
     * reads phones by the index of names, so phones must have at least as many entries.
     */
    private final ActivityResultLauncher<Intent> mSelectContactLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    ArrayList<String> names = result.getData().getStringArrayListExtra("one");
                    ArrayList<String> phones = result.getData().getStringArrayListExtra("two");
                    if (ListUtils.isNotEmpty(names) && ListUtils.isNotEmpty(phones)) {
                        if (names.size() == 1) {
                            binding.inputName.setText(names.get(0));
                            // The name field is enabled once a name has been imported.
                            binding.inputName.setEnabled(true);
                            binding.inputPhone.setText(phones.get(0));
                        } else {
                            List<Customer> selected = new ArrayList<>();
                            for (int i = 0; i < names.size(); ++i) {
                                selected.add(new Customer(names.get(i), phones.get(i)));
                            }
                            handleReportMultiple(selected);
                        }
                    }
                }
            });

    /**
     * The customer list returns its selection as a JSON array under "one", which is parsed into
     * Customer objects.
     */
    private final ActivityResultLauncher<Intent> mSelectCustomerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    List<Customer> selected = JsonUtils.json2List(result.getData().getStringExtra("one"), Customer.class);
                    if (ListUtils.isNotEmpty(selected)) {
                        if (selected.size() == 1) {
                            binding.inputName.setText(selected.get(0).name);
                            binding.inputName.setEnabled(true);
                            binding.inputPhone.setText(selected.get(0).phone);
                            viewModel.sexState.set(selected.get(0).sex);
                            // Each product flag is a substring test on intentProduct. For example,
                            // "Dwelling,Villa" sets product1 and product5 to true and the other
                            // three to false.
                            viewModel.product1State.set(selected.get(0).intentProduct.contains("Dwelling"));
                            viewModel.product2State.set(selected.get(0).intentProduct.contains("Business"));
                            viewModel.product3State.set(selected.get(0).intentProduct.contains("Office"));
                            viewModel.product4State.set(selected.get(0).intentProduct.contains("Apartment"));
                            viewModel.product5State.set(selected.get(0).intentProduct.contains("Villa"));
                        } else {
                            handleReportMultiple(selected);
                        }
                    }
                }
            });

    /**
     * Tags show the project names while the view model keeps the ids. Both are set from the same
     * pair of arrays, so tag index i matches project i, which the tag-removal handler below
     * depends on.
     */
    private final ActivityResultLauncher<Intent> mSelectProjectLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    String[] ids = result.getData().getStringArrayExtra("one");
                    String[] names = result.getData().getStringArrayExtra("two");
                    binding.tag.setTags(names);
                    viewModel.updateSelectedProjects(ids);
                }
            });

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and the view model must both exist before the binding variables are set from
        // the view-model observables.
        binding = setDataBindingLayout(R.layout.activity_report_customer);
        viewModel = bindViewModel(ReportCustomerViewModel.class);

        binding.setSexSwitch(viewModel.sexState);
        binding.setProduct1State(viewModel.product1State);
        binding.setProduct2State(viewModel.product2State);
        binding.setProduct3State(viewModel.product3State);
        binding.setProduct4State(viewModel.product4State);
        binding.setProduct5State(viewModel.product5State);
        binding.setLevelType(viewModel.levelState);

        // The dismissal is stored under "key_warn" and the banner is hidden at once. Otherwise
        // warnCallback sets the banner's visibility.
        binding.warn.setOnClickListener(v -> {
            ConfigManager.setBooleanValue("key_warn", true);
            binding.warn.setVisibility(View.GONE);
        });
        binding.fromList.setOnClickListener(v -> mSelectCustomerLauncher.launch(new Intent(ReportCustomerActivity.this, SelectCustomerActivity.class)));
        binding.fromContact.setOnClickListener(v -> mSelectContactLauncher.launch(new Intent(ReportCustomerActivity.this, MobileContactActivity.class)));
        binding.titleReport.setOnClickListener(v -> {
            Intent i = new Intent(ReportCustomerActivity.this, SelectProjectActivity.class);
            // The current selection is passed along so the picker can start from the ids already
            // chosen.
            i.putExtra("selectedProjects", viewModel.getSelectedProjects().toArray(new String[0]));
            mSelectProjectLauncher.launch(i);
        });
        // Sex is coded 1 and 2. Single picks from the customer list write their sex value into
        // this same state.
        binding.switchMale.setOnClickListener(v -> viewModel.sexState.set(1));
        binding.switchFemale.setOnClickListener(v -> viewModel.sexState.set(2));
        binding.product1.setOnClickListener(v -> viewModel.product1State.set(!viewModel.product1State.get()));
        binding.product2.setOnClickListener(v -> viewModel.product2State.set(!viewModel.product2State.get()));
        binding.product3.setOnClickListener(v -> viewModel.product3State.set(!viewModel.product3State.get()));
        binding.product4.setOnClickListener(v -> viewModel.product4State.set(!viewModel.product4State.get()));
        binding.product5.setOnClickListener(v -> viewModel.product5State.set(!viewModel.product5State.get()));
        // The level buttons toggle through changeLvState, so tapping the active level clears it.
        binding.level1.setOnClickListener(v -> changeLvState(1));
        binding.level2.setOnClickListener(v -> changeLvState(2));
        binding.level3.setOnClickListener(v -> changeLvState(3));

        // The tag and the matching project are removed at the same index, which keeps the tag view
        // and the view model's list aligned.
        binding.tag.setOnTagClickListener((index, tag) -> {
            binding.tag.deleteTag(index);
            viewModel.deleteProjectBy(index);
        });

        // The report button only checks the inputs and asks for confirmation. The actual report
        // starts in onPositive.
        binding.report.setOnClickListener(v -> {
            String name = binding.inputName.getText().toString();
            String phone = binding.inputPhone.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.shortToast("请从通讯录或者客源导入");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.shortToast("请从通讯录或者客源导入");
                return;
            }
            // The dialog is built with type 1, and the activity implements
            // GeneralDialog.DialogEvent. The message gives the number of projects the customer
            // will be reported to.
            GeneralDialog.build(1)
                    .title("报备确认")
                    .message(String.format("报备当前客户到%s个楼盘", viewModel.projectCount()))
                    .negativeButton("取消")
                    .positiveButton("确定")
                    .show(this);
        });

        // warnCallback emits whether the notice has already been dismissed, and the banner is
        // hidden in that case.
        viewModel.warnCallback.observe(this, noticed -> {
            binding.warn.setVisibility(noticed ? View.GONE : View.VISIBLE);
        });
        // An empty string means success. Any other value is an error text that is shown as a
        // toast. hideLoading closes the loading state opened in onPositive.
        viewModel.reportCallback.observe(this, s -> {
            hideLoading();
            if (TextUtils.isEmpty(s)) {
                // The posted refresh event lets other screens reload their report data before the
                // success hint finishes this screen with RESULT_OK.
                Event.create(EventConst.REFRESH_REPORT_NOT).post();
                QMUtil.successHint("报备成功").observe(this, unused -> {
                    setResult(RESULT_OK);
                    finish();
                });
            } else {
                ToastUtils.shortToast(s);
            }
        });
    }

    /**
     * putParcelableArrayListExtra needs an ArrayList, so the selection is copied into one. The
     * project picker then takes over the whole report. Passing 0 and 0 to
     * overridePendingTransition right after finish turns off the switch animation.
     */
    private void handleReportMultiple(List<Customer> selected) {
        Intent i = new Intent(ReportCustomerActivity.this, SelectProjectActivity.class);
        i.putParcelableArrayListExtra("selectedCustomer", new ArrayList<>(selected));
        startActivity(i);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Every touch closes the soft keyboard first and then goes through normal dispatch, so views
     * still receive their events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        closeSoftInput();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPositive(int type, DialogInterface dialog) {
        // Name and phone are read again when the user confirms, not taken from the click handler's
        // earlier read.
        String name = binding.inputName.getText().toString();
        String phone = binding.inputPhone.getText().toString();
        showLoading();
        viewModel.report(name, phone);
    }

    /**
     * The level works as a toggle. With level 2 selected, tapping 2 sets -1, meaning no level, and
     * tapping 3 sets 3.
     */
    private void changeLvState(int lv) {
        if (viewModel.levelState.get() == lv) {
            viewModel.levelState.set(-1);
        } else {
            viewModel.levelState.set(lv);
        }

    }
}
