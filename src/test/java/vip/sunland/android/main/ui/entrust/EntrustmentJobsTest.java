/*
 * Drives the Workbench's entrustment, opportunity and incoming-customer screens, then calls the
 * API directly to check broker assignment and binding rules against the server store. Screen tests
 * chain taps with waits. until waits on describe(), and shows waits on the visible window's
 * texts() so popups count. closed waits for a dialog and the loading text to go before the next
 * tap. Store rows are read by id to confirm each action was saved, and expectRefusal turns an
 * HttpError into a message the test can assert on.
 */
package vip.sunland.android.main.ui.entrust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import edu.ralriria.android.entity.AssignBrokerReqBean;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.network.exception.HttpError;

import standin.server.Store;
import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.AddCustomerActivity;
import vip.sunland.android.main.ui.ScanActivity;
import vip.sunland.android.main.ui.chat.ChatActivity;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/**
 * From the Workbench: entrustments to assign and opportunity customers, an
 * entrustment's detail, incoming WeChat customers and their binding, an incoming customer's detail;
 * then the rules of broker assignment and binding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EntrustmentJobsTest {

    private static Store store() {
        return Agent.server().store();
    }

    /**
     * Matches anywhere in describe(), so it can pass on text behind a popup; shows is used where
     * only the visible window should count.
     */
    private static AppDriver until(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> app.describe().contains(text));
    }

    /** Waits until the text shows on the screen the user sees (a popup's, if one is up), to tap it. */
    private static AppDriver shows(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> app.texts().contains(text));
    }

    /** Waits for the dialog with that title to close. */
    private static AppDriver closed(AppDriver app, String title) {
        // Also waits out the loading text, since a request started from the dialog may still cover
        // the screen.
        return app.until(Agent.WAIT, () -> !app.describe().contains(title) && !app.describe().contains("加载中"));
    }

    @Test
    public void theEntrustmentsFilterByTypeAndTheOpportunitiesAreTheAgentsOwn() {
        AppDriver app = Agent.home();
        app.tap("委托分配").untilOnTop(EntrustmentListActivity.class, Agent.WAIT)
                .until(Agent.WAIT, () -> app.describe().contains("梁先生") && app.describe().contains("韦女士"));
        shows(app.tap("类型"), "委托找铺").tap("委托找铺")
                .until(Agent.WAIT, () -> !app.describe().contains("韦女士") && app.describe().contains("农先生"));

        app.back().untilOnTop(vip.sunland.android.main.ui.MainActivity.class, Agent.WAIT);
        app.tap("商机客户").untilOnTop(EntrustmentPotentialListActivity.class, Agent.WAIT)
                .until(Agent.WAIT, () -> app.describe().contains("莫先生") && !app.describe().contains("梁先生"));
        // Opening the list adds the agent to seenBy on entrustment 65003; the array is compared as
        // JSON text.
        app.until(Agent.WAIT, () -> store().get("entrustments", "65003").getAsJsonArray("seenBy").toString().contains("1001"));
    }

    @Test
    public void theOpportunitiesFilterByTypeAmongTheAgentsOwn() {
        AppDriver app = Agent.home();
        app.tap("商机客户").untilOnTop(EntrustmentPotentialListActivity.class, Agent.WAIT)
                .until(Agent.WAIT, () -> app.describe().contains("莫先生") && app.describe().contains("覃女士"));
        shows(app.tap("类型"), "委托找铺").tap("委托找铺")
                .until(Agent.WAIT, () -> !app.describe().contains("莫先生") && app.describe().contains("覃女士"));
        // The screen text is the failure message, so a leaked name is visible in the report.
        assertFalse(app.describe(), app.describe().contains("梁先生") || app.describe().contains("农先生"));
    }

    @Test
    public void anEntrustmentIsFollowedUpCalledAndTurnedIntoACustomer() {
        AppDriver app = Agent.home();
        until(app.tap("委托分配").untilOnTop(EntrustmentListActivity.class, Agent.WAIT), "梁先生");
        until(until(app.tap("委托人：梁先生").untilOnTop(EntrustmentDetailActivity.class, Agent.WAIT), "想开一家粉店，要临街"), "委托类型：委托找铺（租铺）");
        shows(app.tap("跟进"), "添加跟进记录").type("约客户看朝阳路的铺").tap("确定")
                .until(Agent.WAIT, () -> store().get("entrustments", "65001").get("followLog").toString().contains("约客户看朝阳路的铺"));
        // The detail comes back checked against the agent's customers: the trustor is not one yet.
        until(app, "约客户看朝阳路的铺");
        // Calling shows a confirm with the number; cancelling it brings back the detail so convert
        // can be tapped.
        until(app.tap("打电话"), "即将拨打 13607710001");
        shows(app.tap("取消"), "转为客户").tap("转为客户").untilOnTop(AddCustomerActivity.class, Agent.WAIT);
        // The customer form receives the trustor as a parcelable customer extra that carries the
        // phone.
        Customer customer = app.top().getIntent().getParcelableExtra("customer");
        assertEquals("13607710001", customer.phone);
    }

    @Test
    public void anIncomingCustomerIsBoundByCodeAndByScan() {
        AppDriver app = Agent.home();
        app.tap("进线客户").untilOnTop(EntrustedListActivity.class, Agent.WAIT)
                .until(Agent.WAIT, () -> app.describe().contains("蓝先生") && !app.describe().contains("邓先生"));
        app.tap("绑定").untilOnTop(EntrustableBindActivity.class, Agent.WAIT);
        // A code lookup shows the matching customer on the bind screen.
        until(app.type(R.id.input_et, "K6520404").tap("查询"), "苏女士");
        // brokerId is a JsonElement, so its toString keeps the quotes, hence the quoted
        // comparison.
        app.tap("绑定").until(Agent.WAIT, () -> store().get("wxCustomers", "65204").get("brokerId").toString().equals("\"1001\""));

        shows(app.untilOnTop(EntrustedListActivity.class, Agent.WAIT), "绑定").tap("绑定").untilOnTop(EntrustableBindActivity.class, Agent.WAIT);
        // The scanned code goes to ScanActivity, which returns to the bind screen with that
        // customer looked up.
        app.tap(R.id.scan_iv).untilOnTop(ScanActivity.class, Agent.WAIT).scan("K6520505");
        until(app.untilOnTop(EntrustableBindActivity.class, Agent.WAIT), "潘先生");
    }

    @Test
    public void anIncomingCustomersDetailKeepsRemarkAndFollowUpsAndShowsWhatTheyBrowsed() {
        AppDriver app = Agent.home();
        until(app.tap("进线客户").untilOnTop(EntrustedListActivity.class, Agent.WAIT), "想在朝阳商圈租铺");
        until(app.tap("想在朝阳商圈租铺").untilOnTop(EntrustedCustomerDetailActivity.class, Agent.WAIT), "约周六看铺");
        shows(app.tap(R.id.set_remark_iv), "设置备注").type("预算上调到1.2万").tap("确定")
                .until(Agent.WAIT, () -> "预算上调到1.2万".equals(store().get("wxCustomers", "65202").get("remark").getAsString()));
        shows(closed(app, "设置备注").tap("添加跟进"), "添加跟进记录").type("带看西大东门商铺").tap("确定");
        // Long-pressing a follow-up offers delete, which removes row 65302 from the store.
        until(closed(app, "添加跟进记录"), "带看西大东门商铺").longPress("首次沟通，预算月租1万以内");
        shows(app, "删除").tap("删除")
                .until(Agent.WAIT, () -> store().get("wxFollowUps", "65302") == null);
        // The remark set earlier is still shown after the follow-up changes.
        until(app, "预算上调到1.2万");

        until(app.tap(R.id.call_phone_iv), "即将拨打 13507710102");
        // Cancel must close the call dialog before the chat icon can be tapped, and back returns
        // from chat.
        closed(app.tap("取消"), "即将拨打 13507710102").tap(R.id.chat_iv).untilOnTop(ChatActivity.class, Agent.WAIT).back();
        until(app.untilOnTop(EntrustedCustomerDetailActivity.class, Agent.WAIT).tap(R.id.footprint_iv)
                .untilOnTop(FootprintActivity.class, Agent.WAIT), "西大东门商铺 60㎡");
    }

    @Test
    public void assigningBrokersReplacesTheAssignedOnesAndShowsTheEntrustmentToThem() {
        AppDriver app = Agent.home();
        until(app.tap("委托分配").untilOnTop(EntrustmentListActivity.class, Agent.WAIT), "韦女士");
        until(app.tap("委托人：韦女士").untilOnTop(EntrustmentDetailActivity.class, Agent.WAIT), "商铺出售，带租约");
        until(app.tap("分配").untilOnTop(EntrustmentBrokersActivity.class, Agent.WAIT), "刘洋-城东二组");
        // Two brokers are picked, so the button reads 分配（2）.
        app.tap("王芳-城东一组").tap("刘洋-城东二组").tap("分配（2）");
        until(app.untilOnTop(EntrustmentDetailActivity.class, Agent.WAIT), "刘洋-城东二组");
        // Waits for both brokers to be stored before the row is read for its assigned flag.
        app.until(Agent.WAIT, () -> store().get("entrustments", "65002").getAsJsonArray("assignedBrokers").size() == 2);
        JsonObject row = store().get("entrustments", "65002");
        assertTrue(row.get("assigned").getAsBoolean());

        // Assigning again keeps the first assignment's time and drops the broker left out.
        String since = row.getAsJsonArray("assignedBrokers").get(0).getAsJsonObject().get("createTime").getAsString();
        // A direct API call assigns only broker 1003, replacing the two assigned through the
        // screen.
        AssignBrokerReqBean again = new AssignBrokerReqBean();
        again.setEntrustId("65002");
        again.getBrokerIds().add("1003");
        assertTrue(ApiClient.getCommonApi().assignBrokers(again).blockingGet());
        row = store().get("entrustments", "65002");
        assertEquals(1, row.getAsJsonArray("assignedBrokers").size());
        assertEquals(since, row.getAsJsonArray("assignedBrokers").get(0).getAsJsonObject().get("createTime").getAsString());
    }

    @Test
    public void bindingIsRefusedForAnUnknownCodeAndWhileAnotherAgentProtectsTheCustomer() {
        AppDriver app = Agent.home();
        shows(app.tap("进线客户").untilOnTop(EntrustedListActivity.class, Agent.WAIT), "绑定").tap("绑定")
                .untilOnTop(EntrustableBindActivity.class, Agent.WAIT);
        // An unknown code fails on screen with a Toast before the API is called directly.
        app.type(R.id.input_et, "K0000000").tap("查询").until(Agent.WAIT, () -> "未查询到客户信息".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown id and a customer under another agent's protection each give their own
        // message.
        assertEquals("未找到该客户", expectRefusal("00000"));
        assertEquals("该客户在其他经纪人的保护期内", expectRefusal("65203"));
        // The refused bind leaves the other agent's brokerId in place.
        assertEquals("1002", store().get("wxCustomers", "65203").get("brokerId").getAsString());
    }

    /**
     * Returns the HttpError message, or fails the test if the call succeeds. Other exceptions pass
     * up unchanged.
     */
    private static String expectRefusal(String id) {
        try {
            ApiClient.getCommonApi().bindEntrustableCustomer(id).blockingGet();
        } catch (HttpError e) {
            return e.getMessage();
        }
        throw new AssertionError("binding " + id + " was not refused");
    }
}
