/*
 * Shows one of two report lists in a stateful, refreshable recycler view and handles the WeChat
 * sharing flows behind them. The list type is read from the "one" argument: type 0 lists items
 * with a share button and also reloads on REFRESH_REPORT_NOT events, and any other value lists
 * shared projects and reloads when the filters change. Each list request goes through the view
 * model. Results come back through LiveData observed with the view's lifecycle and are turned into
 * item objects for the list. Sharing copies text to the clipboard, then shows a confirm dialog
 * whose positive button opens WeChat and marks the records as shared.
 */
package vip.sunland.android.main.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.base.BaseFragment;
import edu.ralriria.android.common.dialog.GeneralDialog;
import edu.ralriria.android.constant.EventConst;
import edu.ralriria.android.entity.NotReport;
import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.pojo.Event;
import edu.ralriria.android.utils.ListUtils;
import edu.ralriria.android.utils.RvHelper;
import edu.ralriria.android.utils.ToastUtils;
import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.StatefulLayout;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration;
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vip.sunland.android.main.item.ProjectSharedItem;
import vip.sunland.android.main.item.ReportNotItem;
import vip.sunland.android.main.ui.CustomerInProjectActivity;
import vip.sunland.android.main.ui.ProjectSharedDetailActivity;
import vip.sunland.android.main.util.WxUtil;
import vip.sunland.android.main.viewmodel.ToReportViewModel;

public class MainSubReportUI extends BaseFragment implements GeneralDialog.DialogEvent, ReportNotItem.Callback {

    private StatefulLayout stateLayout;
    private CommonRecyclerView refreshLayout;

    private ToReportViewModel viewModel;
    /**
     * Selects which view-model streams are observed and which requests are sent; it stays 0 when
     * the fragment has no arguments.
     */
    private int type;

