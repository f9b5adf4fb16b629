package vip.sunland.android.main.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import vip.sunland.android.main.R;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/**
 * Viewings from the Workbench (jobs 21-28) against the server stand-in and its seed, and the rules
 * they rest on: the filters, the review's state changes, the checks of the new-viewing forms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideJobsTest {

    private static AppDriver until(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> app.describe().contains(text));
    }

    /** Taps and lets the app answer (a popup lays out, a screen starts). */
    private static AppDriver tap(AppDriver app, String... texts) {
        for (String text : texts) app.tap(text).pump(Duration.ofMillis(400));
        return app;
    }

    private static List<JsonObject> rows(String kind, String field, String value) {
        return Agent.server().store().find(kind, r -> r.has(field) && value.equals(r.get(field).getAsString()));
    }

    /** Picks the first picture of the gallery stand-in in the picker the app opened. */
    private static void pickPicture(AppDriver app) {
        tap(app, "+ 上传图片");
        app.until(Agent.WAIT, () -> app.screen().findViewById(com.luck.picture.lib.R.id.btnCheck) != null);
        app.pump(Duration.ofMillis(400)).tap(com.luck.picture.lib.R.id.btnCheck).pump(Duration.ofMillis(400))
                .tap(com.luck.picture.lib.R.id.ps_tv_complete).pump(Duration.ofSeconds(1));
    }

    private static void assertUploaded(JsonObject viewing) {
        String image = viewing.getAsJsonArray("viewOrders").get(0).getAsJsonObject().get("image").getAsString();
        String name = image.substring(Math.max(0, image.indexOf("uploads/")));
        assertTrue(image, image.contains("uploads/") && Files.isRegularFile(Path.of("stubs/server/files").resolve(name)));
    }

    @Test
    public void job21ListsFirstAndSecondHandViewingsWithTheirFilters() {
        AppDriver app = until(Agent.home().tap("带看"), "周海涛");
        assertTrue(app.describe().contains("吴晓梅"));
        until(tap(app, "全部状态", "未通过"), "原因：未到场");
        assertFalse(app.describe().contains("周海涛"));
        until(tap(app, "全部", "我的"), "暂无");
        tap(app, "我的", "全部", "未通过", "全部");
        until(tap(app, "全部项目"), "五象航洋城").tap("五象航洋城");
        until(app, "暂无");
        until(tap(app, "五象航洋城"), "青秀万象商业街").tap("青秀万象商业街");
        until(app, "周海涛");
        assertFalse(app.describe().contains("吴晓梅"));
        until(tap(app, "全部时间", "今日"), "暂无");
        until(tap(app, "今日", "全部"), "周海涛");
        until(tap(app, "二手带看"), "房铺号：金湖路59号");
        assertTrue(app.describe().contains("房铺号：大学东路100号"));
    }

    @Test
    public void job22StartsAFirstHandViewingFromAReportWithAPhoto() {
        AppDriver app = until(Agent.home().tap("带看"), "周海涛").tap(R.id.action_iv);
        tap(until(app, "报备项目：五象航洋城"), "报备项目：五象航洋城", "下一步");
        assertTrue(app.tap("提交").describe().endsWith("[请上传图片]"));
        app.pump(Duration.ofSeconds(2));
        pickPicture(app);
        app.tap("提交");
        until(app, "五象航洋城");
        // Viewed today: the date filter keeps it alone.
        tap(app, "全部时间", "今日");
        app.until(Agent.WAIT, () -> app.describe().contains("五象航洋城") && !app.describe().contains("周海涛"));
        List<JsonObject> made = rows("guides", "reportId", "10105");
        assertEquals(1, made.size());
        assertEquals("Unchecked", made.get(0).get("state").getAsString());
        assertEquals("1001", made.get(0).get("userId").getAsString());
        assertUploaded(made.get(0));
    }

    @Test
    public void job23StartsASecondHandViewingWithItsPickersAndTheirChecks() {
        System.setProperty("location.lat", "22.8200");
        System.setProperty("location.lng", "108.3250");
        AppDriver app = until(Agent.home().tap("带看"), "周海涛").tap("二手带看");
        until(app, "房铺号：金湖路59号").tap(R.id.action_iv).pump(Duration.ofSeconds(1));
        app.tap("提交");
        assertEquals("请选择客户姓名", ShadowToast.getTextOfLatestToast());
        tap(until(tap(app, "从客户列表选择"), "黄丽"), "黄丽", "下一步 (1)");
        until(app, "黄丽  13977110002").tap("提交");
        assertEquals("请选择带看房源", ShadowToast.getTextOfLatestToast());
        // Within 3 km of the agent: the two listings near 朝阳路, not the one in 东盟商务区.
        until(tap(app, "请选择带看房源"), "中山路美食街铺 40㎡");
        assertFalse(app.describe().contains("东盟商务区写字楼底商"));
        tap(app, "朝阳路临街旺铺 85㎡", "确定", "提交");
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        pickPicture(app);
        app.tap("提交");
        until(app, "查看带看照片");
        JsonObject made = rows("guides2nd", "projectId", "50001").stream()
                .filter(g -> g.get("state").getAsString().equals("Unchecked")).findFirst().orElseThrow();
        assertEquals("黄丽", made.get("customerName").getAsString());
        assertEquals("13977110002", made.get("phone").getAsString());
        assertUploaded(made);
    }

    @Test
    public void job24ApprovesAPendingViewingAndAddsANote() {
        AppDriver app = until(Agent.home().tap("带看审核"), "周海涛");
        until(tap(app, "周海涛"), "审核");
        tap(app, "审核", "通过", "去添加").step("type:客户认可临街铺位");
        tap(app, "确定");
        app.until(Agent.WAIT, () -> Agent.server().store().get("guides", "20003").getAsJsonArray("logs").size() == 2);
        until(app, "已带看");
        JsonObject viewing = Agent.server().store().get("guides", "20003");
        assertEquals("Passed", viewing.get("state").getAsString());
        assertEquals("客户认可临街铺位", viewing.getAsJsonArray("logs").get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aRejectedViewingLeavesTheQueueWithItsReasonAndEveryListFollows() {
        AppDriver app = until(Agent.home().tap("带看审核"), "刘建国");
        until(tap(app, "刘建国"), "审核");
        tap(app, "审核", "拒绝", "客户信息有误");
        app.untilOnTop(VerificationActivity.class, Agent.WAIT);
        JsonObject viewing = Agent.server().store().get("guides", "20001");
        assertEquals("Refused", viewing.get("state").getAsString());
        assertEquals("客户信息有误", viewing.get("remark").getAsString());
        until(app, "未通过的带看, 2");
        until(tap(app, "未通过的带看"), "拒绝原因：客户信息有误");
        app.back().pump(Duration.ofMillis(400)).back();
        until(tap(app.untilOnTop(vip.sunland.android.main.ui.MainActivity.class, Agent.WAIT), "带看"), "原因：客户信息有误");
    }

    @Test
    public void job25ReviewQueueListsPassedAndRejectedViewingsByProjectAndSource() {
        AppDriver app = tap(until(Agent.home().tap("带看审核"), "待确认"), "已确认");
        until(app, "带看时间：2024-05-20 10:00:00");
        assertTrue(app.describe().contains("未通过的带看, 1"));
        until(tap(app, "客户来源", "渠道"), "暂无");
        tap(app, "未通过的带看");
        until(app, "拒绝原因：未到场");
    }

    @Test
    public void job26And28ChannelViewingsTheirSearchDetailAndFollowUps() {
        AppDriver app = until(Agent.home().tap("渠道带看"), "客户：覃志强  139****0002  共1人");
        app.tap(R.id.search_tv).pump(Duration.ofMillis(400)).type(R.id.input, "蒋美玲");
        tap(until(app, "南宁好房置业"), "南宁好房置业");
        until(app, "已发送价格表和户型图");
        tap(app, "添加回访").step("type:客户已到访二次");
        tap(app, "确定");
        until(app, "客户已到访二次");
        app.longPress("已发送价格表和户型图").pump(Duration.ofMillis(400)).tap("确定");
        app.until(Agent.WAIT, () -> Agent.server().store().get("channelFollowUps", "20402") == null);
        app.until(Agent.WAIT, () -> app.describe().contains("客户已到访二次") && !app.describe().contains("已发送价格表和户型图"));
        List<JsonObject> followUps = rows("channelFollowUps", "viewId", "20201");
        assertEquals(2, followUps.size());
        assertTrue(followUps.stream().anyMatch(f -> f.get("content").getAsString().equals("客户已到访二次")));
    }

    @Test
    public void job27RegistersAChannelViewingAfterItsChecks() {
        AppDriver app = until(Agent.home().tap("渠道带看"), "覃志强").tap(R.id.add_iv).pump(Duration.ofSeconds(1));
        assertTrue(app.tap("提交").describe().endsWith("[请选择渠道公司]"));
        app.pump(Duration.ofSeconds(2));
        tap(app, "请选择渠道公司").type(R.id.input, "南宁");
        tap(until(app, "南宁好房置业"), "南宁好房置业");
        tap(until(tap(app, "请选择带看项目"), "五象航洋城"), "五象航洋城");
        app.type(R.id.customer_name_et, "黄先生").type(R.id.customer_phone_et, "1397716");
        assertTrue(app.tap("提交").describe().endsWith("[手机号格式有误]"));
        app.pump(Duration.ofSeconds(2));
        tap(app.type(R.id.customer_phone_et, "13977160001"), "请选择带看时间", "OK");
        pickPicture(app);
        app.tap("提交");
        until(app, "客户：黄先生");
        JsonObject made = rows("channelGuides", "phone", "13977160001").get(0);
        assertEquals("20301", made.get("channelId").getAsString());
        assertEquals("40003", made.get("projectId").getAsString());
        assertUploaded(made);
    }
}
