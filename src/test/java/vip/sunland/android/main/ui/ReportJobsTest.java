/*
 * Drives the app from its home screen under Robolectric to check several flows: customer and
 * report search, the report list's filters, reporting a customer to projects, shared deals and two
 * pickers. Results are confirmed through the server store, Toasts and the clipboard. Most tests
 * start from Agent.home() and chain AppDriver calls. Each call waits up to Agent.WAIT until the
 * expected activity is on top or the expected text shows. The tap, shows, showsNot and store
 * helpers come from CustomerJobsTest. The field app carries the driver from a helper such as
 * reportList into the test, so the lambdas passed to until read the current screen.
 */
package vip.sunland.android.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vip.sunland.android.main.ui.CustomerJobsTest.showsNot;
import static vip.sunland.android.main.ui.CustomerJobsTest.shows;
import static vip.sunland.android.main.ui.CustomerJobsTest.store;
import static vip.sunland.android.main.ui.CustomerJobsTest.tap;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;

import edu.ralriria.android.entity.BaoBeiDone;
import edu.ralriria.android.entity.BaobeiReq;
import edu.ralriria.android.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.baobei.BaoBeiListActivity;
import vip.sunland.android.main.ui.baobei.MainReportActivity;
import vip.sunland.android.main.ui.channel.AddChannelActivity;
import vip.sunland.android.main.ui.channel.ChannelListActivity;
import vip.sunland.android.main.ui.contract.ContractProjectSearchActivity;
import vip.sunland.android.main.ui.guide.AddChannelGuideActivity;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/** Search, reports, shared deals and pickers from home, and the report rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    /**
     * Set by each test or by reportList before use; the until lambdas read it, so it must hold the
     * driver of the running test.
     */
    private AppDriver app;

    /**
     * Returns every stored report whose customerPhone equals the given phone. It reads the store
     * directly, so assertions see what the app sent rather than what the screen shows.
     */
    private static List<JsonObject> reportsOf(String phone) {
        return store().find("reports", r -> r.get("customerPhone").getAsString().equals(phone));
    }

    /**
     * Opens the report list from home and waits until a known customer's name appears, so callers
     * start on a loaded list. It also leaves the driver in app.
     */
    private AppDriver reportList() {
        app = Agent.home();
        return shows(tap(app, "报备").untilOnTop(BaoBeiListActivity.class, Agent.WAIT), "吴晓梅");
    }

    @Test
    public void searchFindsCustomersAndReports() {
        app = Agent.home();
        // Waits for the customer tab's list before tapping the search box, so the tap lands on a
        // laid-out screen.
        tap(shows(tap(app, "客户"), "安小雨"), "搜索客户姓名/手机号").untilOnTop(SearchActivity.class, Agent.WAIT);
        // A partial phone number is typed; the next line checks that a non-matching customer is
        // left out.
        shows(tap(app.type(R.id.input, "0005"), "搜索"), "陈志强");
        assertFalse(app.describe().contains("刘建国"));
        // Opening the hit must show the full phone number, tying the search result to the right
        // record.
        shows(tap(app, "陈志强").untilOnTop(CustomerActivity.class, Agent.WAIT), "13977110005");

        // Two backs return to MainActivity, each waiting for its expected activity, so the report
        // list can be reached by its own path.
        app.back().untilOnTop(SearchActivity.class, Agent.WAIT).back().untilOnTop(MainActivity.class, Agent.WAIT);
        // menu:0 steps the report list's first menu item, which also leads to SearchActivity.
        tap(app, "工作台", "报备").untilOnTop(BaoBeiListActivity.class, Agent.WAIT).step("menu:0").untilOnTop(SearchActivity.class, Agent.WAIT);
        // Searching by a single character returns to the report list instead of opening a detail,
        // so the filter applies to that list.
        tap(app.type(R.id.input, "周"), "搜索").untilOnTop(BaoBeiListActivity.class, Agent.WAIT);
        showsNot(app, "周海涛", "吴晓梅");
    }

    @Test
    public void reportListFiltersByStateAndProject() {
        showsNot(tap(reportList(), "状态", "已转报备"), "黄丽", "吴晓梅");
        // Taps the label that now shows the current state, then the other state, then the project
        // filter.
        tap(app, "已转报备", "未转报备", "项目");
        // The wait needs both conditions, because while the list reloads neither name may show; an
        // absence check alone would pass on an empty screen.
        tap(app, "朝阳天街").until(Agent.WAIT, () -> !app.describe().contains("刘建国") && app.describe().contains("吴晓梅"));
        assertTrue(app.describe().contains("陈志强"));
        assertFalse(app.describe().contains("黄丽"));
    }

    @Test
    public void reportListsFilterByDateAndAgent() {
        // Called only to start the app and its network client; the rest of the test calls the API
        // directly and blocks on each reply.
        Agent.home();
        BaobeiReq req = new BaobeiReq();
        req.from = "2024-6-5";
        req.to = "2024-6-8";
        List<String> names = ApiClient.getCommonApi().fetchPublicBaoBeiList(req).blockingGet().rows
                .stream().map(r -> r.customerName).collect(Collectors.toList());
        // List.of keeps order, so the order in which the rows come back is part of the check.
        assertEquals(List.of("刘建国", "吴晓梅", "周海涛"), names);
        // An empty request asks for the agent's own reports; all four rows must carry one employee
        // name.
        List<BaoBeiDone> mine = ApiClient.getCommonApi().fetchMineBaoBeiList(new BaobeiReq()).blockingGet().rows;
        assertEquals(4, mine.size());
        assertTrue(mine.stream().allMatch(r -> r.employeeName.equals("张伟")));
    }

    @Test
    public void reportCustomerToTwoProjects() {
        // The report list's own 报备 button opens the report form.
        tap(reportList(), "报备").untilOnTop(ReportCustomerActivity.class, Agent.WAIT);
        tap(app, "客户列表").untilOnTop(SelectCustomerActivity.class, Agent.WAIT);
        // The button label counts the picks, so with one customer picked it reads 下一步 (1).
        tap(app, "陈志强", "下一步 (1)").untilOnTop(ReportCustomerActivity.class, Agent.WAIT);
        tap(shows(app, "13977110005"), "报备项目").untilOnTop(SelectProjectActivity.class, Agent.WAIT);
        // Two projects are picked, so the button reads 下一步 (2).
        tap(app, "五象航洋城", "江南万达金街", "下一步 (2)").untilOnTop(ReportCustomerActivity.class, Agent.WAIT);
        tap(app, "报备", "确定").untilOnTop(BaoBeiListActivity.class, Agent.WAIT);
        // Sorting the project ids keeps the check independent of insertion order. Three ids mean
        // the two new reports plus one already stored for this phone.
        List<String> projects = reportsOf("13977110005").stream().map(r -> r.get("projectId").getAsString()).sorted().collect(Collectors.toList());
        assertEquals(List.of("40002", "40003", "40004"), projects);
        // Every report for the customer must carry userId 1001, the same id the contract and
        // channel tests expect on the agent's records.
        assertTrue(reportsOf("13977110005").stream().allMatch(r -> r.get("userId").getAsString().equals("1001")));
        shows(app, "报备项目：江南万达金街");
    }

    @Test
    public void reportingAgainToTheSameProjectIsRefused() {
        app = Agent.home();
        tap(app, "客户", "陈志强").untilOnTop(CustomerActivity.class, Agent.WAIT);
        // The customer screen must list the project the customer is already reported to before the
        // report action is tapped.
        tap(shows(app, "朝阳天街"), "报备客户").untilOnTop(SelectProjectActivity.class, Agent.WAIT);
        tap(app, "朝阳天街", "报备 (1)", "确定");
        // The refusal comes back asynchronously, so the test waits on the latest Toast text
        // instead of reading it once.
        app.until(Agent.WAIT, () -> "客户陈志强已报备过朝阳天街".equals(ShadowToast.getTextOfLatestToast()));
        // One report means the refused attempt stored nothing.
        assertEquals(1, reportsOf("13977110005").size());
    }

    @Test
    public void sharedDealsShareTheCustomersOfAProject() {
        app = tap(Agent.home(), "共享交易").untilOnTop(MainReportActivity.class, Agent.WAIT);
        tap(shows(app, "去共享"), "青秀万象商业街").untilOnTop(CustomerInProjectActivity.class, Agent.WAIT);
        // One customer is picked and shared, then the paste step starts.
        tap(showsNot(app, "周海涛", "黄丽"), "刘建国", "分享 (1)", "前往粘贴");
        // Waits until report 10101 is flagged shared in the store before the following checks run.
        app.until(Agent.WAIT, () -> store().get("reports", "10101").get("shared").getAsBoolean());
        // The count covers every share row in the store, including rows that were there before
        // this test.
        assertEquals(2, store().all("shares").size());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // The share text is read from the system clipboard of the top activity and must name the
        // shared customer.
        ClipboardManager clipboard = (ClipboardManager) app.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("报备客户：刘建国"));
        showsNot(app, "周海涛", "刘建国");
    }

    @Test
    public void pickersReturnWhatIsPicked() {
        app = tap(Agent.home(), "渠道入库", "新增渠道").untilOnTop(AddChannelActivity.class, Agent.WAIT);
        // #zgxml steps the view with that id. Two options are picked and confirmed on the
        // selectable screen.
        tap(app.step("#zgxml").untilOnTop(SelectableActivity.class, Agent.WAIT), "住宅", "商业", "确定");
        // The form shows both picks joined by a full-width comma.
        shows(app.untilOnTop(AddChannelActivity.class, Agent.WAIT), "住宅，商业");

        app.back().untilOnTop(ChannelListActivity.class, Agent.WAIT).back().untilOnTop(MainActivity.class, Agent.WAIT);
        tap(app, "渠道带看", "新增渠道带看").untilOnTop(AddChannelGuideActivity.class, Agent.WAIT);
        // #dkxm opens the project search; tapping a project returns it to the guide form, which
        // then shows it.
        app.step("#dkxm").untilOnTop(ContractProjectSearchActivity.class, Agent.WAIT);
        tap(app, "朝阳天街").untilOnTop(AddChannelGuideActivity.class, Agent.WAIT);
        shows(app, "朝阳天街");
    }
}
