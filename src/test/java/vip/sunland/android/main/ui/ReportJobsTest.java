package vip.sunland.android.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vip.sunland.android.main.ui.CustomerJobsTest.gone;
import static vip.sunland.android.main.ui.CustomerJobsTest.shows;
import static vip.sunland.android.main.ui.CustomerJobsTest.store;

import android.content.ClipboardManager;
import android.content.Context;

import com.google.gson.JsonObject;

import edu.ralriria.android.entity.BaoBeiDone;
import edu.ralriria.android.entity.BaobeiReq;
import edu.ralriria.android.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

/** Jobs 17 to 20 and 77 (search, reports, shared deals, pickers) from home, and the report rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportJobsTest {

    private AppDriver app;

    private static List<JsonObject> reportsOf(String phone) {
        return store().find("reports", r -> r.get("customerPhone").getAsString().equals(phone));
    }

    private AppDriver reportList() {
        app = Agent.home();
        return shows(app.tap("报备").untilOnTop(BaoBeiListActivity.class, Agent.WAIT), "吴晓梅");
    }

    @Test
    public void searchFindsCustomersAndReports() {
        app = Agent.home();
        shows(app.tap("客户"), "安小雨").tap("搜索客户姓名/手机号").untilOnTop(SearchActivity.class, Agent.WAIT);
        shows(app.type(R.id.input, "0005").tap("搜索"), "陈志强");
        assertFalse(app.describe().contains("刘建国"));
        shows(app.tap("陈志强").untilOnTop(CustomerActivity.class, Agent.WAIT), "13977110005");

        app.back().untilOnTop(SearchActivity.class, Agent.WAIT).back().untilOnTop(MainActivity.class, Agent.WAIT);
        app.tap("工作台").tap("报备").untilOnTop(BaoBeiListActivity.class, Agent.WAIT).step("menu:0").untilOnTop(SearchActivity.class, Agent.WAIT);
        app.type(R.id.input, "周").tap("搜索").untilOnTop(BaoBeiListActivity.class, Agent.WAIT);
        shows(app, "周海涛");
        gone(app, "吴晓梅");
    }

    @Test
    public void reportListFiltersByStateAndProject() {
        reportList().tap("状态").tap("已转报备");
        gone(app, "吴晓梅");
        assertTrue(app.describe().contains("黄丽"));
        app.tap("已转报备").tap("未转报备").tap("项目");
        shows(app, "江南万达金街").tap("朝阳天街");
        gone(app, "周海涛");
        assertTrue(app.describe().contains("吴晓梅") && app.describe().contains("陈志强"));
        assertFalse(app.describe().contains("黄丽"));
    }

    @Test
    public void reportListsFilterByDateAndAgent() {
        Agent.home();
        BaobeiReq req = new BaobeiReq();
        req.from = "2024-6-5";
        req.to = "2024-6-8";
        List<String> names = ApiClient.getCommonApi().fetchPublicBaoBeiList(req).blockingGet().rows
                .stream().map(r -> r.customerName).collect(Collectors.toList());
        assertEquals(List.of("刘建国", "吴晓梅", "周海涛"), names);
        List<BaoBeiDone> mine = ApiClient.getCommonApi().fetchMineBaoBeiList(new BaobeiReq()).blockingGet().rows;
        assertEquals(4, mine.size());
        assertTrue(mine.stream().allMatch(r -> r.employeeName.equals("张伟")));
    }

    @Test
    public void reportCustomerToTwoProjects() {
        reportList().tap("报备").untilOnTop(ReportCustomerActivity.class, Agent.WAIT);
        app.tap("客户列表").untilOnTop(SelectCustomerActivity.class, Agent.WAIT);
        shows(app, "陈志强").tap("陈志强").tap("下一步 (1)").untilOnTop(ReportCustomerActivity.class, Agent.WAIT);
        shows(app, "13977110005").tap("报备项目").untilOnTop(SelectProjectActivity.class, Agent.WAIT);
        shows(app, "五象航洋城").tap("五象航洋城").tap("江南万达金街").tap("下一步 (2)").untilOnTop(ReportCustomerActivity.class, Agent.WAIT);
        app.tap("报备").tap("确定").untilOnTop(BaoBeiListActivity.class, Agent.WAIT);
        List<String> projects = reportsOf("13977110005").stream().map(r -> r.get("projectId").getAsString()).sorted().collect(Collectors.toList());
        assertEquals(List.of("40002", "40003", "40004"), projects);
        assertTrue(reportsOf("13977110005").stream().allMatch(r -> r.get("userId").getAsString().equals("1001")));
        shows(app, "报备项目：江南万达金街");
    }

    @Test
    public void reportingAgainToTheSameProjectIsRefused() {
        app = Agent.home();
        shows(app.tap("客户"), "陈志强").tap("陈志强").untilOnTop(CustomerActivity.class, Agent.WAIT);
        shows(app, "朝阳天街").tap("报备客户").untilOnTop(SelectProjectActivity.class, Agent.WAIT);
        shows(app, "朝阳天街").tap("朝阳天街").tap("报备 (1)").tap("确定");
        app.until(Agent.WAIT, () -> "客户陈志强已报备过朝阳天街".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, reportsOf("13977110005").size());
    }

    @Test
    public void sharedDealsListCopyAndMark() {
        app = Agent.home().tap("共享交易").untilOnTop(MainReportActivity.class, Agent.WAIT);
        shows(app.tap("已转"), "共享时间：2024-06-04 09:00:00").tap("青秀万象商业街").untilOnTop(ProjectSharedDetailActivity.class, Agent.WAIT);
        shows(app, "13977110002").tap("黄丽").tap("前往粘贴");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("报备客户：黄丽\n客户电话：13977110002"));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickersReturnWhatIsPicked() {
        app = Agent.home().tap("渠道入库").step("新增渠道").untilOnTop(AddChannelActivity.class, Agent.WAIT);
        app.step("@zgxml").untilOnTop(SelectableActivity.class, Agent.WAIT).tap("住宅").tap("商业").tap("确定");
        shows(app.untilOnTop(AddChannelActivity.class, Agent.WAIT), "住宅，商业");

        app.back().untilOnTop(ChannelListActivity.class, Agent.WAIT).back().untilOnTop(MainActivity.class, Agent.WAIT);
        app.tap("渠道带看").step("新增渠道带看").untilOnTop(AddChannelGuideActivity.class, Agent.WAIT);
        app.step("@dkxm").untilOnTop(ContractProjectSearchActivity.class, Agent.WAIT);
        shows(app, "五象航洋城").tap("朝阳天街").untilOnTop(AddChannelGuideActivity.class, Agent.WAIT);
        shows(app, "朝阳天街");
    }
}
