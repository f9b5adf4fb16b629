/*
 * Drives the signed-in app under Robolectric and checks home end to end against the seeded rows of
 * the server Agent starts. Each test begins at Agent.home() and taps, steps and waits through
 * AppDriver, all waits sharing the WAIT bound. Expected values are either seed literals or are
 * read back from store(). Some tests change a store row and then call the screen's view model
 * request method by hand, so the screen re-reads the row. The private helpers open a screen by its
 * text, return to MainActivity after a pause, and find a fragment of a given type in the top
 * activity.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import edu.ralriria.android.entity.Project1stExtraParam;
import edu.ralriria.android.launch.ui.LaunchActivity;
import edu.ralriria.android.launch.ui.UpdateActivity;
import edu.ralriria.android.manager.BusinessFormManager;
import edu.ralriria.android.manager.UserManager;
import edu.ralriria.android.network.ApiClient;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;

import tech.ralvevan.lib.jverification.OpenClickActivity;

import vip.sunland.android.main.R;
import vip.sunland.android.main.databinding.FragmentMainTableBinding;
import vip.sunland.android.main.ui.CustomerInProjectActivity;
import vip.sunland.android.main.ui.LoanCalcActivity;
import vip.sunland.android.main.ui.MainActivity;
import vip.sunland.android.main.ui.poster.PosterGalleryActivity;
import vip.sunland.android.main.ui.RandomCustomerActivity;
import vip.sunland.android.main.ui.UserCenterActivity;
import vip.sunland.android.main.ui.WaterHomeActivity;
import vip.sunland.android.main.ui.WorkResultActivity;
import vip.sunland.android.main.ui.auction.AuctionSrcListActivity;
import vip.sunland.android.main.ui.baobei.BaoBeiListActivity;
import vip.sunland.android.main.ui.baobei.MainReportActivity;
import vip.sunland.android.main.ui.channel.ChannelListActivity;
import vip.sunland.android.main.ui.contract.ContractDetailActivity;
import vip.sunland.android.main.ui.contract.ContractListActivity;
import vip.sunland.android.main.ui.contract.ContractOkListActivity;
import vip.sunland.android.main.ui.contract.ContractVerifyListActivity;
import vip.sunland.android.main.ui.contract.HuanQianActivity;
import vip.sunland.android.main.ui.entrust.EntrustedListActivity;
import vip.sunland.android.main.ui.entrust.EntrustmentDetailActivity;
import vip.sunland.android.main.ui.entrust.EntrustmentListActivity;
import vip.sunland.android.main.ui.entrust.EntrustmentPotentialListActivity;
import vip.sunland.android.main.ui.first.FirstDetailActivity;
import vip.sunland.android.main.ui.first.FirstSourcesActivity;
import vip.sunland.android.main.ui.fragment.CjGlItem;
import vip.sunland.android.main.ui.fragment.MainTableFragment;
import vip.sunland.android.main.ui.fragment.ProjectDashboardFragment;
import vip.sunland.android.main.ui.fragment.ProjectDashboardVM;
import vip.sunland.android.main.ui.fragment.TableVm;
import vip.sunland.android.main.ui.guide.GuideActivity;
import vip.sunland.android.main.ui.guide.GuideChannelListActivity;
import vip.sunland.android.main.ui.guide.GuideDetailActivity;
import vip.sunland.android.main.ui.guide.VerificationActivity;
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyListActivity;
import vip.sunland.android.main.ui.second.SecondDetailActivity;
import vip.sunland.android.main.ui.second.SecondDiscountActivity;
import vip.sunland.android.main.ui.second.SecondSourcesActivity;
import vip.sunland.android.main.ui.stat.StatOverviewActivity;
import vip.sunland.android.main.util.AreaManager;
import vip.sunland.android.main.util.ShoppingDistrictManager;
import vip.sunland.android.main.util.TagsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.server.Store;

/**
 * Home against the server stand-in: the preloads and the exit, pushes and links, the
 * Workbench and its abilities, the project tab and the message centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /**
     * Every wait in this class uses Agent's bound, so a slow load fails the same way wherever it
     * happens.
     */
    private static final Duration WAIT = Agent.WAIT;

    /**
     * Both the tests and the app under test read and write this store, so a change made here is
     * seen by the app's next request.
     */
    private static Store store() {
        return Agent.server().store();
    }

    /** Taps the text, waits for the screen of that type and returns it. */
    private static Activity open(AppDriver app, String text, Class<? extends Activity> type) {
        // Reads top() only after a screen of the given type is on top, so the caller never gets
        // back the screen the tap was made from.
        app.tap(text).untilOnTop(type, WAIT);
        return app.top();
    }

    /** Back home once the screen has loaded (a back press while it loads closes its loading dialog). */
    private static void backHome(AppDriver app) {
        // The 500 ms pump lets the screen finish loading before back is pressed. The wait then
        // ends only when MainActivity is on top again, so the next tap by text lands on home.
        app.pump(Duration.ofMillis(500)).back().untilOnTop(MainActivity.class, WAIT);
    }

    /**
     * Scans the top activity's fragments in the manager's order and returns the first instance of
     * the type. It casts top() to FragmentActivity, so it must be called while a fragment host is
     * on top. A failed search throws AssertionError naming the missing page, so the test fails
     * instead of erroring.
     */
    private static <T extends Fragment> T page(AppDriver app, Class<T> type) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Checks the data home preloads for the signed-in agent, and the back-press exit guard.
     */
    @Test
    public void homeLoadsTheCityAndTheAgentsDepartmentsAndTwoBacksWithinTwoSecondsLeave() {
        AppDriver app = Agent.home();
        // The area and shopping-district managers fill asynchronously after home opens, so the
        // test polls for the seeded sizes of 5 and 7 before it looks up any name by code.
        app.until(WAIT, () -> AreaManager.get().getData().size() == 5 && ShoppingDistrictManager.get().getData().size() == 7);
        // 450103 and 4501032 are seeded codes; getNameByCode only resolves them once the lists
        // polled above are in.
        assertEquals("青秀区", AreaManager.get().getNameByCode(450103));
        assertEquals("万象城商圈", ShoppingDistrictManager.get().getNameByCode(4501032));
        // The department tree is the one below the agent's department (the manager keeps the first agent's for the process).
        assertEquals(List.of("城东一组", "城东二组"), ApiClient.getCommonApi().department(UserManager.get().getUser().orgId)
                .blockingGet().stream().map(d -> d.name).collect(Collectors.toList()));
        // The tag and business-form managers hand out their lists through asSingle();
        // blockingGet() waits on the Single, and the form names are compared in order.
        assertEquals(6, TagsManager.get().asSingle().blockingGet().size());
        assertEquals(List.of("餐饮", "零售", "生活配套", "休闲娱乐"), BusinessFormManager.get().asSingle().blockingGet()
                .stream().map(f -> f.getName()).collect(Collectors.toList()));

        // Kept so its finishing state can still be read after the back presses.
        Activity home = app.top();
        // The 2.5 s pause is longer than the two-second window in the test's name. The second back
        // therefore counts as a first press again: it only shows the exit toast, and home stays.
        app.back().pump(Duration.ofMillis(2500)).back();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // These two backs are 500 ms apart, inside the window, so the second one finishes home;
        // the 100 ms pump lets the finish happen before the check.
        app.pump(Duration.ofMillis(500)).back().pump(Duration.ofMillis(100));
        assertTrue(home.isFinishing());
    }

    /**
     * Opens one notification per push type and checks that the right screen gets the pushed id in
     * the extras it reads.
     */
    @Test
    public void aTappedNotificationOpensTheScreenOfItsTypeWithItsId() {
        AppDriver app = Agent.home();
        // A LinkedHashMap keeps the insertion order, so the pushes are opened one after the other,
        // each from home.
        Map<String, Class<? extends Activity>> pushes = new LinkedHashMap<>();
        pushes.put("{'type':'View','id':'20001'}", GuideDetailActivity.class);
        pushes.put("{'type':'SecondHandHouse','id':'50001'}", SecondDetailActivity.class);
        pushes.put("{'type':'Contract_Commit','id':'30001'}", ContractDetailActivity.class);
        pushes.put("{'type':'NewHouse','id':'40001'}", FirstDetailActivity.class);
        // A Report push has no id field; it carries a project id, name and count instead, and is
        // expected to open CustomerInProjectActivity.
        pushes.put("{'type':'Report','projectId':40001,'projectName':'青秀万象商业街','count':2}", CustomerInProjectActivity.class);
        for (Map.Entry<String, Class<? extends Activity>> push : pushes.entrySet()) {
            // Each payload's single quotes are turned into double quotes, and the JSON goes in the
            // n_extras field of a view step to OpenClickActivity, which is how a tapped
            // notification arrives; the wait is for the screen that type maps to.
            app.step("view:" + OpenClickActivity.class.getName() + " {\"n_extras\":" + push.getKey().replace('\'', '"') + "}")
                    .untilOnTop(push.getValue(), WAIT);
            // Each branch checks the extras that screen reads. The key names differ per screen:
            // "one", "two", "three" and "extra_params".
            Intent intent = app.top().getIntent();
            if (push.getValue() == GuideDetailActivity.class) {
                assertEquals("20001", intent.getStringExtra("one"));
                assertTrue(intent.getBooleanExtra("three", false));
            } else if (push.getValue() == SecondDetailActivity.class) {
                assertEquals("50001", intent.getStringExtra("one"));
            } else if (push.getValue() == ContractDetailActivity.class) {
                assertEquals("30001", intent.getStringExtra("two"));
                // A contract push also gets an integer list in extra one, expected as [0, 1, 3].
                assertEquals(List.of(0, 1, 3), intent.getIntegerArrayListExtra("one"));
            } else if (push.getValue() == FirstDetailActivity.class) {
                assertEquals("40001", ((Project1stExtraParam) intent.getParcelableExtra("extra_params")).getProjectId());
            } else {
                // Name and count are joined as name(count): the project name with count 2 gives
                // "青秀万象商业街(2)". The project id arrives as a long, and 0 is the default if it is
                // missing.
                assertEquals("青秀万象商业街(2)", intent.getStringExtra("one"));
                assertEquals(40001L, intent.getLongExtra("two", 0));
            }
            // Returns home, so the next push in the loop starts from MainActivity.
            backHome(app);
        }
    }

    /**
     * An Im push should bring up home with its chat tab selected.
     */
    @Test
    public void anImPushOpensHomeOnTheChatTab() {
        AppDriver app = Agent.home();
        Activity first = app.top();
        // The push starts a new MainActivity, so the wait compares identity with the first one;
        // checking the type alone would already pass before the push is handled.
        app.step("view:" + OpenClickActivity.class.getName() + " {\"n_extras\":{\"type\":\"Im\"}}")
                .until(WAIT, () -> app.top() != first && app.top() instanceof MainActivity);
        ViewPager2 pages = app.top().findViewById(R.id.view_pager);
        // The chat page is item 4 of the view pager for this account's tabs.
        assertEquals(4, pages.getCurrentItem());
        TextView chatTab = (TextView) AppDriver.find(app.top().findViewById(R.id.navigation), "微聊");
        // The selected tab is told apart by its text colour, which must equal colorPrimary.
        assertEquals(ContextCompat.getColor(app.top(), R.color.colorPrimary), chatTab.getCurrentTextColor());
    }

    /**
     * A deep link with a type and an id should reach the listing through home.
     */
    @Test
    public void aLinkWithATypeAndAnIdOpensThatListingFromHome() {
        AppDriver app = Agent.home();
        // Links enter through LaunchActivity. The seed offers an optional update first, so
        // UpdateActivity is dismissed with "暂不更新" before the listing opens with the link's id.
        app.step("view:" + LaunchActivity.class.getName() + " https://app.example/open?type=SecondHandHouse&id=50002")
                .untilOnTop(UpdateActivity.class, WAIT).tap("暂不更新").untilOnTop(SecondDetailActivity.class, WAIT);
        assertEquals("50002", app.top().getIntent().getStringExtra("one"));
        backHome(app);
        // After back, the home activity's own intent carries key_type, which shows that the link
        // was routed through home to reach the detail.
        assertEquals("SecondHandHouse", app.top().getIntent().getStringExtra("key_type"));
    }

    /**
     * Checks the Workbench's daily motto, its badge counts and that every tile opens its screen.
     */
    @Test
    public void theWorkbenchShowsTheMottoAndTheStoresCountsAndEachTileOpensItsScreen() {
        AppDriver app = Agent.home();
        List<JsonObject> mottos = store().all("mottos");
        // The motto is chosen by day of year modulo the number of seeded mottos. With 7 mottos on
        // day 45, for example, it is entry 45 % 7 = 3.
        String motto = mottos.get(LocalDate.now().getDayOfYear() % mottos.size()).get("content").getAsString();
        app.until(WAIT, () -> app.texts().contains(motto));

        // The release build polls the counts every 30 s; this (debug) one does not, so poll once as it does.
        MainTableFragment table = page(app, MainTableFragment.class);
        // ViewModelProvider on the fragment returns the TableVm instance the fragment already
        // holds, so this request updates the bindings the screen shows.
        new ViewModelProvider(table).get(TableVm.class).reqBadgeNos();
        FragmentMainTableBinding binding = DataBindingUtil.getBinding(table.requireView());
        // getZbbNo stays null until the first response is bound, so its presence marks the counts
        // as loaded.
        app.until(WAIT, () -> binding.getZbbNo() != null);
        assertEquals(2, binding.getZbbNo().get());
        assertEquals(2, binding.getDkshNo().get());
        Map<String, Integer> badges = new HashMap<>();
        // Maps each CjGlItem's title to its badge number from the cjgl_wrapper list's adapter; if
        // a title appears twice, the later badge wins.
        for (BaseAdapter.IItem item : ((BaseAdapter) ((RecyclerView) table.requireView().findViewById(R.id.cjgl_wrapper)).getAdapter()).getItems()) {
            badges.put(((CjGlItem) item).getTitle(), ((CjGlItem) item).getBadgeNo().get());
        }
        // Zero badges are filtered out before the compare, so only tiles with a count are listed.
        // Negative values, such as -2 and -1 for the two entrustment tiles, are expected as they
        // come.
        assertEquals(Map.of("合同换签", 2, "合同审核", 2, "业主信息", 2, "委托分配", -2, "商机客户", -1),
                badges.entrySet().stream().filter(e -> e.getValue() != 0).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue)));
        JsonObject confirmed = new JsonObject();
        confirmed.addProperty("state", "Passed");
        // Marking guide 20001 as Passed takes one row out of what the dksh count covers, so after
        // a fresh request that count drops from 2 to 1.
        store().update("guides", "20001", confirmed);
        new ViewModelProvider(table).get(TableVm.class).reqBadgeNos();
        app.until(WAIT, () -> binding.getDkshNo().get() == 1);

        // The avatar opens the user centre; it is closed again before the tiles are tried.
        app.tap(R.id.avatar_iv).untilOnTop(UserCenterActivity.class, WAIT);
        backHome(app);
        Map<String, Class<? extends Activity>> tiles = new LinkedHashMap<>();
        tiles.put("报备", BaoBeiListActivity.class);
        tiles.put("带看", GuideActivity.class);
        tiles.put("带看审核", VerificationActivity.class);
        tiles.put("共享交易", MainReportActivity.class);
        tiles.put("渠道入库", ChannelListActivity.class);
        tiles.put("渠道带看", GuideChannelListActivity.class);
        tiles.put("我的业绩", WorkResultActivity.class);
        tiles.put("合同查询", ContractListActivity.class);
        tiles.put("合同签约", ContractOkListActivity.class);
        tiles.put("合同换签", HuanQianActivity.class);
        tiles.put("合同审核", ContractVerifyListActivity.class);
        tiles.put("业主信息", HostInfoVerifyListActivity.class);
        tiles.put("数据统计", StatOverviewActivity.class);
        tiles.put("委托分配", EntrustmentListActivity.class);
        tiles.put("商机客户", EntrustmentPotentialListActivity.class);
        tiles.put("进线客户", EntrustedListActivity.class);
        tiles.put("房贷计算器", LoanCalcActivity.class);
        tiles.put("水印相机", WaterHomeActivity.class);
        tiles.put("客户公海", RandomCustomerActivity.class);
        tiles.put("海报生成器", PosterGalleryActivity.class);
        // Every tile is opened and closed before the next one, because open() taps text on the
        // current top screen, and that screen must be home.
        tiles.forEach((text, screen) -> {
            open(app, text, screen);
            backHome(app);
        });
    }

    /**
     * A second seeded account with fewer abilities should see fewer tabs and tiles on home.
     */
    @Test
    public void anAgentWithFewerAbilitiesHasFewerTabsAndTiles() {
        AppDriver app = Agent.home("lina", "654321");
        List<String> texts = app.texts();
        assertTrue(texts.containsAll(List.of("李娜", "报备", "带看", "工作台", "客户", "微聊")));
        // Each hidden text doubles as the assertion message, so a failure names the tab or tile
        // that should not show.
        for (String hidden : List.of("项目", "消息", "带看审核", "共享交易", "成交管理", "合同查询", "小工具", "海报生成器")) {
            assertFalse(hidden, texts.contains(hidden));
        }
    }

    /**
     * The project tab's counts must follow the stored listings, and each of its entries must open
     * the right list.
     */
    @Test
    public void theProjectTabCountsTheStoresListingsAndOpensEachKind() {
        AppDriver app = Agent.home();
        // Baseline from the seed before any change: 6 first-hand listings, 12 stock listings, 6
        // online, 0 new, 2 deals.
        app.tap("项目").until(WAIT, () -> app.texts().containsAll(List.of("一手业务（6）", "存量业务（12）",
                "当前在线房源6套，新上0套房源\n已帮助2位客户业主完成交易")));

        // A listing approved today is on the market and new.
        JsonObject approved = new JsonObject();
        approved.addProperty("state", "Checked");
        // createTime is set to now in yyyy-MM-dd HH:mm:ss form, so listing 50006 counts as created
        // today.
        approved.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        store().update("secondhand", "50006", approved);
        // Updating listing 50006 should move stock from 12 to 13 and online from 6 to 7, with 1
        // new. requestData is called by hand so the dashboard re-reads the store.
        new ViewModelProvider(page(app, ProjectDashboardFragment.class)).get(ProjectDashboardVM.class).requestData();
        app.until(WAIT, () -> app.texts().containsAll(
                List.of("存量业务（13）", "当前在线房源7套，新上1套房源\n已帮助2位客户业主完成交易")));
        Spanned statistics = (Spanned) ((TextView) page(app, ProjectDashboardFragment.class).requireView()
                .findViewById(R.id.statistics_tv)).getText();
        // The statistics text is a Spanned, and exactly three ForegroundColorSpan ranges are
        // expected across all of it.
        assertEquals(3, statistics.getSpans(0, statistics.length(), ForegroundColorSpan.class).length);

        // The deal type arrives in extra one, as Sell or Lease; the first-hand, second-hand and
        // discount lists all read it under the same key.
        assertEquals("Sell", open(app, "一手商铺 出售", FirstSourcesActivity.class).getIntent().getStringExtra("one"));
        backHome(app);
        assertEquals("Lease", open(app, "二手商铺 出租", SecondSourcesActivity.class).getIntent().getStringExtra("one"));
        backHome(app);
        assertEquals("Sell", open(app, "二手商铺 出售", SecondSourcesActivity.class).getIntent().getStringExtra("one"));
        backHome(app);
        // Only the auction list's opening is checked; no deal type is read from its intent.
        open(app, "法拍商铺", AuctionSrcListActivity.class);
        backHome(app);
        assertEquals("Lease", open(app, "急租商铺", SecondDiscountActivity.class).getIntent().getStringExtra("one"));
        backHome(app);
        assertEquals("Sell", open(app, "急售商铺", SecondDiscountActivity.class).getIntent().getStringExtra("one"));
    }

    /**
     * Each message tab lists its kind of message, and tapping a row marks it read and opens its
     * target.
     */
    @Test
    public void theMessageCentreListsEachTabsTypesAndATapMarksReadAndOpensItsRow() {
        AppDriver app = Agent.home();
        // The message centre opens on its first tab; the wait is for a seeded project-launch
        // message.
        app.tap("消息").until(WAIT, () -> app.texts().contains("新项目上线：江南万达金街，铺位招租中"));
        Project1stExtraParam project = open(app, "新项目上线：江南万达金街，铺位招租中", FirstDetailActivity.class)
                .getIntent().getParcelableExtra("extra_params");
        // The project id and deal type from the message travel inside the Project1stExtraParam
        // parcel under extra_params.
        assertEquals(List.of("40004", "Lease"), List.of(project.getProjectId(), project.getDealType()));
        backHome(app);

        app.tap("二手房").until(WAIT, () -> app.texts().contains("您发布的房源「朝阳路临街旺铺」已审核通过"));
        // The 二手房 tab lists only one of the two listing-approval messages; the other must not show
        // there.
        assertFalse(app.texts().contains("您发布的房源「西大东门商铺」已审核通过"));
        assertEquals("50001", open(app, "您发布的房源「朝阳路临街旺铺」已审核通过", SecondDetailActivity.class)
                .getIntent().getStringExtra("one"));
        // Opening a row also writes the read flag on the server: message 3003 has isRead true
        // afterwards.
        assertTrue(store().get("messages", "3003").get("isRead").getAsBoolean());
        backHome(app);

        app.tap("客户带看").until(WAIT, () -> app.texts().contains("客户刘建国在青秀万象商业街的带看待确认"));
        assertEquals("20001", open(app, "客户刘建国在青秀万象商业街的带看待确认", GuideDetailActivity.class)
                .getIntent().getStringExtra("one"));
        backHome(app);

        app.tap("客户委托").until(WAIT, () -> app.texts().contains("新的客户委托：韦女士委托出售民族大道商铺"));
        Intent entrustment = open(app, "新的客户委托：韦女士委托出售民族大道商铺", EntrustmentDetailActivity.class).getIntent();
        assertEquals("65002", entrustment.getStringExtra("one"));
        // The entrustment detail gets the id in extra one, and true in extra two when it is opened
        // from this message.
        assertTrue(entrustment.getBooleanExtra("two", false));
        // Among the read messages other than 3002 and 3007, exactly these four ids must remain, in
        // store order. The two excluded ids are left out of the check.
        assertEquals(List.of("3001", "3003", "3005", "3006"), store().find("messages", m -> m.get("isRead").getAsBoolean()
                && !m.get("id").getAsString().equals("3002") && !m.get("id").getAsString().equals("3007"))
                .stream().map(m -> m.get("id").getAsString()).collect(Collectors.toList()));
    }
}
