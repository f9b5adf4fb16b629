/*
 * Walks the Project tab's second-hand screens under Robolectric, waiting after each step on what
 * the screen, a toast or the server's store shows. `steps` passes the AppDriver a script of plain
 * texts to tap, mixed with forms such as "#id", "[label]", "label=value" and "input:text", which
 * the driver reads. `shows`, `showsInstead`, `toasted` and `stored` are polls that all share one
 * `WAIT`. Tests that need a state the seed lacks insert rows into the store before the step that
 * reads them. Several tests end by reading back the row the app wrote.
 */
package vip.sunland.android.main.ui.second;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import standin.server.Store;
import vip.sunland.android.main.ui.CorrectActivity;
import vip.sunland.android.main.ui.SearchActivity;
import vip.sunland.android.main.ui.poster.PosterMakeDiscountListActivity;
import vip.sunland.android.main.ui.publish.DraftListActivity;
import vip.sunland.android.main.ui.publish.PublishActivity;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/**
 * Second-hand listings from the Project tab against the server stand-in's seed, then
 * the rules they rest on: the owner quota, the publish steps' checks, the list's filters.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SecondHandTest {

    /**
     * One timeout shared by every poll in this class.
     */
    private static final Duration WAIT = Agent.WAIT;

    @BeforeClass
    public static void aPhoneInNanning() {
        // System properties stay set for the rest of the JVM run, so later test classes in the
        // same run see this position unless they set their own.
        System.setProperty("location.lat", "22.8262");
        System.setProperty("location.lng", "108.3240");
    }

    private static Store store() {
        return Agent.server().store();
    }

    /** From home to the Project tab's entry, its screen showing the text. */
    private static AppDriver from(String entry, String shown) {
        // Taps 项目 and then the entry, then waits for a text that marks the list as loaded.
        return shows(steps(Agent.home(), "项目", entry), shown);
    }

    /** Runs the app until the screen shows every text. */
    private static AppDriver shows(AppDriver app, String... texts) {
        return app.until(WAIT, () -> {
            // `describe()` is read once per poll, so every text is checked against the same
            // snapshot.
            String screen = app.describe();
            return Arrays.stream(texts).allMatch(screen::contains);
        });
    }

    /** Runs the app until the screen shows the first text and no longer the second. */
    private static AppDriver showsInstead(AppDriver app, String text, String gone) {
        return app.until(WAIT, () -> {
            String screen = app.describe();
            return screen.contains(text) && !screen.contains(gone);
        });
    }

    /**
     * Does each step as soon as the app lets it be done (its text, label, field or view is on the
     * screen the user sees); "back" waits until that screen has left.
     */
    private static AppDriver steps(AppDriver app, String... steps) {
        return app.steps(steps);
    }

    /** Runs the app until the latest toast is the text. */
    private static void toasted(AppDriver app, String text) {
        // Only the latest toast counts: an earlier matching toast followed by a different one does
        // not satisfy the wait.
        app.until(WAIT, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the app until the store holds a row of that kind with that field's value, and returns it. */
    private static JsonObject stored(AppDriver app, String kind, String field, String value) {
        // Waits for at least one matching row and returns the first; when several match, the
        // store's order decides which.
        app.until(WAIT, () -> !rows(kind, field, value).isEmpty());
        return rows(kind, field, value).get(0);
    }

    private static List<JsonObject> rows(String kind, String field, String value) {
        // Rows without the field are skipped before `getAsString` is called.
        return store().find(kind, r -> r.has(field) && value.equals(r.get(field).getAsString()));
    }

    @Test
    public void leaseListFiltersByRentOpensTheMapAndItsSearch() {
        // The seed shows six lease listings before any filter is applied.
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        steps(app, "价格", "5000-10000元", "确定");
        // The count and both names are checked on one snapshot: the 5000-10000 band keeps three
        // listings, including the 60㎡ shop but not the 70㎡ one.
        app.until(WAIT, () -> {
            String screen = app.describe();
            return screen.contains("找到3条房源数据") && screen.contains("西大东门商铺 60㎡") && !screen.contains("万象城旁街铺 70㎡");
        });
        steps(app, "地图").untilOnTop(SecondMapSourcesActivity.class, WAIT);
        // The map screen's search button leads to `SearchActivity`, where 朝阳 finds the 85㎡ shop.
        steps(app, "#search_btn").untilOnTop(SearchActivity.class, WAIT);
        steps(app, "input:朝阳", "搜索");
        shows(app, "人气好铺朝阳路临街旺铺 85㎡");
    }

    @Test
    public void aRentThatIsNoNumberIsRefused() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        // A lone dot in the lower price field is not a number, so it must raise the price toast.
        steps(app, "价格", "price_from_et:.", "确定");
        toasted(app, "请输入正确的价格");
    }

    @Test
    public void detailShowsTheOwnerTakesAFollowupAndCallsTheAgent() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        steps(app, "西大东门商铺 60㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        shows(app, "房源编号: ES240603");
        steps(app, "查看业主电话");
        shows(app, "13907710003");
        // Revealing the owner's phone must write exactly one `hostInfoViews` row for listing
        // 50003; the assert after `stored` catches a second write.
        stored(app, "hostInfoViews", "projectId", "50003");
        assertEquals(1, rows("hostInfoViews", "projectId", "50003").size());
        steps(app, "添加跟进", "=客户想开文具店", "确定");
        shows(app, "客户想开文具店");
        // The follow-up is stored under user 1001, the same id the other stored rows carry.
        assertEquals("1001", stored(app, "secondhandFollowups", "record", "客户想开文具店").get("accountId").getAsString());
        steps(app, "联系经纪人", "确定");
        // Calling the agent records an activity of type Phone_Call for user 1001.
        assertEquals("Phone_Call", stored(app, "activities", "userId", "1001").get("activityType").getAsString());
        steps(app, "#collect_btn", "默认收藏夹", "确定");
        // Collecting into the default folder stores the favorite under `favoriteId` 70203.
        assertEquals("70203", stored(app, "favorites", "bId", "50003").get("favoriteId").getAsString());
    }

    @Test
    public void theVideoTabsPageOpensThePlayerThatPlaysTheVideo() {
        AppDriver app = from("二手商铺 出租", "人气好铺朝阳路临街旺铺 85㎡");
        steps(app, "人气好铺朝阳路临街旺铺 85㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        // The banner turns by itself: the 视频 tab brings its video page back until that page is tapped.
        app.until(WAIT, () -> {
            try {
                app.tap(vip.sunland.android.main.R.id.video_mark);
                return true;
            } catch (AssertionError notShown) {
                app.tap("视频");
                return false;
            }
        });
        app.until(WAIT, () -> {
            // Passes only once the view is a `StandardGSYVideoPlayer`, 00:30 shows, and the
            // player's state is playing.
            View player = app.screen().findViewById(vip.sunland.android.main.R.id.video_player);
            return player instanceof StandardGSYVideoPlayer && app.texts().contains("00:30")
                    && ((StandardGSYVideoPlayer) player).getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING;
        });
    }

    @Test
    public void ownerQuotaUsedUpTheAgentAppliesThenWaits() {
        AppDriver app = from("二手商铺 出租", "万象城旁街铺 70㎡");
        // Today the agent has looked at the owners of three other listings already.
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // These three views today of other listings are what lead the check at 中山路美食街铺 to report
        // the day's count as used up.
        for (String id : new String[]{"50002", "50009", "50010"}) {
            JsonObject view = new JsonObject();
            view.addProperty("projectId", id);
            view.addProperty("userId", "1001");
            view.addProperty("applyTime", today);
            store().insert("hostInfoViews", view);
        }
        steps(app, "万象城旁街铺 70㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        steps(app, "查看业主电话");
        // This listing's owner details are not public, which is a different refusal from the quota
        // one further down.
        shows(app, "该房源业主信息未公开，请联系房源人");
        // Two backs return to the list before another listing is opened.
        steps(app, "back", "back", "中山路美食街铺 40㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        steps(app, "查看业主电话");
        shows(app, "今日查看业主信息次数已用完");
        // Applying writes an Unchecked request for listing 50005 by user 1001.
        steps(app, "申请查看");
        JsonObject request = stored(app, "hostInfoRequests", "projectId", "50005");
        assertEquals("1001", request.get("applyUserId").getAsString());
        assertEquals("Unchecked", request.get("state").getAsString());
        steps(app, "查看业主电话");
        shows(app, "查询业主申请正在审核中，请稍后");
        // The owner's number must stay hidden while the request waits for review.
        assertFalse(app.describe().contains("13907710005"));
    }

    @Test
    public void aNewListingIsPublishedInThreeStepsThenAskedForItsDelegation() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        // #fab opens the publish dialog, and 下一步 starts the rental form.
        steps(app, "#fab", "下一步").untilOnTop(PublishActivity.class, WAIT);
        steps(app, "*房源标题=民族大道奶茶铺", "[*楼盘名称]", "input:万象", "搜索");
        shows(app, "青秀区 万象城商圈");
        steps(app, "万象城", "[*所在路段]", "input:民族", "搜索");
        shows(app, "民族大道");
        // The address picker needs a second search through #search_tv before a place can be
        // picked.
        steps(app, "民族大道", "[*地址]", "#search_tv", "input:朝阳", "搜索");
        shows(app, "朝阳广场");
        steps(app, "朝阳广场", "确定");
        // Picking 朝阳广场 fills in the full street address.
        shows(app, "南宁市兴宁区朝阳路与民生路交汇处");
        // Fills three pages in turn: shop details, then rent and owner terms, then 发布.
        steps(app, "*店名=茶百道", "*铺号=民族大道136号C02", "[*业态]", "奶茶饮品", "确定", "*面积=52", "[*户型]", "纯一楼",
                "*层高=4.2", "下一步", "*月租金=16000", "*押金=32000", "*递增=每年递增5%", "*付款方式=押二付三", "*合同年限=5",
                "[*交铺时间]", "已交", "[*甲方]", "业主", "*业主称呼=黄女士", "*业主电话=13907710099", "下一步", "发布");
        // Publishing moves on to the delegation request screen.
        app.untilOnTop(SecondDelegationReqActivity.class, WAIT);
        JsonObject listing = stored(app, "secondhand", "title", "民族大道奶茶铺");
        assertEquals("1001", listing.get("userId").getAsString());
        // A new listing is stored as ToCheck, with the business area and business format kept as
        // codes rather than names.
        assertEquals("ToCheck", listing.get("state").getAsString());
        assertEquals(4501032, listing.get("businessAreaCode").getAsInt());
        assertEquals("16000", listing.get("monthlyRent").getAsString());
        assertEquals("C0103", listing.getAsJsonArray("businessFormatCode").get(0).getAsString());
        assertEquals("13907710099", listing.get("hostPhone").getAsString());
    }

    @Test
    public void theAreaAndDistrictTypedForABuildingWithoutThemAreKept() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        // The building has only a code and a name, so its area and business area must be typed in
        // by hand.
        JsonObject building = new JsonObject();
        building.addProperty("code", 50599);
        building.addProperty("name", "南湖名都");
        store().insert("buildings", building);
        steps(app, "#fab", "下一步").untilOnTop(PublishActivity.class, WAIT);
        steps(app, "*房源标题=南湖名都小铺", "[*楼盘名称]", "input:南湖", "搜索");
        shows(app, "南湖名都");
        // 暂存 saves a draft without requiring the later fields.
        steps(app, "南湖名都", "*所在区域=江南区", "*商圈=江南万达商圈", "暂存");
        // The draft's content is a JSON string, parsed again here to read the codes stored for the
        // typed names.
        JsonObject draft = JsonParser.parseString(stored(app, "publishDrafts", "title", "南湖名都小铺").get("content").getAsString()).getAsJsonObject();
        // Both codes are compared as one list, so a failure shows them side by side.
        assertEquals(List.of(450105, 4501051), List.of(draft.get("areaCode").getAsInt(), draft.get("businessAreaCode").getAsInt()));
    }

    @Test
    public void thePublishDialogKeepsTheSaleTypeWhenTheScreenTurns() {
        AppDriver app = from("二手商铺 出售", "东盟商务区写字楼底商 120㎡");
        // The dialog must survive `recreate`, and 下一步 must still open the sale form.
        shows(steps(app, "#fab"), "发布房源").recreate();
        shows(app, "发布房源");
        steps(app, "下一步").untilOnTop(PublishActivity.class, WAIT);
        shows(app, "商铺出售新增");
    }

    @Test
    public void publishStepsCheckTheirFieldsAndDraftsAreSavedReopenedAndDeleted() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        steps(app, "#fab", "下一步").untilOnTop(PublishActivity.class, WAIT);
        steps(app, "下一步");
        // 下一步 checks the required fields in order, the title first.
        toasted(app, "房源标题为必填项");
        steps(app, "暂存");
        // 暂存 needs at least a title.
        toasted(app, "请至少输入房源标题");
        steps(app, "*房源标题=民族大道奶茶铺", "下一步");
        toasted(app, "楼盘名称为必填项");
        // With a title set, the draft saves even though 楼盘名称 is still empty.
        steps(app, "*面积=52", "暂存");
        stored(app, "publishDrafts", "title", "民族大道奶茶铺");
        // The saved hint shows for a second, then leaves the form to the user.
        shows(app, "草稿已保存").until(WAIT, () -> !app.describe().contains("草稿已保存"));
        // Leaving asks for confirmation; 确定 returns to the list, and the publish dialog then opens
        // the draft box.
        steps(app, "back", "确定", "#fab", "草稿箱").untilOnTop(DraftListActivity.class, WAIT);
        shows(app, "出租 · 52㎡");
        // Saving once gives exactly one draft row.
        assertEquals(1, rows("publishDrafts", "title", "民族大道奶茶铺").size());
        steps(app, "民族大道奶茶铺").untilOnTop(PublishActivity.class, WAIT);
        shows(app, "民族大道奶茶铺");
        steps(app, "back", "确定", "#fab", "草稿箱").untilOnTop(DraftListActivity.class, WAIT);
        // After the draft is reopened and left again, the box lists it alongside the seeded draft.
        shows(app, "民族大道奶茶铺", "青秀路口转角铺");
        steps(app, "删除");
        // 删除 must remove the new draft and leave the seeded one, both on screen and in the store.
        showsInstead(app, "青秀路口转角铺", "民族大道奶茶铺");
        app.until(WAIT, () -> rows("publishDrafts", "title", "民族大道奶茶铺").isEmpty());
    }

    @Test
    public void aDraftReopensWithItsDecimalArea() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        steps(app, "#fab", "下一步").untilOnTop(PublishActivity.class, WAIT);
        // An area of 52.5 must keep its fraction through saving and reopening.
        steps(app, "*房源标题=南湖边小铺", "*面积=52.5", "暂存");
        stored(app, "publishDrafts", "title", "南湖边小铺");
        shows(app, "草稿已保存").until(WAIT, () -> !app.describe().contains("草稿已保存"));
        steps(app, "back", "确定", "#fab", "草稿箱").untilOnTop(DraftListActivity.class, WAIT);
        steps(app, "南湖边小铺").untilOnTop(PublishActivity.class, WAIT);
        shows(app, "南湖边小铺");
        shows(steps(app, "*面积"), "52.5");
    }

    @Test
    public void anAgentReportsAnError() {
        AppDriver app = from("二手商铺 出租", "人气好铺朝阳路临街旺铺 85㎡");
        steps(app, "人气好铺朝阳路临街旺铺 85㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        steps(app, "纠错").untilOnTop(CorrectActivity.class, WAIT);
        // 房源重复 is stored as `issueType` Repeat, together with the typed remark.
        steps(app, "房源重复", "input_et:与ES240611重复", "提交");
        JsonObject correction = stored(app, "corrections", "projectId", "50001");
        assertEquals("Repeat", correction.get("issueType").getAsString());
        assertEquals("与ES240611重复", correction.get("remark").getAsString());
        app.untilOnTop(SecondDetailActivity.class, WAIT);
    }

    @Test
    public void aDelegatedListingShowsItsAgreementAnUndelegatedOneAsksForIt() {
        AppDriver app = from("二手商铺 出售", "东盟商务区写字楼底商 120㎡");
        steps(app, "东盟商务区写字楼底商 120㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        steps(app, "委托").untilOnTop(SecondDelegationReqActivity.class, WAIT);
        // A delegated listing opens straight onto its agreement, showing the delegation type and
        // its end date.
        shows(app, "独家委托", "2030-12-31");
        // Goes back twice, switches to 商铺租赁, and opens an undelegated listing.
        steps(app, "back", "back", "商铺租赁", "人气好铺朝阳路临街旺铺 85㎡").untilOnTop(SecondDetailActivity.class, WAIT);
        steps(app, "委托").untilOnTop(SecondDelegationActivity.class, WAIT);
        shows(app, "暂未委托");
        steps(app, "发起委托").untilOnTop(SecondDelegationReqActivity.class, WAIT);
        steps(app, "提交委托");
        // Submitting without choosing a delegation type is refused.
        toasted(app, "请选择委托方式");
    }

    @Test
    public void theUrgentListTakesAListingAndMakesItsPoster() {
        AppDriver app = from("急租商铺", "万象城旁街铺 70㎡");
        // The urgent list leaves out listings not marked urgent, such as 西大东门商铺 here.
        assertFalse(app.describe().contains("西大东门商铺 60㎡"));
        steps(app, "管理").untilOnTop(SecondDiscountManageActivity.class, WAIT);
        // The button counts the recommended listings: two at first, three after another is picked.
        shows(app, "设为推荐（2）");
        steps(app, "西大东门商铺 60㎡", "设为推荐（3）");
        app.untilOnTop(SecondDiscountActivity.class, WAIT);
        shows(app, "西大东门商铺 60㎡");
        // The pick is saved as `urgent` set to true on listing 50003.
        app.until(WAIT, () -> store().get("secondhand", "50003").get("urgent").getAsBoolean());
        steps(app, "生成海报").untilOnTop(PosterMakeDiscountListActivity.class, WAIT);
    }

    @Test
    public void moreFiltersTakeTheStateAndMyListings() {
        AppDriver app = from("二手商铺 出租", "找到6条房源数据");
        // Only one listing in the seed is 已租.
        steps(app, "更多", "已租", "确定");
        shows(app, "找到1条房源数据", "中山路美食街铺 40㎡");
        // 全部 clears the state filter and 我的 keeps only the user's own listings: one, and not
        // 中山路美食街铺.
        steps(app, "更多", "全部", "我的", "确定");
        showsInstead(app, "人气好铺朝阳路临街旺铺 85㎡", "中山路美食街铺 40㎡");
        shows(app, "找到1条房源数据");
    }
}
