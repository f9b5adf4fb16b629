/*
 * Runs one keyword search at a time and publishes the matches as recycler items through a single
 * live-data output. The caller first binds a search type and, for some types, one or two string
 * parameters, and then calls search(). search() uses the type to pick a private method. Each of
 * these builds a request, calls the shared common API (or the Baidu suggestion client for
 * addresses) and turns every returned row into one BaseItem subtype. Results and errors all land
 * on searchCallback, so the observer must know which type it bound to read the items.
 * searchNotShared is public and is called directly, without the bound type, and onCleared releases
 * the suggestion client that address searches create lazily.
 */
package vip.sunland.android.main.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import edu.ralriria.android.entity.Channel;
import edu.ralriria.android.entity.CommunityBean;
import edu.ralriria.android.entity.ContractFlowListReq;
import edu.ralriria.android.entity.ContractInfo;
import edu.ralriria.android.entity.ContractVerifyBean;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.Employee;
import edu.ralriria.android.entity.EntrustmentBean;
import edu.ralriria.android.entity.EntrustmentReqBean;
import edu.ralriria.android.entity.GuideBean;
import edu.ralriria.android.entity.GuideChannelBean;
import edu.ralriria.android.entity.GuideReq;
import edu.ralriria.android.entity.HostInfoVerification;
import edu.ralriria.android.entity.HostInfoVerificationReq;
import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.entity.HouseTypeReq;
import edu.ralriria.android.entity.NewProjectReq;
import edu.ralriria.android.entity.ProjectSharedReq;
import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.entity.RoadBean;
import edu.ralriria.android.entity.SecProject;
import edu.ralriria.android.entity.SecProjectDetail;
import edu.ralriria.android.entity.SecProjectReq;
import edu.ralriria.android.entity.ShareNotReq;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.entity.UnVerify;
import edu.ralriria.android.entity.UnVerifyReq;
import edu.ralriria.android.entity.VerifyOk;
import edu.ralriria.android.entity.VerifyOkReq;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.mvvm.AbsViewModel;
import edu.ralriria.android.mvvm.SimpleLiveData;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.network.api.CommonApi;
import edu.ralriria.android.rx.SimpleObserver;
import edu.ralriria.android.rx.SwitchSchedulers;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vip.sunland.android.main.constant.ContractState;
import vip.sunland.android.main.constant.DealType;
import vip.sunland.android.main.constant.SearchType;
import vip.sunland.android.main.item.CommunitySelectionItem;
import vip.sunland.android.main.item.ContractQueryItem;
import vip.sunland.android.main.item.ContractVerifyItem;
import vip.sunland.android.main.item.CustomerItem;
import vip.sunland.android.main.item.CustomerSimpleItem;
import vip.sunland.android.main.item.EmployeeSearchItem;
import vip.sunland.android.main.item.EntrustmentItem;
import vip.sunland.android.main.item.EntrustmentPotentialItem;
import vip.sunland.android.main.item.HouseTypeShopItem;
import vip.sunland.android.main.item.HouseTypeShopSaleItem;
import vip.sunland.android.main.item.ProjectItem;
import vip.sunland.android.main.item.ReportDoneItem;
import vip.sunland.android.main.item.ReportInfoItem;
import vip.sunland.android.main.item.RoadSelectionItem;
import vip.sunland.android.main.item.SecProjectItem;
import vip.sunland.android.main.item.SecondProjectSimpleItem;
import vip.sunland.android.main.item.SuggestionAddressItem;
import vip.sunland.android.main.ui.guide.GuideChannelItem;
import vip.sunland.android.main.ui.guide.GuideItem;
import vip.sunland.android.main.ui.guide.GuideToBeVerifyItem;
import vip.sunland.android.main.ui.guide.GuideVerifiedChannelItem;
import vip.sunland.android.main.ui.guide.GuideVerifiedItem;
import vip.sunland.android.main.ui.guide.Src2ndSelectionItem;
import vip.sunland.android.main.ui.guide.ThirdCompanyItem;
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem;
import vip.sunland.android.main.util.JsonUtils;
import vip.sunland.android.main.util.OtherUtil;

/**
 * Extends AbsViewModel, whose inherited autoDisposable() transformer is applied to every request
 * chain below. None of the search methods return anything; their only effect is a later write to
 * searchCallback.
 */
public class SearchViewModel extends AbsViewModel {

