/*
 * Runs the poster, collection-folder and chat send-listing flows under Robolectric on a tall
 * screen, and checks each step's effect in the server's store. The helpers build on tapShown and
 * page from UserCentreJobsTest. secondHandCollections reaches the second-hand collections page and
 * waits for three seeded texts. rowMenu opens a menu item of a list row, and input fills and
 * confirms the name dialog. Store writes arrive asynchronously, so every check polls with until()
 * until both the screen and the store agree.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static vip.sunland.app.android.UserCentreJobsTest.page;
import static vip.sunland.app.android.UserCentreJobsTest.tapShown;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.MainActivity;
import vip.sunland.android.main.ui.UserCenterActivity;
import vip.sunland.android.main.ui.auction.AuctionSrcListActivity;
import vip.sunland.android.main.ui.collection.CollectionSearchActivity;
import vip.sunland.android.main.ui.collection.MyCollectionActivity;
import vip.sunland.android.main.ui.first.FirstSourcesActivity;
import vip.sunland.android.main.ui.poster.PosterMake2ndActivity;
import vip.sunland.android.main.ui.second.SecondDetailActivity;
import vip.sunland.android.main.ui.second.SecondSourcesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import standin.server.Store;

/**
 * A listing's poster, my collections and the listings the chat sends, signed in as
 * zhangwei against the seed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xxhdpi") // a tall phone: every folder of a page shows
public class ListingToolsJobsTest {

    private static final Duration WAIT = Agent.WAIT;

    private static Store store() {
        return Agent.server().store();
    }

    /**
     * Returns one field of a stored row as a string, or null when the row is absent, so a poll can
     * wait for a row to change or vanish without throwing.
     */
    private static String field(String kind, String id, String name) {
        JsonObject row = store().get(kind, id);
        return row == null ? null : row.get(name).getAsString();
    }

    /**
     * Matches folders by exact name across all rows; the tests create names that only occur once,
     * then expect a single match.
     */
    private static List<JsonObject> folders(String name) {
        return store().find("favoriteFolders", f -> name.equals(f.get("name").getAsString()));
    }

    /** My collections' second-hand page, its default folder open. */
    private static AppDriver secondHandCollections() {
        AppDriver app = Agent.home().tap("头像").untilOnTop(UserCenterActivity.class, WAIT);
        // The inner tapShown opens My Collections; the outer one switches to its 二手房 page once
        // that text shows.
        tapShown(tapShown(app, "我的收藏").untilOnTop(MyCollectionActivity.class, WAIT), "二手房");
        return app.until(WAIT, () -> app.texts().containsAll(List.of("临街旺铺", "东盟商务区写字楼底商 120㎡", "江南万达金街铺 95㎡")));
    }

    /** Taps the item of the menu of the list row that shows the text. */
    private static AppDriver rowMenu(AppDriver app, String row, String item) {
        // Waits for the row's text on the current screen, taps the view with id name menu_iv
        // inside that row, and then taps the menu item by its text.
        app.until(WAIT, () -> AppDriver.find(app.screen(), row) != null).tapInRow("menu_iv", row);
        return tapShown(app, item);
    }

    /** Types into the input dialog on screen and confirms. */
    private static AppDriver input(AppDriver app, String text) {
        // Waits until the dialog's input_et view exists, types the text, and confirms with 确定.
        return tapShown(app.until(WAIT, () -> app.screen().findViewById(R.id.input_et) != null).type(text), "确定");
    }

    @Test
    public void theAgentMakesAPosterOfASecondHandListing() {
        // Building a poster from a listing's detail should record a poster row that links to the
        // listing.
        AppDriver app = tapShown(Agent.home().tap("项目"), "二手商铺 出售").untilOnTop(SecondSourcesActivity.class, WAIT);
        // The detail must show listing number ES240602 before the share button is used.
        tapShown(app, "东盟商务区写字楼底商 120㎡").untilOnTop(SecondDetailActivity.class, WAIT)
                .until(WAIT, () -> app.texts().contains("房源编号: ES240602"));
        tapShown(tapShown(app, R.id.share_btn), "制作海报").untilOnTop(PosterMake2ndActivity.class, WAIT)
                .until(WAIT, () -> app.texts().containsAll(List.of("旺铺出售", "东盟商务区写字楼底商 120㎡", "360万", "张伟")));
        // The detail fades its own title bar; the poster's white stays opaque.
        assertEquals(255, ((android.view.ViewGroup) app.top().findViewById(R.id.poster_view)).getChildAt(0).getBackground().getAlpha());
        // Generating the poster writes a posters row whose targetUrl carries listing id 50002 and
        // broker id 1001. After that row exists, the test waits for the share sheet's 微信好友 option.
        tapShown(app, "生成海报").until(WAIT, () -> !store().find("posters", p -> p.has("targetUrl")
                && p.get("targetUrl").getAsString().equals("/pages/2handHouseDetail/2handHouseDetail?id=50002&brokerId=1001")).isEmpty());
        app.until(WAIT, () -> app.texts().contains("微信好友"));
    }

    /**
     * Searching, creating, renaming, moving into, removing from and deleting a folder, each
     * checked in the store.
     */
    @Test
    public void theAgentKeepsHerSecondHandCollectionsInFolders() {
        AppDriver app = secondHandCollections();
        // The search for 江南 must keep one listing and drop the other, so the filter is checked
        // both ways.
        tapShown(app, "搜索收藏").untilOnTop(CollectionSearchActivity.class, WAIT).type(R.id.input_et, "江南").tap(R.id.search_action_tv)
                .until(WAIT, () -> app.texts().contains("江南万达金街铺 95㎡") && !app.texts().contains("东盟商务区写字楼底商 120㎡"));
        app.back().untilOnTop(MyCollectionActivity.class, WAIT);

        input(tapShown(app, "新建收藏夹"), "沿街餐饮").until(WAIT, () -> folders("沿街餐饮").size() == 1 && app.texts().contains("沿街餐饮"));
        // Made from the second-hand page, the new folder's projectType is SecondHand.
        assertEquals("SecondHand", folders("沿街餐饮").get(0).get("projectType").getAsString());
        input(rowMenu(app, "沿街餐饮", "收藏夹改名"), "沿街餐饮铺").until(WAIT, () -> app.texts().contains("沿街餐饮铺"));
        // The id is read after the rename, when 沿街餐饮铺 is unique, and it is used by the move and
        // delete checks below.
        String folder = folders("沿街餐饮铺").get(0).get("id").getAsString();

        // Moving favorite 70211 opens a folder chooser. After 确定, that favorite's favoriteId must
        // equal the new folder's id.
        tapShown(rowMenu(app, "东盟商务区写字楼底商 120㎡", "移动").until(WAIT, () -> app.texts().contains("添加收藏，选择文件夹")), "沿街餐饮铺");
        tapShown(app, "确定").until(WAIT, () -> folder.equals(field("favorites", "70211", "favoriteId")));
        // Cancelling a collection removes favorite 70212 from the store and its row from the list.
        rowMenu(app, "江南万达金街铺 95㎡", "取消收藏").until(WAIT, () -> store().get("favorites", "70212") == null
                && !app.texts().contains("江南万达金街铺 95㎡"));

        rowMenu(app, "沿街餐饮铺", "删除").until(WAIT, () -> app.texts().contains("确认删除该收藏夹吗？"));
        // Deleting the folder also deletes the favorites inside it, so favorite 70211, moved there
        // above, is gone too.
        tapShown(app, "删除").until(WAIT, () -> store().get("favoriteFolders", folder) == null
                && store().get("favorites", "70211") == null && !app.texts().contains("沿街餐饮铺"));
    }

    /**
     * Folder names are unique, and the default folder cannot be deleted.
     */
    @Test
    public void aFolderKeepsItsNameAgainstAnotherAndTheDefaultFolderStays() {
        AppDriver app = secondHandCollections();
        // Renaming folder 70202 to the default folder's name fails with a message, and the stored
        // name stays unchanged.
        input(rowMenu(app, "临街旺铺", "收藏夹改名"), "默认收藏夹").until(WAIT, () -> app.texts().contains("重命名失败"));
        assertEquals("临街旺铺", field("favoriteFolders", "70202", "name"));

        rowMenu(app, "默认收藏夹", "删除").until(WAIT, () -> app.texts().contains("确认删除该收藏夹吗？"));
        // Deleting the default folder fails, and the two favorites in folder 70201 remain.
        tapShown(app, "删除").until(WAIT, () -> app.texts().contains("删除失败"));
        assertEquals(2, store().find("favorites", f -> "70201".equals(f.get("favoriteId").getAsString())).size());
    }

    /**
     * The chat's web page asks the app to send a picked listing or a collection folder to the
     * channel.
     */
    @Test
    public void theChatSendsPickedListingsAndACollection() throws IOException {
        AppDriver app = Agent.home().tap("微聊");
        page(app);
        // callPage runs script in the chat page that calls the app's bridge. The channel id 70101
        // is set first; onSendSrc with 1, 2, 3 or 4 then opens the picker for that source kind.
        app.callPage("android.onChannelIdNotified(70101)").callPage("android.onSendSrc(1)").untilOnTop(FirstSourcesActivity.class, WAIT);
        // Each kind is sent with its own message type: first-hand 5, second-hand 6, auction 7, and
        // a collection folder 8 below.
        sent(tapShown(app, "民族大道136号"), 5, "40001");
        sent(tapShown(app.callPage("android.onSendSrc(2)").untilOnTop(SecondSourcesActivity.class, WAIT), "西大东门商铺 60㎡"), 6, "50003");
        sent(tapShown(app.callPage("android.onSendSrc(3)").untilOnTop(AuctionSrcListActivity.class, WAIT), "朝阳路临街商铺司法拍卖"), 7, "60001");

        app.callPage("android.onSendSrc(4)").untilOnTop(MyCollectionActivity.class, WAIT)
                .until(WAIT, () -> AppDriver.find(app.screen(), "意向客户推荐") != null).tapInRow("selection_tv", "默认收藏夹");
        sent(tapShown(app, "发送"), 8, "40301");
    }

    /** Back in the chat, the listing (or folder) of that id went to the channel as a message of that type. */
    private static void sent(AppDriver app, int type, String id) {
        // Waits until the chat is back on top and a chatMessages row's message text contains that
        // messageType. It then checks the first such row's channel, and the id inside the parsed
        // message JSON.
        app.untilOnTop(MainActivity.class, WAIT).until(WAIT, () -> !store().find("chatMessages", m -> m.has("message")
                && m.get("message").getAsString().contains("\"messageType\":" + type)).isEmpty());
        JsonObject message = store().find("chatMessages", m -> m.get("message").getAsString().contains("\"messageType\":" + type)).get(0);
        assertEquals("70101", message.get("channelId").getAsString());
        assertEquals(id, JsonParser.parseString(message.get("message").getAsString()).getAsJsonObject().get("id").getAsString());
    }
}
