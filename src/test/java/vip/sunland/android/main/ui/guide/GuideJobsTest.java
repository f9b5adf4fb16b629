/*
 * Drives the app through Robolectric from the home screen into the first-hand, second-hand,
 * channel and review viewing screens. After each tap it waits on screen text or on rows in the
 * server's store instead of sleeping for fixed times. The static helpers wrap the AppDriver's
 * polling `until`: `until` and `shows` read the screen, `scrolledTo` swipes while it polls, and
 * `rows`, `customersAt` and `refusedAtMyProjects` read the store, so expectations follow the seed
 * rather than hard-coded counts. The form tests first submit empty fields to hit each check, then
 * fill the form, pick a photo through `pickPicture`, and check the stored row, its state and its
 * uploaded file.
 */
package vip.sunland.android.main.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import vip.sunland.android.main.R;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/**
 * Viewings from the Workbench against the server stand-in and its seed, and the rules
 * they rest on: the filters, the review's state changes, the checks of the new-viewing forms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideJobsTest {

    /**
     * Unlike `shows`, which checks each entry of `app.texts()` separately, this matches against
     * the single string that `app.describe()` returns.
     */
    private static AppDriver until(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> app.describe().contains(text));
    }

    /** Runs the app until the screen shows each of the texts (or a line holding it). */
    private static AppDriver shows(AppDriver app, String... texts) {
        // `List.of` rejects null entries. With no texts, `allMatch` is true at once, so
        // `shows(app)` returns without waiting.
        return app.until(Agent.WAIT, () -> List.of(texts).stream().allMatch(text -> has(app, text)));
    }

    /**
     * This is a substring match: any shown text that holds the name counts, even when the row
     * label adds other words around it.
     */
    private static boolean has(AppDriver app, String text) {
        return app.texts().stream().anyMatch(shown -> shown.contains(text));
    }

    /** Runs the app until the viewing list shows the text, scrolling down as a user does (the statistics agents' recent viewings stand first). */
    private static AppDriver scrolledTo(AppDriver app, String text) {
        // Waiting for `GuideActivity` to be on top first makes the swipes land on the viewing list
        // and not on the screen that opened it.
        return app.untilOnTop(GuideActivity.class, Agent.WAIT).until(Agent.WAIT, () -> {
            if (has(app, text)) return true;
            try {
                // Each poll that misses swipes once, and the `until` loop repeats this until the
                // text appears or `Agent.WAIT` runs out.
                app.swipe();
            } catch (AssertionError nothingToScrollYet) {
                // the list is still loading
            }
            // Returning false after a swipe lets the next poll recheck the rows the swipe brought
            // on screen.
            return false;
        });
    }

    /** Taps each text once the screen shows it (a popup lays out, a screen starts). */
    private static AppDriver tap(AppDriver app, String... texts) {
        // A thin wrapper over `AppDriver.steps` that returns the same driver, so calls chain like
        // the other helpers.
        return app.steps(texts);
    }

    /** Runs the app until the screen holds the view with that id. */
    private static AppDriver holds(AppDriver app, int id) {
        // The null check guards the second `findViewById` call. `isShown` rules out a view that
        // exists but is hidden, either itself or through a hidden parent.
        return app.until(Agent.WAIT, () -> app.screen().findViewById(id) != null && app.screen().findViewById(id).isShown());
    }

    /** Runs the app until the hint shows, then until it has gone. */
    private static AppDriver hint(AppDriver app, String text) {
        // The hint only counts as the bracketed last part of `describe()`, so the same text
        // elsewhere on the screen does not satisfy the wait.
        app.until(Agent.WAIT, () -> app.describe().endsWith("[" + text + "]"));
        // Returns only after the hint has left, so the caller's next step starts on a screen
        // without it.
        return app.until(Agent.WAIT, () -> !app.describe().endsWith("[" + text + "]"));
    }

    private static List<JsonObject> rows(String kind, String field, String value) {
        // Rows without the field are skipped before `getAsString` is called. The value must not be
        // null, because `value.equals` is called on it.
        return Agent.server().store().find(kind, r -> r.has(field) && value.equals(r.get(field).getAsString()));
    }

    /** The customers of the first-hand viewings at that project. */
    private static List<String> customersAt(String projectName) {
        // The project filter test expects exactly the customers this returns for the project, so
        // its check follows the seed.
        return rows("guides", "projectName", projectName).stream().map(g -> g.get("customerName").getAsString()).collect(Collectors.toList());
    }

    /** The review queue's "未通过的带看" count: the refused viewings at the projects zhangwei is principal of. */
    private static String refusedAtMyProjects() {
        // Keeps the ids of projects whose `principalIds` array holds the string primitive "1001",
        // as `JsonArray.contains` compares elements by equality.
        Set<String> mine = Agent.server().store().find("projects", p -> p.getAsJsonArray("principalIds").contains(new JsonPrimitive("1001")))
                .stream().map(p -> p.get("id").getAsString()).collect(Collectors.toSet());
        // Builds the label exactly as the queue shows it. For example, two refused rows at those
        // projects give "未通过的带看, 2", so a test can wait for the count the store implies.
        return "未通过的带看, " + Agent.server().store().find("guides", g -> g.get("state").getAsString().equals("Refused")
                && mine.contains(g.get("projectId").getAsString())).size();
    }

    /** Picks the first picture of the gallery stand-in in the picker the app opened. */
    private static void pickPicture(AppDriver app) {
        tap(app, "+ 上传图片");
        // `holds` waits for the check button before `userPace` starts counting, so the 600 ms run
        // from when the grid is on screen.
        userPace(holds(app, com.luck.picture.lib.R.id.btnCheck)).tap(com.luck.picture.lib.R.id.btnCheck);
        // The picked picture enables the picker's 完成.
        userPace(app.until(Agent.WAIT, () -> ((View) app.screen().findViewById(com.luck.picture.lib.R.id.ps_tv_complete).getParent()).isEnabled()))
                .tap(com.luck.picture.lib.R.id.ps_tv_complete);
        // The picked photo's delete control on the form marks the return from the picker.
        holds(app, R.id.delete);
    }

    /** The picker takes a tap only 600 ms after the one before it (on the app's clock), as a user taps. */
    private static AppDriver userPace(AppDriver app) {
        // `since` is read when `userPace` is called, not inside the lambda, so the wait measures
        // 600 ms from the moment the caller asked.
        long since = SystemClock.elapsedRealtime();
        return app.until(Agent.WAIT, () -> SystemClock.elapsedRealtime() - since >= 600);
    }

    private static void assertUploaded(JsonObject viewing) {
        // Only the first `viewOrders` entry is checked.
        String image = viewing.getAsJsonArray("viewOrders").get(0).getAsJsonObject().get("image").getAsString();
        // Keeps the path from "uploads/" on, so "x/uploads/a.jpg" gives "uploads/a.jpg". When the
        // marker is absent, `indexOf` returns -1, `Math.max` keeps the whole string, and the check
        // below fails with the image as its message.
        String name = image.substring(Math.max(0, image.indexOf("uploads/")));
        // The file must exist under stubs/server/files, so a row that only names a path does not
        // pass.
        assertTrue(image, image.contains("uploads/") && Files.isRegularFile(Path.of("stubs/server/files").resolve(name)));
    }

    @Test
    public void listsFirstAndSecondHandViewingsWithTheirFilters() {
        // Both names must be reached by scrolling the unfiltered list before any filter is set.
        AppDriver app = scrolledTo(scrolledTo(Agent.home().tap("带看"), "周海涛"), "吴晓梅");
        tap(app, "全部状态", "未通过");
        // The refused filter must show a refusal reason and drop 周海涛's viewing.
        app.until(Agent.WAIT, () -> has(app, "原因：未到场") && !has(app, "周海涛"));
        // The 我的 scope is empty for this user. Going back to 全部 brings the refused row back, so
        // the scope and state filters act together.
        until(tap(app, "全部", "我的"), "暂无");
        until(tap(app, "我的", "全部"), "原因：未到场");
        // Resets the state filter and scrolls again to both names, to check that the full list has
        // returned.
        scrolledTo(scrolledTo(tap(app, "未通过", "全部"), "周海涛"), "吴晓梅");
        // Only the viewings at 五象航洋城 (the statistics agents'), none at the other projects.
        List<String> atProject = customersAt("五象航洋城");
        tap(app, "全部项目", "五象航洋城");
        // Checking `atProject` is non-empty stops an empty seed from passing through `allMatch`'s
        // vacuous truth.
        app.until(Agent.WAIT, () -> !atProject.isEmpty() && atProject.stream().allMatch(name -> has(app, name))
                && !has(app, "周海涛") && !has(app, "吴晓梅"));
        tap(app, "五象航洋城", "青秀万象商业街");
        app.until(Agent.WAIT, () -> has(app, "周海涛") && !has(app, "吴晓梅"));
        // No seeded viewing falls on today, so 今日 empties the list until 全部 restores it.
        until(tap(app, "全部时间", "今日"), "暂无");
        until(tap(app, "今日", "全部"), "周海涛");
        // The 二手带看 tab lists second-hand rows by their shop numbers instead.
        shows(tap(app, "二手带看"), "房铺号：金湖路59号", "房铺号：大学东路100号");
    }

    @Test
    public void startsAFirstHandViewingFromAReportWithAPhoto() {
        AppDriver app = shows(Agent.home().tap("带看"), "周海涛").tap(R.id.action_iv);
        tap(app, "报备项目：五象航洋城", "下一步", "提交");
        // Submitting before any photo is picked must raise the 请上传图片 hint.
        hint(app, "请上传图片");
        pickPicture(app);
        app.tap("提交");
        // Exactly one row for report 10105 shows that a single submit created a single viewing.
        app.until(Agent.WAIT, () -> rows("guides", "reportId", "10105").size() == 1);
        app.untilOnTop(GuideActivity.class, Agent.WAIT);
        // Viewed today: the date filter keeps it alone.
        tap(app, "全部时间", "今日");
        app.until(Agent.WAIT, () -> has(app, "五象航洋城") && !has(app, "周海涛"));
        JsonObject made = rows("guides", "reportId", "10105").get(0);
        // The new viewing waits for review as Unchecked, under user 1001.
        assertEquals("Unchecked", made.get("state").getAsString());
        assertEquals("1001", made.get("userId").getAsString());
        assertUploaded(made);
    }

    @Test
    public void startsASecondHandViewingWithItsPickersAndTheirChecks() {
        // These coordinates are what the listing picker's distance check further down is measured
        // against.
        System.setProperty("location.lat", "22.8200");
        System.setProperty("location.lng", "108.3250");
        AppDriver app = shows(Agent.home().tap("带看"), "周海涛");
        shows(tap(app, "二手带看"), "房铺号：金湖路59号").tap(R.id.action_iv);
        // A tap before the form is up would scroll the list away from the row it adds.
        tap(app.untilOnTop(Guide2ndReqActivity.class, Agent.WAIT), "提交");
        // An empty submit checks the customer first, then the listing, then the photo, with one
        // toast each in that order.
        assertEquals("请选择客户姓名", ShadowToast.getTextOfLatestToast());
        // 下一步 (1) carries the count of picked customers, one here.
        tap(app, "从客户列表选择", "黄丽", "下一步 (1)");
        app.untilOnTop(Guide2ndReqActivity.class, Agent.WAIT);
        shows(app, "黄丽  13977110002").tap("提交");
        assertEquals("请选择带看房源", ShadowToast.getTextOfLatestToast());
        // Within 3 km of the agent: the two listings near 朝阳路, not the one in 东盟商务区.
        shows(tap(app, "请选择带看房源"), "中山路美食街铺 40㎡", "朝阳路临街旺铺 85㎡");
        // This runs once, right after the two nearby listings show, so the far listing must be
        // absent from that same screen.
        assertFalse(has(app, "东盟商务区写字楼底商"));
        tap(app, "朝阳路临街旺铺 85㎡", "确定");
        app.untilOnTop(Guide2ndReqActivity.class, Agent.WAIT);
        shows(app, "朝阳路临街旺铺 85㎡").tap("提交");
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());
        pickPicture(app);
        app.tap("提交");
        // Other rows may exist for project 50001, so the wait looks for any Unchecked one, and the
        // lines below read the first of them.
        app.until(Agent.WAIT, () -> rows("guides2nd", "projectId", "50001").stream().anyMatch(g -> g.get("state").getAsString().equals("Unchecked")));
        until(app, "查看带看照片");
        JsonObject made = rows("guides2nd", "projectId", "50001").stream()
                .filter(g -> g.get("state").getAsString().equals("Unchecked")).findFirst().orElseThrow();
        assertEquals("黄丽", made.get("customerName").getAsString());
        assertEquals("13977110002", made.get("phone").getAsString());
        assertUploaded(made);
    }

    @Test
    public void approvesAPendingViewingAndAddsANote() {
        // Opens the queue and 周海涛's row, approves it, and opens the note editor, all in one chain.
        AppDriver app = tap(Agent.home().tap("带看审核"), "周海涛", "审核", "通过", "去添加");
        // Typing waits until an `EditText` holds focus, so the text goes into the note field.
        app.until(Agent.WAIT, () -> app.screen().findFocus() instanceof EditText).step("type:客户认可临街铺位");
        tap(app, "确定");
        // Waits for a second log entry; the note is then read from index 1.
        app.until(Agent.WAIT, () -> Agent.server().store().get("guides", "20003").getAsJsonArray("logs").size() == 2);
        until(app, "已带看");
        JsonObject viewing = Agent.server().store().get("guides", "20003");
        assertEquals("Passed", viewing.get("state").getAsString());
        assertEquals("客户认可临街铺位", viewing.getAsJsonArray("logs").get(1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aRejectedViewingLeavesTheQueueWithItsReasonAndEveryListFollows() {
        AppDriver app = tap(Agent.home().tap("带看审核"), "刘建国", "审核", "拒绝", "客户信息有误");
        // The refusal is confirmed in the store before the queue is required to be back on top.
        app.until(Agent.WAIT, () -> Agent.server().store().get("guides", "20001").get("state").getAsString().equals("Refused"));
        app.untilOnTop(VerificationActivity.class, Agent.WAIT);
        assertEquals("客户信息有误", Agent.server().store().get("guides", "20001").get("remark").getAsString());
        // The count in the queue label must match the store's refused rows at user 1001's
        // projects, which now include this one.
        until(app, refusedAtMyProjects());
        until(tap(app, "未通过的带看"), "拒绝原因：客户信息有误");
        // Two backs: from the refused list to the queue, then from the queue to `MainActivity`.
        app.back().untilOnTop(VerificationActivity.class, Agent.WAIT).back();
        // The first-hand list must now show the same refusal reason.
        scrolledTo(tap(app.untilOnTop(vip.sunland.android.main.ui.MainActivity.class, Agent.WAIT), "带看"), "原因：客户信息有误");
    }

    @Test
    public void reviewQueueListsPassedAndRejectedViewingsByProjectAndSource() {
        AppDriver app = tap(Agent.home().tap("带看审核"), "待确认", "已确认");
        // The confirmed tab holds both passed and refused viewings, checked by a passed row's
        // viewing time and by the refused count.
        app.until(Agent.WAIT, () -> has(app, "带看时间：2024-06-05 15:00:00") && app.describe().contains(refusedAtMyProjects()));
        // No confirmed viewing in the seed comes from the 渠道 source.
        until(tap(app, "客户来源", "渠道"), "暂无");
        until(tap(app, "未通过的带看"), "拒绝原因：未到场");
    }

    @Test
    public void theConfirmedTabStillListsPassedViewingsAfterTheScreenTurns() {
        AppDriver app = tap(Agent.home().tap("带看审核"), "待确认", "已确认");
        app.until(Agent.WAIT, () -> has(app, "带看时间：2024-06-05 15:00:00"));
        // After `recreate`, the same passed row must show again without 已确认 being tapped a second
        // time.
        app.recreate().until(Agent.WAIT, () -> has(app, "带看时间：2024-06-05 15:00:00"));
    }

    @Test
    public void reviewQueueShowsEveryProjectAgainWhenAllProjectsArePicked() {
        AppDriver app = shows(Agent.home().tap("带看审核"), "刘建国", "周海涛");
        tap(app, "项目", "朝阳天街");
        // 暂无, with no 刘建国, shows that 朝阳天街 has no pending viewings.
        app.until(Agent.WAIT, () -> has(app, "暂无") && !has(app, "刘建国"));
        // 全部 must clear the project filter and bring both rows back.
        shows(tap(app, "朝阳天街", "全部"), "刘建国", "周海涛");
    }

    @Test
    public void reviewQueueShowsEveryDateAgainWhenAllDatesArePicked() {
        AppDriver app = shows(Agent.home().tap("带看审核"), "刘建国", "周海涛");
        tap(app, "时间", "今日");
        // 今日 has no pending viewings, so the queue empties.
        app.until(Agent.WAIT, () -> has(app, "暂无") && !has(app, "刘建国"));
        shows(tap(app, "今日", "全部"), "刘建国", "周海涛");
    }

    @Test
    public void channelViewingsTheirSearchDetailAndFollowUps() {
        // The row text includes a masked phone and a party count; waiting on it confirms the
        // channel list has loaded.
        AppDriver app = until(Agent.home().tap("渠道带看"), "客户：覃志强  139****0002  共1人");
        holds(app.tap(R.id.search_tv), R.id.input).type(R.id.input, "蒋美玲");
        until(tap(app, "南宁好房置业"), "已发送价格表和户型图");
        tap(app, "添加回访");
        app.until(Agent.WAIT, () -> app.screen().findFocus() instanceof EditText).step("type:客户已到访二次");
        shows(tap(app, "确定"), "客户已到访二次", "已发送价格表和户型图");
        // Long-pressing a follow-up offers to delete it, and 确定 confirms.
        app.longPress("已发送价格表和户型图");
        tap(app, "确定");
        // Row 20402 leaving the store shows the delete reached the server.
        app.until(Agent.WAIT, () -> Agent.server().store().get("channelFollowUps", "20402") == null);
        app.until(Agent.WAIT, () -> has(app, "客户已到访二次") && !has(app, "已发送价格表和户型图"));
        List<JsonObject> followUps = rows("channelFollowUps", "viewId", "20201");
        // After one follow-up added and one deleted, the viewing holds two, the new one among
        // them.
        assertEquals(2, followUps.size());
        assertTrue(followUps.stream().anyMatch(f -> f.get("content").getAsString().equals("客户已到访二次")));
    }

    @Test
    public void registersAChannelViewingAfterItsChecks() {
        AppDriver app = until(Agent.home().tap("渠道带看"), "覃志强").tap(R.id.add_iv);
        // A tap before the form is up would scroll the list away from the row it adds.
        hint(tap(app.untilOnTop(AddChannelGuideActivity.class, Agent.WAIT), "提交"), "请选择渠道公司");
        // Typing 南宁 into the company search brings up 南宁好房置业 to tap.
        holds(tap(app, "请选择渠道公司"), R.id.input).type(R.id.input, "南宁");
        tap(app, "南宁好房置业", "请选择带看项目", "五象航洋城");
        // A seven-digit phone is entered so that submitting triggers the format hint.
        holds(app, R.id.customer_name_et).type(R.id.customer_name_et, "黄先生").type(R.id.customer_phone_et, "1397716");
        hint(app.tap("提交"), "手机号格式有误");
        // Retyping sets 11 digits, and the date picker is accepted with OK.
        tap(app.type(R.id.customer_phone_et, "13977160001"), "请选择带看时间", "OK");
        pickPicture(app);
        app.tap("提交");
        app.until(Agent.WAIT, () -> rows("channelGuides", "phone", "13977160001").size() == 1);
        until(app, "客户：黄先生");
        JsonObject made = rows("channelGuides", "phone", "13977160001").get(0);
        // The picked company and project are stored by their ids.
        assertEquals("20301", made.get("channelId").getAsString());
        assertEquals("40003", made.get("projectId").getAsString());
        assertUploaded(made);
    }
}