    /**
     * The one output channel for every search kind. On success it gets a list that is never null
     * here (it is empty when nothing matched), and on failure it gets the throwable through
     * setError. Item classes differ by search type, and searchDealMaker even mixes employee rows
     * and channel rows.
     */
    public final SimpleLiveData<List<BaseItem>> searchCallback = new SimpleLiveData<>();

    /**
     * Chooses the branch in search(). Until bindType is called it holds the int default 0, so
     * search() runs whichever case matches 0, if any.
     */
    private int type;
    /**
     * Its meaning depends on the bound type. It is a JSON filter for SECOND and PROJECT, the
     * customer type argument for CUSTOMER_SIMPLE, a mode flag (empty or not) for HOST_INFO_VERIFY,
     * and the project id for type 24.
     */
    private String mParam1;
    /**
     * The project name argument for CUSTOMER_SIMPLE and the deal type for type 24; other searches
     * ignore it.
     */
    private String mParam2;
    /**
     * Created on the first address search, reused by later ones, and destroyed in onCleared. It
     * stays null when no address search has run.
     */
    private SuggestionSearch mSuggestionSearch;

    /**
     * Takes effect for the next search() call. Requests already in flight still post their results
     * to searchCallback after the type changes.
     */
    public void bindType(int type) {
        this.type = type;
    }

    /**
     * Read only when a search runs, so it must be set before search() for the types that use it.
     */
    public void setParam1(String param1) {
        mParam1 = param1;
    }

    public void setParam2(String param2) {
        mParam2 = param2;
    }

    /**
     * Returns at once; the result arrives later on searchCallback. Each call starts its own
     * request and does not cancel earlier ones, so results are posted in the order responses
     * arrive.
     */
    public void search(String key) {
        switch (type) {
            case SearchType.PROJECT:
                searchProject(key);
                break;
            case SearchType.CUSTOMER:
            // Both customer types run the same query and produce the same CustomerItem rows.
            case SearchType.CUSTOMER_SELECT:
                searchCustomer(key);
                break;
            case SearchType.SHARE_DONE:
                searchReported(key);
                break;
            case SearchType.CHANNEL:
                searchChannel(key);
                break;
            case SearchType.UNVERIFY:
                searchUnVerify(key);
                break;
            case SearchType.VERIFIED:
                searchVerified(key);
                break;
            case SearchType.SECOND:
                // Passes the stored JSON filter along with the typed key.
                searchSec(mParam1, key);
                break;
            case SearchType.EMPLOYEE:
                searchEmployee(key);
                break;
            case SearchType.TRADED:
                searchTraded(key);
                break;
            case SearchType.CONTACT:
                searchContact(key);
                break;
            case SearchType.CONTACT_UNCHECK:
                // false selects the unchecked contract state and true selects the completed state;
                // the same flag also goes to each item.
                searchContactVerify(key, false);
                break;
            case SearchType.CONTACT_CHECKED:
                searchContactVerify(key, true);
                break;
            case SearchType.DEAL_MAKER:
                searchDealMaker(key);
                break;
            case SearchType.MAP_ADDRESS:
                searchAddress(key);
                break;
            case SearchType.CUSTOMER_SIMPLE:
                searchCustomerSimpleInfo(key, mParam1, mParam2);
                break;
            case SearchType.SECOND_SOURCE_CODE:
                search2ndSourceCode(key);
                break;
            case SearchType.SECOND_SOURCE_SELECTION:
                search2ndSourceSelection(key);
                break;
            case SearchType.GUIDE_1ST:
                searchGuide(key, false);
                break;
            case SearchType.GUIDE_2ND:
                searchGuide(key, true);
                break;
            case SearchType.GUIDE_CHANNEL:
                searchGuideChannel(key);
                break;
            case SearchType.HOST_INFO_VERIFY:
                searchHostInfoAgent(key);
                break;
            // Values 24 to 28 have no named SearchType constant here. They route to house type,
            // community, road, and the two entrustment lists.
            case 24:
                search1stHouseType(key);
                break;
            case 25:
                searchCommunity(key);
                break;
            case 26:
                searchRoad(key);
                break;
            // Types 27 and 28 send the same request and differ only in the item class built for
            // each row.
            case 27:
                searchEntrustment(key, false);
                break;
            case 28:
                searchEntrustment(key, true);
                break;
            // For an unmatched type no request is made and searchCallback never fires.
            default:
                break;
        } //end type
    }