    public static MainSubReportUI newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("one", type);
        MainSubReportUI fragment = new MainSubReportUI();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("one");
        }
        // The bus subscription lasts from onCreate to onDestroy, beyond the view's lifetime, while
        // viewModel is assigned only in initViewModel once the view exists.
        Event.register(this);
    }

    @Override
    public void onDestroy() {
        Event.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event msg) {
        // A shared-record selection is handled only by a type 1 fragment, so other instances on
        // the same bus ignore it.
        if (msg.getCode() == EventConst.SELECT_SHARED && type == 1) {
            ReportDone rd = (ReportDone) msg.getObj();
            WxUtil.copy2ClipBoard(requireContext(), viewModel.getSelectInfo(rd));
            // Dialog code 1 gets its positive action from this lambda, which captures rd and so
            // marks that one record; code 2 is handled in onPositive instead.
            GeneralDialog
                .build(1)
                .title("分享确认")
                .message("已复制所选客户号信息，\n请前往微信粘贴")
                .negativeButton("取消")
                .positiveButton("前往粘贴")
                .showIgnoreState(getChildFragmentManager(), (code, dialog) -> {
                    WxUtil.tryOpenWx(getContext());
                    // 标记为已分享
                    viewModel.markShared(rd);
                });
        } else if (msg.getCode() == EventConst.REFRESH_REPORT_NOT) {
            if (type == 0) {
                // 刷新待报备
                viewModel.request(type, false);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        stateLayout = new StatefulLayout(requireContext());
        refreshLayout = new CommonRecyclerView(getContext());
        // -1 is MATCH_PARENT on both axes, so the list fills the stateful container.
        stateLayout.addView(refreshLayout, new FrameLayout.LayoutParams(-1, -1));
        return stateLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext()).color(0xFFEEEEEE).build());

        refreshLayout.setEventListener(new SimpleEventListener() {
            @Override
            public void onRefreshData() {
                viewModel.request(type, false);
            }

            @Override
            public void onLoadMoreData() {
                viewModel.request(type, true);
            }

            @Override
            public void onErrorClick(boolean isEmptyPage) {
                // An error or empty page retries by reloading from the first page.
                onRefreshData();
            }

            @Override
            public void onItemClick(BaseAdapter adapter, int position) {
                if (adapter.getItem(position) instanceof ReportNotItem) {
                    // 进入对应项目下待报客户详情
                    ReportNotItem item = (ReportNotItem) adapter.getItem(position);
                    Intent intent = new Intent(requireContext(), CustomerInProjectActivity.class);
                    // The title extra combines name and count, e.g. name "A" with count 3 gives "A
                    // (3)".
                    intent.putExtra("one", String.format("%s (%s)", item.data.name, item.data.count));
                    // The type 0 screen receives the project id under "two", while the
                    // shared-project screen below receives sId under the same key.
                    intent.putExtra("two", item.data.projectId);
                    startActivity(intent);
                } else if (adapter.getItem(position) instanceof ProjectSharedItem) {
                    // 进入对应项目下已分享客户详情
                    ProjectSharedItem item = (ProjectSharedItem) adapter.getItem(position);
                    Intent intent = new Intent(requireContext(), ProjectSharedDetailActivity.class);
                    intent.putExtra("one", String.format("%s (%s)", item.data.name, item.data.count));
                    intent.putExtra("two", item.data.sId);
                    startActivity(intent);
                }
            }
        });

        // The stateful layout's callback shows the loading state and requests the first page
        // again.
        stateLayout.setCallback(v -> {
            stateLayout.toLoading();
            viewModel.request(type, false);
        });

        initViewModel();

        // Issued after initViewModel, so anything it triggers through the callback above finds
        // viewModel assigned and its observers attached.
        stateLayout.performClick();
    }

    private void initViewModel() {
        viewModel = bindActivityViewModel(ToReportViewModel.class);
        if (type == 0) {
            // 拉取待分享的报备列表
            viewModel.notReportCallback.observe(getViewLifecycleOwner(), result -> {
                stateLayout.toNormal();
                if (result.isSucceed()) {
                    if (ListUtils.isNotEmpty(result.data())) {
                        List<ReportNotItem> list = new ArrayList<>();
                        for (NotReport item : result.data()) {
                            // Passing this as the callback sends each item's share click to
                            // onReportClick.
                            list.add(new ReportNotItem(item, this));
                        }
                        refreshLayout.addItems(result.isLoadMore(), list);
                    } else {
                        RvHelper.handleEmpty(refreshLayout, result.isLoadMore());
                    }
                } else {
                    RvHelper.handleError(refreshLayout, result.isLoadMore(), result.getThrowableMsg());
                }
                // Runs after every result, so this list never pages and is only ever reloaded from
                // the top.
                refreshLayout.setEnableLoadMore(false);
            });

            // 拉取微信分享信息
            viewModel.shareReadyCallback.observe(getViewLifecycleOwner(), result -> {
                // Ends the loading shown in onReportClick, whatever the result.
                hideLoading();
                if (result.isSucceed()) {
                    if (ListUtils.isEmpty(result.data())) {
                        ToastUtils.shortToast("该项目暂无可转报备客户");
                    } else {
                        WxUtil.copy2ClipBoard(requireContext(), viewModel.getSelectInfo());
                        // Code 2 is shown with this as the listener, so its positive click reaches
                        // onPositive.
                        GeneralDialog
                            .build(2)
                            .title("分享确认")
                            .message(String.format("已复制%s组客户号信息，\n请前往微信粘贴", result.data().size()))
                            .negativeButton("取消")
                            .positiveButton("前往粘贴")
                            .show(this);
                    }
                } else {
                    ToastUtils.shortToast(result.getThrowableMsg());
                }
            });
        } else {
            // 拉取已分享的项目列表
            viewModel.reportDoneCallback.observe(getViewLifecycleOwner(), result -> {
                stateLayout.toNormal();
                if (result.isSucceed()) {
                    if (ListUtils.isNotEmpty(result.data())) {
                        List<ProjectSharedItem> list = new ArrayList<>();
                        for (NotReport item : result.data()) {
                            list.add(new ProjectSharedItem(item));
                        }
                        refreshLayout.addItems(result.isLoadMore(), list);
                    } else {
                        RvHelper.handleEmpty(refreshLayout, result.isLoadMore());
                    }
                } else {
                    RvHelper.handleError(refreshLayout, result.isLoadMore(), result.getThrowableMsg());
                }
            });

            // A change to either filter triggers a full list refresh rather than an in-place
            // update.
            viewModel.filterCallback.observe(getViewLifecycleOwner(), it -> {
                refreshLayout.requestRefresh();
            });

            viewModel.realDateFilter.observe(getViewLifecycleOwner(), it -> {
                refreshLayout.requestRefresh();
            });
        }
    }

    @Override
    public void onPositive(int code, DialogInterface dialog) {
        // markShared without an argument applies only to the batch confirmed in the code-2 dialog;
        // WeChat is opened for any code reaching here.
        if (code == 2) {
            // 标记为已分享
            viewModel.markShared();
        }
        WxUtil.tryOpenWx(getContext());
    }

    @Override
    public void onReportClick(NotReport result) {
        // Starts a loading state that shareReadyCallback closes once the share data for this
        // project arrives.
        showLoading();
        viewModel.getDataForShare(result.projectId);
    }
}
