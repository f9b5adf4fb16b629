/*
 * A single search screen that serves many search kinds, picked by the int extra "one": the kind
 * sets the input hint and any extra parameters on SearchViewModel, and bindType hands the kind to
 * the view model. A search starts from the search button, from the keyboard's search action, or,
 * when the boolean extra "three" is true, from a text watcher that waits 300 ms after the last
 * change. Results come back through searchCallback and replace the adapter's items. Tapping a
 * result does one of three things, chosen by the item's runtime class: it returns data to the
 * caller through setResult and finish, it posts an event, or it opens a detail screen.
 */
package vip.sunland.android.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import edu.ralriria.android.base.BaseActivity;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.entity.Project1stExtraParam;
import edu.ralriria.android.entity.SecProject;
import edu.ralriria.android.entity.SecProjectDetail;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.listener.SimpleTextWatcher;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.utils.KeyboardUtil;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.MainHandler;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.utils.ViewKnife;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import java.util.ArrayList;

import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.ContractAttr;
import vip.sunland.android.main.constant.ContractStatus;
import vip.sunland.android.main.constant.SearchType;
import vip.sunland.android.main.databinding.ActivitySearchBinding;
import vip.sunland.android.main.item.CommunitySelectionItem;
import vip.sunland.android.main.item.ContractQueryItem;
import vip.sunland.android.main.item.CustomerItem;
import vip.sunland.android.main.item.CustomerSimpleItem;
import vip.sunland.android.main.item.EmployeeSearchItem;
import vip.sunland.android.main.item.EntrustmentItem;
import vip.sunland.android.main.item.EntrustmentPotentialItem;
import vip.sunland.android.main.item.HouseTypeShopItem;
import vip.sunland.android.main.item.ProjectItem;
import vip.sunland.android.main.item.ReportDoneItem;
import vip.sunland.android.main.item.ReportInfoItem;
import vip.sunland.android.main.item.RoadSelectionItem;
import vip.sunland.android.main.item.SecProjectItem;
import vip.sunland.android.main.item.SecondProjectSimpleItem;
import vip.sunland.android.main.item.SuggestionAddressItem;
import vip.sunland.android.main.ui.contract.ContractDetailActivity;
import vip.sunland.android.main.ui.entrust.EntrustmentDetailActivity;
import vip.sunland.android.main.ui.first.FirstDetailActivity;
import vip.sunland.android.main.ui.first.HouseTypeDetailActivity;
import vip.sunland.android.main.ui.guide.GuideChannelItem;
import vip.sunland.android.main.ui.guide.GuideToBeVerifyItem;
import vip.sunland.android.main.ui.guide.GuideVerifiedChannelItem;
import vip.sunland.android.main.ui.guide.GuideVerifiedItem;
import vip.sunland.android.main.ui.guide.ItemsKt;
import vip.sunland.android.main.ui.guide.Src2ndSelectionItem;
import vip.sunland.android.main.ui.guide.ThirdCompanyItem;
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyActivity;
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem;
import vip.sunland.android.main.ui.second.SecondDetailActivity;
import vip.sunland.android.main.viewmodel.SearchViewModel;

public class SearchActivity extends BaseActivity {