    /**
     * Deserializes the filter from the json argument (mParam1) and passes it with the key to
     * SecProjectReq.query, which returns the request actually sent.
     */
    private void searchSec(String json, String key) {
        SecProjectReq req = JsonUtils.json2Obj(json, SecProjectReq.class);
        req = SecProjectReq.query(req, key);
        // Every search uses the same chain: the API call, an optional map that unwraps the paged
        // rows list, the inherited autoDisposable() transformer, SwitchSchedulers.single(), and a
        // SimpleObserver whose onSucceed and onFailure both write to searchCallback.
        ApiClient.getCommonApi()
                .secProjectList(req)
                .map(wrapper -> wrapper.rows)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<SecProject>>() {
                    @Override
                    protected void onSucceed(List<SecProject> t) {
                        List<BaseItem> items = new ArrayList<>();
                        // A null or empty row list still produces an empty item list, which is
                        // posted so observers get a result even when nothing matched.
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new SecProjectItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // On failure no item list is posted, so whatever list was posted before
                        // stays in place.
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Sends the key as the customer name filter. The paged response is unwrapped to its rows
     * before item conversion.
     */
    private void searchVerified(String key) {
        VerifyOkReq req = new VerifyOkReq();
        req.customerName = key;
        ApiClient.getCommonApi()
                .guideVerifiedOkList(req)
                .map(it -> it.rows)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<VerifyOk.RowsBean>>() {
                    @Override
                    protected void onSucceed(List<VerifyOk.RowsBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                BaseItem item;
                                VerifyOk.RowsBean it = t.get(i);
                                // A row with a non-null channel always becomes a channel item,
                                // even if main is also set. Only rows with no channel use main, so
                                // a list of a channel row and a plain row yields one item of each
                                // kind.
                                if (it.channel != null) {
                                    item = new GuideVerifiedChannelItem(it.channel);
                                } else {
                                    item = new GuideVerifiedItem(it.main);
                                }
                                items.add(item);
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * The unverified list comes back as a plain list, so no map step is needed before building
     * GuideToBeVerifyItem rows.
     */
    private void searchUnVerify(String key) {
        UnVerifyReq req = new UnVerifyReq();
        req.customerName = key;
        ApiClient.getCommonApi()
                .guideUnverifiedList(req)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<UnVerify>>() {
                    @Override
                    protected void onSucceed(List<UnVerify> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new GuideToBeVerifyItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * The key is the only argument to the channel query. Each Channel becomes a ThirdCompanyItem.
     * searchDealMaker reuses the same endpoint.
     */
    private void searchChannel(String key) {
        ApiClient.getCommonApi()
                .simpleChannelList(key)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<Channel>>() {
                    @Override
                    protected void onSucceed(List<Channel> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new ThirdCompanyItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });

    }

    /**
     * Starts from the project filter stored in mParam1 as JSON. When parsing yields null, an empty
     * NewProjectReq is used instead, so the search still runs with only the key.
     */
    private void searchProject(String key) {
        NewProjectReq projectCondition = JsonUtils.json2Obj(mParam1, NewProjectReq.class);
        projectCondition = (projectCondition == null ? new NewProjectReq() : projectCondition);
        // The typed key replaces any name carried in the JSON, and both top flags are forced to
        // false whatever the stored filter held.
        projectCondition.name = key;
        projectCondition.isTopHot = false;
        projectCondition.isTopRecommended = false;
        ApiClient.getCommonApi()
                .projectList(projectCondition)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<SimpleProject>>() {
                    @Override
                    protected void onSucceed(List<SimpleProject> t) {
                        List<BaseItem> items = new ArrayList<>();
                        // Returns early with an empty list. The result matches the other searches,
                        // where the loop is simply skipped.
                        if (ListUtils.isEmpty(t)) {
                            searchCallback.setData(items);
                            return;
                        }

                        for (SimpleProject project : t) {
                            items.add(new ProjectItem(project));
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Each customer row becomes a CustomerItem built with false as its second argument.
     */
    private void searchCustomer(String key) {
        ApiClient.getCommonApi()
                .queryCustomer(key)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<Customer>>() {
                    @Override
                    protected void onSucceed(List<Customer> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new CustomerItem(t.get(i), false));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Wraps the key in a ProjectSharedReq. The map step masks phone numbers in place on the
     * response rows before they reach the observer.
     */
    private void searchReported(String key) {
        ApiClient.getCommonApi()
                .customerShared(new ProjectSharedReq(key))
                .map(wrapper -> {
                    for (int i = 0; i < wrapper.rows.size(); i++) {
                        // A row whose showPhone is false has its phone replaced by
                        // OtherUtil.secureMobile's result; a row with showPhone true keeps the raw
                        // number. Masking runs before the items are built, so the items only see
                        // the masked value.
                        if (!wrapper.rows.get(i).showPhone) {
                            wrapper.rows.get(i).phone = OtherUtil.secureMobile(wrapper.rows.get(i).phone);
                        }
                    }
                    return wrapper.rows;
                })
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<ReportDone>>() {
                    @Override
                    protected void onSucceed(List<ReportDone> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new ReportDoneItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Public and not reached through search(); it ignores the bound type. ShareNotReq takes the id
     * first and then the key. The same phone masking as searchReported applies, but rows become
     * ReportInfoItem with false.
     */
    public void searchNotShared(String key, String id) {
        ApiClient.getCommonApi()
                .customerNeedShare(new ShareNotReq(id, key))
                .map(wrapper -> {
                    for (int i = 0; i < wrapper.rows.size(); i++) {
                        if (!wrapper.rows.get(i).showPhone) {
                            wrapper.rows.get(i).phone = OtherUtil.secureMobile(wrapper.rows.get(i).phone);
                        }
                    }
                    return wrapper.rows;
                })
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<ReportDone>>() {
                    @Override
                    protected void onSucceed(List<ReportDone> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new ReportInfoItem(t.get(i),false));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Requests only one page with the fixed arguments 1 and 30, so matches beyond that page are
     * never shown.
     */
    private void searchEmployee(String key) {
        ApiClient.getCommonApi()
                .employees(key, 1, 30)
                .map(it -> it.rows)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<Employee>>() {
                    @Override
                    protected void onSucceed(List<Employee> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new EmployeeSearchItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Fetches one fixed page of contract flow records by key. Rows use ContractQueryItem, the same
     * item class as searchContact.
     */
    private void searchTraded(String key) {
        ApiClient.getCommonApi()
                .contractFlowList(new ContractFlowListReq(key, 30, 1))
                .map(it -> it.rows)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<ContractInfo>>() {
                    @Override
                    protected void onSucceed(List<ContractInfo> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new ContractQueryItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Only the key is set; the three null arguments leave the other filters of contractQueryList
     * empty. Page arguments are fixed at 30 and 1.
     */
    private void searchContact(String key) {
        ApiClient.getCommonApi()
                .contractQueryList(key, null, null, null, 30, 1)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<ContractInfo>>() {
                    @Override
                    protected void onSucceed(List<ContractInfo> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new ContractQueryItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    private void searchContactVerify(String key, boolean verifySuccess) {
        // Converts the chosen ContractState to the string the API expects through getType().
        // verifySuccess is captured and handed to each ContractVerifyItem so the item knows which
        // list it came from.
        String state = (verifySuccess ? ContractState.COMPLETED : ContractState.UNCHECKED).getType();
        ApiClient.getCommonApi()
                .contractVerifyList(key, state, null, 1, 30)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<ContractVerifyBean>>() {
                    @Override
                    protected void onSucceed(List<ContractVerifyBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new ContractVerifyItem(verifySuccess, t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Runs the employee query and the channel query together with Single.zip and merges them into
     * one Employee list. If either request fails, the zip fails and onFailure fires with no
     * partial list.
     */
    private void searchDealMaker(String key) {
        CommonApi commonApi = ApiClient.getCommonApi();
        Single.zip(commonApi.employees(key, 1, 30), commonApi.simpleChannelList(key), (employeesResp, channels) -> {
            List<Employee> employees = new ArrayList<>();
            final List<Employee> rows = employeesResp.rows;
            // The employee rows may be null or empty; only a non-empty list is copied. Employees
            // come first and channels are appended after them, so 2 employees and 1 channel give 3
            // items with the channel last.
            if (rows != null && !rows.isEmpty()) {
                employees.addAll(rows);
            }

            if (!channels.isEmpty()) {
                for (Channel channel : channels) {
                    // Each channel is wrapped as an Employee built from its id and name, so both
                    // sources render through EmployeeSearchItem.
                    final Employee channelEmployee = new Employee(channel.getId(), channel.getName());
                    // A null manager id stays null. Otherwise string concatenation turns it into
                    // text, so 42 becomes "42".
                    channelEmployee.setChannelManagerId(channel.getManagerId() == null ? null : channel.getManagerId() + "");
                    channelEmployee.setChannelManagerName(channel.getManagerName());
                    employees.add(channelEmployee);
                }
            }
            return employees;
        }).compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<Employee>>() {
                    @Override
                    protected void onSucceed(List<Employee> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new EmployeeSearchItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Uses the Baidu suggestion client instead of the common API. Results come back through the
     * listener, which only ever calls setData; no error path writes to searchCallback here.
     */
    private void searchAddress(String key) {
        // The client and its listener are built once, so later keystrokes reuse the same client
        // and the same callback into searchCallback.
        if (mSuggestionSearch == null) {
            OnGetSuggestionResultListener listener = result -> {
                List<BaseItem> items = new ArrayList<>();
                // A result with no suggestions posts an empty list, the same as the other
                // searches.
                List<SuggestionResult.SuggestionInfo> tips = result.getAllSuggestions();
                if (ListUtils.isNotEmpty(tips)) {
                    for (SuggestionResult.SuggestionInfo info : tips) {
                        items.add(new SuggestionAddressItem(info));
                    }
                }
                searchCallback.setData(items);
            };

            mSuggestionSearch = SuggestionSearch.newInstance();
            mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        }

        // The city is a fixed string literal and only the keyword changes between calls.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().city("南宁").keyword(key));
    }

    /**
     * Here the type and projectName parameters come from mParam1 and mParam2, and they shadow the
     * type field. The user id is read from the current user in UserManager, and the third filter
     * is passed as null.
     */
    private void searchCustomerSimpleInfo(String key, String type, String projectName) {
        ApiClient.getCommonApi()
                .customerSimpleInfo(UserManager.get().getUser().userId, key, null, type, projectName)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<Customer>>() {
                    @Override
                    protected void onSucceed(List<Customer> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new CustomerSimpleItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * The typed text is sent as a project code, and the detail rows become
     * SecondProjectSimpleItem.
     */
    private void search2ndSourceCode(String code) {
        ApiClient.getCommonApi()
                .getSecProjectByCode(code)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<SecProjectDetail>>() {
                    @Override
                    protected void onSucceed(List<SecProjectDetail> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                items.add(new SecondProjectSimpleItem(t.get(i)));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }


    /**
     * Unlike searchSec, it builds the request from the key alone and ignores mParam1.
     */
    private void search2ndSourceSelection(String key) {
        SecProjectReq req = SecProjectReq.query(key);
        ApiClient.getCommonApi()
                .secProjectList(req)
                .map(wrapper -> wrapper.rows)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<SecProject>>() {
                    @Override
                    protected void onSucceed(List<SecProject> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                // Each item gets its own new ObservableBoolean and false, so no
                                // selection state is shared between rows or kept from an earlier
                                // search.
                                items.add(new Src2ndSelectionItem(t.get(i), new ObservableBoolean(), false));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * The two guide variants differ in request field and response shape. The second uses key and a
     * paged wrapper, while the first uses customerName and a plain list. Both end as one
     * Single<List<GuideBean>>, so a single observer serves both.
     */
    private void searchGuide(String key, boolean is2nd) {
        final GuideReq req = new GuideReq();
        Single<List<GuideBean>> single;
        if (is2nd) {
            req.key = key;
            single = ApiClient.getCommonApi().guide2ndList(req).map(it -> it.rows);
        } else {
            req.customerName = key;
            single = ApiClient.getCommonApi().guide1stList(req);
        }
        single.compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<GuideBean>>() {
                    @Override
                    protected void onSucceed(List<GuideBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (int i = 0; i < t.size(); i++) {
                                // is2nd is passed to every GuideItem so one item class can show
                                // either variant.
                                items.add(new GuideItem(t.get(i), is2nd));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Calls the channel guide list with the fixed arguments 1 and 50 and unwraps the rows.
     */
    private void searchGuideChannel(String key) {
        ApiClient.getCommonApi().channelGuideList(key, 1, 50)
                .map(it -> it.rows)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<GuideChannelBean>>() {
                    @Override
                    protected void onSucceed(List<GuideChannelBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (GuideChannelBean bean : t) {
                                items.add(new GuideChannelItem(bean));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * mParam1 only acts as a mode switch here. When it is null or empty, the request asks for
     * "Unchecked" records. Any non-empty value, such as "x", asks for both "Passed" and "Refused".
     */
    private void searchHostInfoAgent(String key) {
        List<String> status;
        if (TextUtils.isEmpty(mParam1)) {
            status = Collections.singletonList("Unchecked");
        } else {
            status = Arrays.asList("Passed", "Refused");
        }
        final HostInfoVerificationReq req = new HostInfoVerificationReq(key, status);
        ApiClient.getCommonApi().getHostInfoVerificationList(req)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<HostInfoVerification>>() {
                    @Override
                    protected void onSucceed(List<HostInfoVerification> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (HostInfoVerification bean : t) {
                                items.add(new HostInfoVerifyItem(bean));
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Filters house types by the key and by the project id in mParam1.
     */
    private void search1stHouseType(String key) {
        HouseTypeReq req = new HouseTypeReq();
        req.setName(key);
        req.setProjectId(mParam1);
        ApiClient.getCommonApi().houseTypeList(req)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<HouseTypeBean>>() {
                    @Override
                    protected void onSucceed(List<HouseTypeBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (HouseTypeBean bean : t) {
                                // Each bean is stamped with mParam2 as its deal type before its
                                // item is built.
                                bean.dealType = mParam2;
                                // Calling equals on the constant keeps a null mParam2 from
                                // throwing. null and any value other than the sell type both
                                // produce HouseTypeShopItem.
                                if (DealType.SELL.getType().equals(mParam2)) {
                                    items.add(new HouseTypeShopSaleItem(bean));
                                } else {
                                    items.add(new HouseTypeShopItem(bean));
                                }
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Matches communities by name.
     */
    private void searchCommunity(String name) {
        ApiClient.getCommonApi().communityList(name)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<CommunityBean>>() {
                    @Override
                    protected void onSucceed(List<CommunityBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (CommunityBean bean : t) {
                                final String desc = bean.getBuildingName();
                                // A community with an empty or null building name gets the fixed
                                // fallback label as its description; otherwise its building name
                                // is used.
                                bean.setDesc(TextUtils.isEmpty(desc) ? "其他" : desc);
                                items.add(new CommunitySelectionItem(bean));
                            }
                        } else {
                            // When nothing matches, a single placeholder community with the
                            // fallback label is posted, so the list is never empty on success. On
                            // failure no placeholder is added.
                            items.add(new CommunitySelectionItem(new CommunityBean(null, null, null, "其他", null, null)));
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Matches roads by name, using the same fallback rules as searchCommunity.
     */
    private void searchRoad(String name) {
        ApiClient.getCommonApi().roadList(name)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<RoadBean>>() {
                    @Override
                    protected void onSucceed(List<RoadBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (RoadBean bean : t) {
                                final String desc = bean.getRoad();
                                // An empty or null road name gets the fallback label; a non-empty
                                // name is used as the description.
                                bean.setDesc(TextUtils.isEmpty(desc) ? "其他" : desc);
                                items.add(new RoadSelectionItem(bean));
                            }
                        } else {
                            // An empty result posts one placeholder road with a null first field
                            // and the fallback label.
                            items.add(new RoadSelectionItem(new RoadBean(null, "其他")));
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Sends only the key. The potential flag does not change the request; it only picks the item
     * class for each row.
     */
    private void searchEntrustment(String key, boolean potential) {
        EntrustmentReqBean req = new EntrustmentReqBean();
        req.setKey(key);
        ApiClient.getCommonApi().fetchEntrustmentList(req)
                .compose(autoDisposable())
                .compose(SwitchSchedulers.single())
                .subscribe(new SimpleObserver<List<EntrustmentBean>>() {
                    @Override
                    protected void onSucceed(List<EntrustmentBean> t) {
                        List<BaseItem> items = new ArrayList<>();
                        if (ListUtils.isNotEmpty(t)) {
                            for (EntrustmentBean bean : t) {
                                if (potential) {
                                    items.add(new EntrustmentPotentialItem(bean));
                                } else {
                                    items.add(new EntrustmentItem(bean));
                                }
                            }
                        }
                        searchCallback.setData(items);
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        searchCallback.setError(e);
                    }
                });
    }

    /**
     * Destroys the suggestion client only if an address search created it. The network chains are
     * handled separately through autoDisposable().
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
    }
}
