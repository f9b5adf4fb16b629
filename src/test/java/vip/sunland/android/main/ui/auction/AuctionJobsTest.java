/*
 * Checks the auction listings reached from the Project tab: sorting by starting price, filtering
 * by building area, and one listing's detail. The detail test also follows the share poster and
 * the collect button. Both tests begin with list(), which waits for a known listing, so later
 * waits compare against a loaded list rather than an empty one.
 */
package vip.sunland.android.main.ui.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.collection.CollectionFolderPicker;
import vip.sunland.android.main.ui.poster.PosterMakeAuctionSrcActivity;
import vip.sunland.app.android.Agent;
import vip.sunland.app.android.AppDriver;

/** The auction listings from the Project tab, filtered, and one listing's detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuctionJobsTest {

    /** Waits until the text shows on the screen the user sees (a popup's, if one is up). */
    private static AppDriver shows(AppDriver app, String text) {
        return app.until(Agent.WAIT, () -> app.texts().contains(text));
    }

    private static AppDriver list() {
        // shows waits on the visible texts, so the entry is present before it is tapped.
        AppDriver app = shows(Agent.home().tap("项目"), "法拍商铺").tap("法拍商铺").untilOnTop(AuctionSrcListActivity.class, Agent.WAIT);
        return app.until(Agent.WAIT, () -> app.describe().contains("朝阳路临街商铺司法拍卖"));
    }

    @Test
    public void theListSortsByStartingPriceAndFiltersByBuildingArea() {
        AppDriver app = list();
        // The sort passes once the cheaper listing's title comes before the other in describe(),
        // so position on screen is what is checked.
        shows(app.tap("排序"), "起拍价从低到高").tap("起拍价从低到高")
                .until(Agent.WAIT, () -> app.describe().indexOf("西大东门学生街商铺拍卖") < app.describe().indexOf("万象城旁社区商铺变卖"));
        // The area filter must drop one listing and keep another; requiring both keeps an empty
        // list shown mid-reload from passing.
        shows(app.tap("面积"), "100-200㎡").tap("100-200㎡").tap("确定")
                .until(Agent.WAIT, () -> !app.describe().contains("朝阳路临街商铺司法拍卖")
                        && app.describe().contains("江南万达金街双层商铺拍卖"));
    }

    @Test
    public void theDetailShowsTheListingAndLeadsToItsPosterAndCollections() {
        AppDriver app = list();
        app.tap("朝阳路临街商铺司法拍卖").untilOnTop(AuctionSrcDetailActivity.class, Agent.WAIT)
                .until(Agent.WAIT, () -> app.describe().contains("地址：兴宁区朝阳路26号1层") && app.describe().contains("240万"));
        assertEquals(true, app.top().findViewById(R.id.collect_btn).getTag()); // a folder of the agent's holds it

        shows(app.tap(R.id.share_btn), "分享给客户").tap("分享给客户").untilOnTop(PosterMakeAuctionSrcActivity.class, Agent.WAIT);
        // The poster screen receives the whole detail bean as the one extra, and its id must match
        // the opened listing.
        assertEquals("60001", ((PosterMakeAuctionSrcActivity) app.top()).getIntent()
                .<edu.ralriria.android.entity.AuctionSrcDetailBean>getParcelableExtra("one").getId());
        // The poster's code loads under a loading dialog; back leaves the screen once it has gone.
        app.until(Agent.WAIT, () -> app.screen() == app.top().getWindow().getDecorView())
                .back().untilOnTop(AuctionSrcDetailActivity.class, Agent.WAIT);
        // With the tag true, tapping collect opens the folder picker for removing; the picker is
        // then found by its fragment tag.
        app.tap(R.id.collect_btn).until(Agent.WAIT, () -> app.describe().contains("取消收藏，选择文件夹"));
        assertTrue(((AuctionSrcDetailActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("CollectionFolderPicker") instanceof CollectionFolderPicker);
    }
}