    /**
     * Assigned in onCreate. searchTask and finish both read it, so neither may run before
     * onCreate.
     */
    private ActivitySearchBinding binding;
    private SearchViewModel viewModel;
    /**
     * One adapter is shared by the result observer, the clear-on-empty paths and the click
     * listener. The click listener casts each entry to BaseItem.
     */
    private final BaseAdapter adapter = new BaseAdapter();
    /**
     * Read from extra "three" and checked only by the text watcher. When it is false, searches run
     * only from the button or the keyboard action.
     */
    private boolean autoSearch;
    // Debounced search run while typing when auto search is enabled
    private final Runnable searchTask = new Runnable() {
        @Override
        public void run() {
            String k = binding.input.getText().toString();
            if (!TextUtils.isEmpty(k)) viewModel.search(k);
            else {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewKnife.lightStatusBar(getWindow());

        int type = getIntent().getIntExtra("one", -1);
        // Type 24 and the house-type shop branch read "three" as a String. Bundle returns the
        // default false when the stored value is not a boolean, so those callers get no auto
        // search.
        this.autoSearch = getIntent().getBooleanExtra("three", false);
        // The view model must be bound before the switch, because several cases push intent extras
        // into it as parameters.
        viewModel = bindViewModel(SearchViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // The switch only sets the hint and parameters. The search kind itself reaches the view
        // model later through bindType.
        switch (type) {
            case SearchType.PROJECT:
            case SearchType.SECOND:
                binding.input.setHint("搜索项目名称");
                // For project and second-hand searches, extra "two" becomes param1. Since
                // setParam1 is called directly with the extra, a missing extra passes null.
                viewModel.setParam1(getIntent().getStringExtra("two"));
                break;
            case SearchType.CUSTOMER:
            case SearchType.SHARE_DONE:
            case SearchType.SHARE_NOT:
            case SearchType.CUSTOMER_SELECT:
                binding.input.setHint("搜索客户姓名、手机号码");
                break;
            case SearchType.CHANNEL:
                binding.input.setHint("搜索渠道公司名称");
                break;
            case SearchType.UNVERIFY:
            case SearchType.VERIFIED:
                binding.input.setHint("搜索客户姓名");
                break;
            case SearchType.EMPLOYEE:
                binding.input.setHint("搜索员工姓名");
                break;
            case SearchType.TRADED:
            case SearchType.CONTACT:
            case SearchType.CONTACT_UNCHECK:
            case SearchType.CONTACT_CHECKED:
                binding.input.setHint("搜索签约人/部门/项目");
                break;
            case SearchType.REPORT:
                binding.input.setHint("请输入关键字");
                break;
            case SearchType.DEAL_MAKER:
                binding.input.setHint("请输入签约人");
                break;
            case SearchType.MAP_ADDRESS:
                binding.input.setHint("搜索地点");
                break;
            case SearchType.CUSTOMER_SIMPLE:
                binding.input.setHint("请输入手机号");
                // This kind takes its two parameters from the keys "three1" and "three2" instead
                // of "two" and "three".
                viewModel.setParam1(getIntent().getStringExtra("three1"));
                viewModel.setParam2(getIntent().getStringExtra("three2"));
                break;
            case SearchType.SECOND_SOURCE_CODE:
                binding.input.setHint("请输入房源编号");
                break;
            case SearchType.SECOND_SOURCE_SELECTION:
                binding.input.setHint("请输入房源编号、项目名称、标题");
                break;
            case SearchType.GUIDE_1ST:
                binding.input.setHint("请输入客户姓名");
                break;
            case SearchType.GUIDE_2ND:
                binding.input.setHint("请输入项目名称，房铺号或客户姓名");
                break;
            case SearchType.GUIDE_CHANNEL:
                binding.input.setHint("请输入项目名称，客户姓名或渠道公司");
                break;
            case SearchType.HOST_INFO_VERIFY:
                binding.input.setHint("请输入经纪人");
                viewModel.setParam1(getIntent().getStringExtra("two"));
                break;
            // From here on, the kinds are matched by literal values 24 to 28 rather than
            // SearchType names.
            case 24:
                binding.input.setHint("请输入");
                viewModel.setParam1(getIntent().getStringExtra("two"));
                // Here "three" is read as a String, while onCreate reads the same key as a
                // boolean.
                viewModel.setParam2(getIntent().getStringExtra("three"));
                break;
            case 25:
                binding.input.setHint("请输入楼盘名");
                break;
            case 26:
                binding.input.setHint("请输入路段名");
                break;
            case 27:
                binding.input.setHint("搜索委托人/分配的经纪人");
                break;
            case 28:
                binding.input.setHint("搜索委托人");
                break;
            // Covers a missing "one" extra (-1) and any value not listed above, which get only a
            // generic hint.
            case -1: default:
                binding.input.setHint("请输入");
                break;
        }
        binding.searchRv.setAdapter(adapter);
        binding.searchRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(0xffeeeeee).build());
        // An empty input clears the list and does not query. A non-empty input either returns the
        // keyword or starts a search.
        binding.search.setOnClickListener(v -> {
            String k = binding.input.getText().toString();
            if (!TextUtils.isEmpty(k)) {
                // A report-type search does not query. It returns the typed keyword under "one"
                // and closes.
                if (type == SearchType.REPORT) {
                    Intent intent = new Intent();
                    intent.putExtra("one", k);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }

                // The loading indicator is hidden only in the searchCallback observer, so each
                // search started here relies on that callback firing.
                showLoading();
                // A not-shared search uses a separate view model call that also takes extra "two".
                // Every other kind goes through search(k).
                if (type == SearchType.SHARE_NOT) viewModel.searchNotShared(k, getIntent().getStringExtra("two"));
                else viewModel.search(k);
            } else {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
        });
        // The keyboard's search action is routed through performClick, so both paths share the
        // button's checks. Returning true consumes the action, and other actions return false for
        // default handling.
        binding.input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.search.performClick();
                return true;
            }
            return false;
        });
        // The keyboard is closed before going back, so it does not stay open over the previous
        // screen.
        binding.wrapper.setOnClickListener(v -> {
            closeSoftInput();
            onBackPressed();
        });
        binding.input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change removes any pending task and reposts it, so only a pause of 300 ms
                // runs a search. For example, typing "abc" with 100 ms gaps runs one search, 300
                // ms after the "c".
                if (autoSearch) {
                    MainHandler.get().removeCallbacks(searchTask);
                    MainHandler.get().postDelayed(searchTask, 300L);
                }
            }
        });
        // Dispatches on the item's runtime class. An item that matches no branch is ignored.
        adapter.setOnItemClickListener(position -> {
            BaseItem item = (BaseItem) adapter.getItem(position);
            if (item instanceof ProjectItem) {
                // The parcelable may be missing. In that case param stays null, no picking or id
                // update happens, and FirstDetailActivity receives a null "extra_params".
                Project1stExtraParam param = getIntent().getParcelableExtra("extra_params");
                if (param != null) {
                    // In pick mode, the chosen SimpleProject goes back to the caller under
                    // "key_obj" instead of opening details.
                    if (param.isPickSrc2Chat()) {
                        Intent intent = new Intent();
                        SimpleProject simpleProject = ((ProjectItem) item).data;
                        intent.putExtra("key_obj", simpleProject);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    } else {
                        // Outside pick mode, the incoming param object gets the tapped project's
                        // id before it is forwarded to the detail screen.
                        param.setProjectId(((ProjectItem) item).data.id);
                    }
                }
                Intent intent = new Intent(this, FirstDetailActivity.class);
                intent.putExtra("extra_params", param);
                startActivity(intent);
            } else if (item instanceof Src2ndSelectionItem) {
                Intent intent = new Intent();
                SecProject src = ((Src2ndSelectionItem) item).getSrc();
                intent.putExtra("one", src);
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof SecProjectItem) {
                Intent intent = new Intent(this, SecondDetailActivity.class);
                intent.putExtra("one", ((SecProjectItem) item).data.id);
                startActivity(intent);
            } else if (item instanceof CustomerItem) {
                // A customer-select search returns the customer serialized to JSON by Gson under
                // "one". Other kinds open CustomerActivity with the customer object under
                // "customer".
                if (type == SearchType.CUSTOMER_SELECT) {
                    Intent intent = new Intent();
                    intent.putExtra("one", new Gson().toJson(((CustomerItem) item).data));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, CustomerActivity.class);
                    intent.putExtra("customer", ((CustomerItem) adapter.getItem(position)).data);
                    startActivity(intent);
                }
            } else if (item instanceof ReportInfoItem) {
                Intent intent = new Intent();
                intent.putExtra("one", new Gson().toJson(((ReportInfoItem) item).data));
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof ReportDoneItem) {
                // This result goes out as a SELECT_SHARED event carrying the item's data, not
                // through setResult, so the screen closes with no result intent.
                Event.create(EventConst.SELECT_SHARED).setObj(((ReportDoneItem) item).data).post();
                finish();
            } else if (item instanceof ThirdCompanyItem) {
                Intent intent = new Intent();
                intent.putExtra("one", ((ThirdCompanyItem) item).getData().getId());
                intent.putExtra("two", ((ThirdCompanyItem) item).getData().getName());
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof GuideToBeVerifyItem || item instanceof GuideVerifiedChannelItem
                    || item instanceof GuideVerifiedItem) {
                // All three guide item classes share one handler in ItemsKt.
                ItemsKt.dispatchVerifyClick(this, item);
            } else if (item instanceof EmployeeSearchItem) {
                Intent intent = new Intent();
                intent.putExtra("one", ((EmployeeSearchItem) item).getData());
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof ContractQueryItem) {
                Intent intent = new Intent(this, ContractDetailActivity.class);
                // The detail screen gets a list holding the single ordinal of ContractAttr.CJXX
                // under "one", the contract id under "two", and the traded status under "four".
                ArrayList<Integer> attrs = new ArrayList<>();
                attrs.add(ContractAttr.CJXX.ordinal());
                intent.putExtra("one", attrs);
                intent.putExtra("two", ((ContractQueryItem) item).getData().getId());
                intent.putExtra("four", ContractStatus.Traded.getStatus());
                startActivity(intent);
            } else if (item instanceof SuggestionAddressItem) {
                Intent intent = new Intent();
                intent.putExtra("one", ((SuggestionAddressItem) item).getData());
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof CustomerSimpleItem) {
                // Phone and name come back as two separate string extras, "one" and "two", not as
                // a whole Customer.
                Intent intent = new Intent();
                Customer customer = ((CustomerSimpleItem) item).getData();
                intent.putExtra("one", customer.phone);
                intent.putExtra("two", customer.name);
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof SecondProjectSimpleItem) {
                Intent intent = new Intent();
                SecProjectDetail projectDetail = ((SecondProjectSimpleItem) item).getData();
                intent.putExtra("one", projectDetail);
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof GuideChannelItem) {
                Intent intent = new Intent();
                intent.putExtra("one", ((GuideChannelItem) item).getData().getId());
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof HostInfoVerifyItem) {
                Intent intent = new Intent(this, HostInfoVerifyActivity.class);
                intent.putExtra("one", ((HostInfoVerifyItem) item).getData().getId());
                startActivity(intent);
            } else if (item instanceof HouseTypeShopItem) {
                // The incoming "three" is forwarded as "two" and the incoming "two" as "three".
                // "one" is the fixed string "Business" and "four" is the house type id.
                HouseTypeBean data = ((HouseTypeShopItem) item).getData();
                Intent intent = new Intent(this, HouseTypeDetailActivity.class);
                intent.putExtra("one", "Business");
                intent.putExtra("two", getIntent().getStringExtra("three"));
                intent.putExtra("three", getIntent().getStringExtra("two"));
                intent.putExtra("four", data.id);
                startActivity(intent);
            } else if (item instanceof CommunitySelectionItem) {
                Intent intent = new Intent();
                intent.putExtra("one", ((CommunitySelectionItem) item).getData());
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof RoadSelectionItem) {
                Intent intent = new Intent();
                intent.putExtra("one", ((RoadSelectionItem) item).getData());
                setResult(RESULT_OK, intent);
                finish();
            } else if (item instanceof EntrustmentItem) {
                // The "two" flag is true for this item and false for the potential item below.
                // Both branches also finish, so the search screen is not left behind the detail
                // screen.
                Intent intent = new Intent(this, EntrustmentDetailActivity.class);
                intent.putExtra("one", ((EntrustmentItem) item).getData().getId());
                intent.putExtra("two", true);
                startActivity(intent);
                finish();
            } else if (item instanceof EntrustmentPotentialItem) {
                Intent intent = new Intent(this, EntrustmentDetailActivity.class);
                intent.putExtra("one", ((EntrustmentPotentialItem) item).getData().getId());
                intent.putExtra("two", false);
                startActivity(intent);
                finish();
            }
        });
        // Called after all listeners are set but still inside onCreate, so the kind is in place
        // before any user-triggered search.
        viewModel.bindType(type);
        // Every callback hides loading and clears the list first, so new results replace old ones.
        // An empty success and a failure each show a toast and leave the list empty.
        viewModel.searchCallback.observe(this, result -> {
            hideLoading();
            adapter.clearItems();
            if (result.isSucceed()) {
                if (ListUtils.isNotEmpty(result.data())) adapter.addItems(result.data());
                else ToastUtils.shortToast("没有搜索到相应内容");
            } else ToastUtils.shortToast(result.getThrowableMsg());
            adapter.notifyDataSetChanged();
        });
        // Posted to the shared main handler as its own lambda, so the removeCallbacks(searchTask)
        // in onDestroy does not cancel it.
        MainHandler.get().postDelayed(() -> KeyboardUtil.showKeyboard(binding.input), 500L);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending debounced search, so searchTask cannot run after the screen is
        // destroyed.
        MainHandler.get().removeCallbacks(searchTask);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // This clears the search button view's text, not the input field.
        binding.search.setText("");
        super.finish();
        // Called after super.finish to turn off the exit animation. Every close in this class goes
        // through here, including each result-returning branch.
        overridePendingTransition(0, 0);
    }
}
