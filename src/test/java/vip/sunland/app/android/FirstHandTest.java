/*
 * Robolectric tests drive the app through AppDriver from home to the Project tab's first-hand shop
 * list, then into a project's detail, sales control, house-type form, album and search, and check
 * both the screen and the server's Store records. Navigation helpers build on each other: list()
 * starts at home, detail() starts from list(), and tapUntil joins a tap to a wait, so each test
 * begins from a fresh path. The Store returned by Agent.server() is the state the tests share;
 * assertions read it after each UI action. The last tests call ApiClient directly and block on
 * each reply to check the project and house-type filters and the server's refusals.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vip.sunland.app.android.ToolsJobsTest.pickFirstPicture;
import static vip.sunland.app.android.UserCentreJobsTest.tapShown;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import com.example.miaow.picture.editor.view.PictureEditorView;

import com.google.gson.JsonObject;

import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.entity.HouseTypeReq;
import edu.ralriria.android.entity.NewProjectReq;
import edu.ralriria.android.network.ApiClient;

import vip.sunland.android.main.ui.ProjectAlbumListActivity;
import vip.sunland.android.main.ui.ProjectHouseActivity;
import vip.sunland.android.main.ui.SearchActivity;
import vip.sunland.android.main.ui.first.FirstDetailActivity;
import vip.sunland.android.main.ui.first.FirstHouseTypeEditActivity;
import vip.sunland.android.main.ui.first.FirstHouseTypeSaleCtrlActivity;
import vip.sunland.android.main.ui.first.FirstMapSourcesActivity;
import vip.sunland.android.main.ui.first.FirstMapSrcViewModel;
import vip.sunland.android.main.ui.first.FirstSourcesActivity;
import vip.sunland.android.main.ui.first.MarketCtrlNewActivity;
import vip.sunland.android.main.ui.fragment.RecommendedUploadDialog;
import vip.sunland.android.main.ui.fragment.RecommendedUploadVm;
import vip.sunland.android.main.widget.PhotoGridLayout;
import vip.sunland.android.main.ui.first.HouseTypeDetailActivity;
import vip.sunland.android.main.ui.first.ShopSaleHouseTypesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import standin.server.Store;

/**
 * First-hand projects from the Project tab against the server stand-in, then the
 * rules they rest on: the list and house-type filters and the house-type form's checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstHandTest {

    /**
     * Every wait in the class uses Agent's timeout, so a step that never settles fails after the
     * same time everywhere.
     */
    private static final Duration WAIT = Agent.WAIT;

    /**
     * The Store is queried below with find(collection, predicate) for matching rows and
     * get(collection, id) for one row.
     */
    private static Store store() {
        return Agent.server().store();
    }

    /**
     * True only when every given text is among the screen's texts; order and extra texts don't
     * matter, and with no texts it is true.
     */
    private static boolean shows(AppDriver app, String... texts) {
        return app.texts().containsAll(List.of(texts));
    }

    /** Taps the text and waits until the screen shows the others. */
    private static AppDriver tapUntil(AppDriver app, String text, String... shown) {
        // Returns the driver so calls chain, and waits for a sign that the tap took effect, not
        // just for the tap.
        return app.tap(text).until(WAIT, () -> shows(app, shown));
    }

    /** From home through the Project tab to the list of first-hand shops for sale. */
    private static AppDriver list() {
        // Each call starts again from home, so tests don't inherit the screen a previous test
        // left.
        AppDriver app = Agent.home();
        tapUntil(app, "项目", "一手商铺 出售");
        // Waiting for the count 共4个项目 shows the list has loaded, not just that its tab opened.
        return tapUntil(app, "一手商铺 出售", "共4个项目");
    }

    /** The detail of 青秀万象商业街, scrolled to its materials and house types. */
    private static AppDriver detail() {
        // The price range 189-448万 only appears once the detail has loaded.
        AppDriver app = tapUntil(list(), "民族大道136号", "189-448万");
        // Two swipes scroll down to the sales-control entry; waiting for A101 as well makes sure
        // the house types have arrived.
        app.swipe().swipe().until(WAIT, () -> shows(app, "房源销控(3)", "A101"));
        return app;
    }

    /**
     * Sorted, so an assertion doesn't depend on the order the Store keeps.
     */
    private static List<String> names(List<JsonObject> rows) {
        return rows.stream().map(r -> r.get("name").getAsString()).sorted().collect(Collectors.toList());
    }

    @Test
    public void theListShowsTheOnlineShopsForSaleAndItsFiltersNarrowIt() {
        AppDriver app = list();
        assertTrue(shows(app, "朝阳路68号", "民族大道136号", "金湖路63号", "平乐大道15号", "区域：青秀区"));
        assertFalse(shows(app, "大学东路100号"));
        // The area menu opens; choosing 200㎡以上 leaves one project.
        tapUntil(app, "面积", "200㎡以上");
        tapUntil(app, "200㎡以上", "共1个项目", "平乐大道15号");
        // Tapping the chosen label again reopens the menu, and 不限 brings back all four.
        tapUntil(app, "200㎡以上", "不限");
        tapUntil(app, "不限", "共4个项目");
        tapUntil(app, "更多", "期铺");
        // 期铺 is only selected until 确定 applies it; two projects are left.
        tapUntil(app.tap("期铺"), "确定", "共2个项目", "朝阳路68号", "平乐大道15号");
        tapUntil(app, "更多", "已下架");
        // 重置 clears the earlier choice; waiting for layout before tapping 已下架 keeps the tap from
        // landing on stale positions. Offline projects add a fifth.
        tapUntil(app.tap("重置").until(WAIT, () -> laidOut(app)).tap("已下架"), "确定", "共5个项目");
        // The fifth, offline project sits below the first screen, so it is only found after a
        // swipe.
        app.swipe().until(WAIT, () -> shows(app, "大学东路100号"));
    }

    @Test
    public void theMapGroupsTheProjectsByAreaAndAProjectOpensItsDetail() {
        AppDriver app = list().tap("地图").untilOnTop(FirstMapSourcesActivity.class, WAIT);
        // A ViewModelProvider built on the activity returns the activity's own ViewModel, so the
        // test reads the same data the map draws.
        FirstMapSrcViewModel map = new ViewModelProvider((FirstMapSourcesActivity) app.top()).get(FirstMapSrcViewModel.class);
        BaiduMap baidu = ((MapView) app.top().findViewById(vip.sunland.android.main.R.id.map_view)).getMap();
        // Touches only hit markers once the camera has stopped, so both the data and a still
        // camera are awaited.
        app.until(WAIT, () -> map.getDataCallback().getData() != null && still(baidu));
        // The data is keyed by area name; 青秀区 holds two projects.
        assertEquals(2, map.getDataCallback().getData().get("青秀区").size());
        // The 青秀区 marker spreads its two projects; the 东盟商务中心 marker opens its detail.
        app.touch(916, 802).until(WAIT, () -> still(baidu));
        app.touch(963, 1497).untilOnTop(FirstDetailActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "东盟商务中心", "225万"));
    }

    /** Whether the map's camera has stopped (its markers stand where a finger finds them). */
    private static boolean still(BaiduMap map) {
        // Reads BaiduMap's private animator field; null means no camera animation is running. A
        // missing field fails the test at once instead of waiting out the timeout.
        try {
            Field animator = BaiduMap.class.getDeclaredField("animator");
            animator.setAccessible(true);
            return animator.get(map) == null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the screen the user sees has been laid out since its last change. */
    private static boolean laidOut(AppDriver app) {
        // isLayoutRequested stays true until the next layout pass, and taps made before it can
        // miss their views.
        return !app.screen().isLayoutRequested();
    }

    /** Taps the field beside the label, then the choice in the menu it opens. */
    private static void pick(AppDriver app, String label, String choice) {
        // The menu opened by the label becomes a new screen, so comparing screens by identity
        // shows when it opened and, after the choice, when the form is back.
        View form = app.screen();
        app.step("[" + label + "]").until(WAIT, () -> app.screen() != form && shows(app, choice) && laidOut(app));
        app.tap(choice).until(WAIT, () -> app.screen() == form);
    }

    @Test
    public void theDetailShowsTheProjectItsTermsAndOpensItsMaterials() {
        AppDriver app = detail();
        assertTrue(shows(app, "开发商：南宁万象置业有限公司", "45  南"));
        // 业绩 opens the commission terms and their period; back returns to the detail.
        tapUntil(app, "业绩", "成交总价的2.5%，签约后30天内结算", "2024-03-01 ~ 2025-02-28").back();
        app.tap("配套图").untilOnTop(ProjectAlbumListActivity.class, WAIT).until(WAIT, () -> shows(app, "周边配套"));
        // Back must return to the detail before 户型图 can be tapped there.
        app.back().untilOnTop(FirstDetailActivity.class, WAIT).tap("户型图").untilOnTop(ShopSaleHouseTypesActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "A101", "A102", "B201"));
    }

    @Test
    public void salesControlListsTheImagesAndAPrincipalDeletesOne() {
        AppDriver app = detail().tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "一层销控图", "二层销控图", "张伟2024-06-10更新"));
        // The first 删除 asks for confirmation; the second, in the dialog, deletes.
        tapUntil(app, "删除", "确定删除吗？").tap("删除").until(WAIT, () -> shows(app, "二层销控图") && !shows(app, "一层销控图"));
        // Only the second image is left on project 40001.
        assertEquals(List.of("二层销控图"), names(store().find("marketControlImages", m -> "40001".equals(m.get("projectId").getAsString()))));
    }

    @Test
    public void aHouseTypeOfTheTabIsFilteredCollectedUncollectedAndSaved() {
        AppDriver app = detail().tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        tapUntil(app, "房源(3)", "B201");
        tapUntil(app, "租约", "带租约");
        // Choosing 带租约 drops the tab's count from 3 to 2.
        tapUntil(app, "带租约", "房源(2)");
        // Beyond the shown texts, the detail's description must hold no 租金： line.
        app.tap("A101").untilOnTop(HouseTypeDetailActivity.class, WAIT)
                .until(WAIT, () -> shows(app, "所属项目：青秀万象商业街", "A101", "189万", "建面45㎡", "楼层：纯一楼") && !app.describe().contains("租金："));
        // The collect button opens a choice that includes 意向客户推荐.
        app.step("#collect_btn").until(WAIT, () -> shows(app, "意向客户推荐"));
        app.tap("意向客户推荐").tap("确定").until(WAIT, () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one favorite with id 40302 exists after collecting.
        assertEquals(1, store().find("favorites", f -> "40302".equals(f.get("favoriteId").getAsString())).size());
        // Tapping collect again uncollects: the wait ends when no favorite of house type 40101
        // belongs to user 1001.
        app.step("#collect_btn").until(WAIT, () -> store().find("favorites", f -> "40101".equals(f.get("bId").getAsString())).stream()
                .noneMatch(f -> "1001".equals(f.get("userId").getAsString())));
        app.step("#download").until(WAIT, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPrincipalEditsAHouseTypeAndAddsOne() {
        AppDriver app = detail().tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        tapUntil(app, "房源(3)", "A101").tap("A101").untilOnTop(HouseTypeDetailActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "所属项目：青秀万象商业街")).steps("#edit_btn").untilOnTop(FirstHouseTypeEditActivity.class, WAIT).until(WAIT, () -> shows(app, "A101"));
        app.step("[*铺号/店名]=A101转角铺");
        // With A101's 45㎡, 40000 per ㎡ gives 40000 × 45 = 1,800,000, shown as 180万 and stored as
        // totalPrice.
        app.step("[*按揭单价]=40000");
        app.tap("提交").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT).until(WAIT, () -> shows(app, "A101转角铺", "180万"));
        JsonObject edited = store().get("houseTypes", "40101");
        assertEquals(List.of("A101转角铺", "40000", "1800000"), List.of(edited.get("name").getAsString(),
                edited.get("price").getAsString(), edited.get("totalPrice").getAsString()));

        // The floating button opens an empty form for a new house type in the same project.
        app.step("#fab").untilOnTop(FirstHouseTypeEditActivity.class, WAIT).until(WAIT, () -> shows(app, "*铺号/店名") && laidOut(app));
        // Area 60 at 30000 per ㎡ below gives 60 × 30000 = 1,800,000.
        app.step("[*铺号/店名]=C301").step("[*建筑面积]=60");
        pick(app, "*楼层", "三楼");
        app.step("[*按揭单价]=30000");
        pick(app, "*已售", "否");
        pick(app, "*设置为主推房源", "否");
        app.tap("提交").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT).until(WAIT, () -> shows(app, "C301", "房源(4)"));
        JsonObject added = store().find("houseTypes", h -> "C301".equals(h.get("name").getAsString())).get(0);
        // The Store holds the choices as codes: 三楼 is Three and 否 for sold is None.
        assertEquals(List.of("40001", "Three", "1800000", "None"), List.of(added.get("projectId").getAsString(),
                added.get("floor").getAsString(), added.get("totalPrice").getAsString(), added.get("leasedSoldState").getAsString()));
    }

    /** The picture in the editor on screen, as it would be saved; null before it is read. */
    private static Bitmap edited(AppDriver app) {
        // The editor view doesn't exist until the editor opens, hence the null.
        PictureEditorView editor = app.screen().findViewById(com.example.miaow.picture.R.id.pic_editor);
        return editor == null ? null : editor.editedBitmap();
    }

    /** The server's file of an uploaded picture, from its address. */
    private static File uploaded(String address) {
        // Keeps the address from uploads/ on; when that part is absent, indexOf gives -1 and
        // Math.max keeps the whole address. The path is relative to the working directory.
        return new File("stubs/server/files", address.substring(Math.max(0, address.indexOf("uploads/"))));
    }

    @Test
    public void theEditorTurnsThePickedPictureAndTheHouseTypeUploadsTheSavedOne() {
        AppDriver app = detail().tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        tapUntil(app, "房源(3)", "A101").tap("A101").untilOnTop(HouseTypeDetailActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "所属项目：青秀万象商业街")).steps("#edit_btn").untilOnTop(FirstHouseTypeEditActivity.class, WAIT);
        pickFirstPicture(tapShown(app, "+ 添加")).untilOnTop(FirstHouseTypeEditActivity.class, WAIT);
        // The gallery's picture is 320×240; the clip dialog turns it a quarter.
        tapShown(app.until(WAIT, () -> edited(app) != null), com.example.miaow.picture.R.id.screenshot);
        tapShown(app.until(WAIT, () -> app.screen().findViewById(com.example.miaow.picture.R.id.rotate) != null && laidOut(app)),
                com.example.miaow.picture.R.id.rotate);
        // A quarter turn swaps the sides, so height greater than width shows it took: 320×240
        // becomes 240×320.
        tapShown(app, com.example.miaow.picture.R.id.confirm).until(WAIT, () -> edited(app) != null && edited(app).getHeight() > edited(app).getWidth());
        PhotoGridLayout grid = app.top().findViewById(vip.sunland.android.main.R.id.photo_grid_layout);
        // The grid grows to two: the existing plan and the edited picture.
        tapShown(app, com.example.miaow.picture.R.id.complete).until(WAIT, () -> grid.getDataList().size() == 2);
        app.tap("提交").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT)
                .until(WAIT, () -> store().get("houseTypes", "40101").get("image").getAsString().contains(","));
        String[] images = store().get("houseTypes", "40101").get("image").getAsString().split(",");
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the size is decoded, not the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(uploaded(images[1]).getPath(), size);
        // The first address is the existing plan unchanged; the uploaded file is 240 wide and 320
        // tall, the turned picture.
        assertEquals(List.of("projects/plan-1.png", 240, 320), List.of(images[0], size.outWidth, size.outHeight));
    }

    @Test
    public void aPrincipalUploadsASalesControlImagePickedFromTheGallery() {
        AppDriver app = detail().tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        tapShown(app.until(WAIT, () -> shows(app, "二层销控图")), "上传销控").untilOnTop(MarketCtrlNewActivity.class, WAIT);
        app.step("title_et:三层销控图");
        pickFirstPicture(tapShown(app, "+ 上传图片")).untilOnTop(MarketCtrlNewActivity.class, WAIT)
                .until(WAIT, () -> !app.describe().contains("上传图片"));
        app.tap("提交").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT).until(WAIT, () -> shows(app, "三层销控图"));
        JsonObject made = store().find("marketControlImages", m -> "三层销控图".equals(m.get("name").getAsString())).get(0);
        // The new record belongs to project 40001 and its metadata names the updater.
        assertEquals(List.of("40001", "张伟"), List.of(made.get("projectId").getAsString(),
                made.getAsJsonObject("metadata").get("updaterName").getAsString()));
        // The picture's file must exist on the server, not just its address.
        assertTrue(uploaded(made.get("url").getAsString()).isFile());
    }

    @Test
    public void theAlbumUploadsARecommendedImagePickedFromTheGallery() {
        AppDriver app = detail().tap("总体风貌").untilOnTop(ProjectAlbumListActivity.class, WAIT);
        tapShown(app.until(WAIT, () -> shows(app, "一楼临街铺A101")), "上传推荐图");
        pickFirstPicture(tapShown(app, "选择图片")).untilOnTop(ProjectAlbumListActivity.class, WAIT);
        // The dialog is found by its tag, upload_dialog.
        RecommendedUploadDialog dialog = (RecommendedUploadDialog) ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("upload_dialog");
        // The picked picture is uploaded at once; 确定 names it in the project's recommended images.
        app.until(WAIT, () -> new ViewModelProvider(dialog).get(RecommendedUploadVm.class).getUrlLiveData().getData() != null);
        app.step("et:二楼B201");
        app.tap("确定").until(WAIT, () -> shows(app, "一楼临街铺A101", "二楼B201"));
        // Index 1, because the existing 一楼临街铺A101 is index 0.
        JsonObject added = store().get("projects", "40001").getAsJsonArray("recommendImage").get(1).getAsJsonObject();
        assertEquals("二楼B201", added.get("name").getAsString());
        assertTrue(uploaded(added.get("image").getAsString()).isFile());
    }

    @Test
    public void theUploadDialogComesBackWhenTheScreenTurnsAndUploadsToTheSameProject() {
        AppDriver app = detail().tap("总体风貌").untilOnTop(ProjectAlbumListActivity.class, WAIT);
        tapShown(app.until(WAIT, () -> shows(app, "一楼临街铺A101")), "上传推荐图");
        // recreate rebuilds the activity as on a screen turn while the dialog is open.
        app.until(WAIT, () -> shows(app, "请输入图片名称")).recreate();
        pickFirstPicture(tapShown(app, "选择图片")).untilOnTop(ProjectAlbumListActivity.class, WAIT);
        // Looked up after recreation, so this is the restored dialog, not the one first shown.
        RecommendedUploadDialog dialog = (RecommendedUploadDialog) ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("upload_dialog");
        app.until(WAIT, () -> new ViewModelProvider(dialog).get(RecommendedUploadVm.class).getUrlLiveData().getData() != null);
        app.step("et:二楼B201");
        app.tap("确定").until(WAIT, () -> shows(app, "一楼临街铺A101", "二楼B201"));
        // The restored dialog still saves into project 40001.
        assertEquals("二楼B201", store().get("projects", "40001").getAsJsonArray("recommendImage").get(1).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void theAlbumListsTheRecommendedImagesAndDeletesTheSelected() {
        AppDriver app = detail().tap("总体风貌").untilOnTop(ProjectAlbumListActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "主推房源", "一楼临街铺A101"));
        // A long press selects the image for deletion.
        app.longPress("一楼临街铺A101");
        tapUntil(app, "删除", "确定删除选中的图片吗？").tap("确定").until(WAIT, () -> shows(app, "删除成功"));
        // The only recommended image is gone, leaving an empty array.
        assertEquals(0, store().get("projects", "40001").getAsJsonArray("recommendImage").size());
    }

    @Test
    public void aHouseTypeOfTheDetailOpensTheViewerOfAllItsHouseTypes() {
        AppDriver app = detail().tap("A102").untilOnTop(ProjectHouseActivity.class, WAIT);
        // The viewer counts all three house types and shows A101's line.
        app.until(WAIT, () -> shows(app, "1/3", "A101", "建面45㎡  朝向南"));
        app.step("#download").until(WAIT, () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theViewersPicturesLeaveTheMemoryCacheWhenTheSystemRunsLowOnMemory() {
        AppDriver app = detail().tap("A102").untilOnTop(ProjectHouseActivity.class, WAIT);
        // Fresco's counting cache of decoded bitmaps.
        CountingMemoryCache<?, ?> pictures = ImagePipelineFactory.getInstance().getBitmapCountingMemoryCache();
        // Waits until the viewer has decoded pictures into the cache.
        app.until(WAIT, () -> pictures.getCount() > 0);
        RuntimeEnvironment.getApplication().onLowMemory();
        // Checked without a wait, so the cache must be emptied within the onLowMemory call.
        assertEquals(0, pictures.getCount());
    }

    @Test
    public void searchFindsProjectsByNameAndTheProjectsHouseTypes() {
        AppDriver app = list().step("#search").untilOnTop(SearchActivity.class, WAIT);
        app.step("input:万象");
        tapUntil(app, "搜索", "民族大道136号");
        assertFalse(shows(app, "朝阳路68号"));
        // The search result opens the same detail as the list.
        tapUntil(app, "民族大道136号", "189-448万").swipe().swipe().until(WAIT, () -> shows(app, "房源销控(3)"));
        app.tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        // The sales-control screen has its own search, which finds house types, not projects.
        tapUntil(app, "房源(3)", "A101").step("#search_btn").untilOnTop(SearchActivity.class, WAIT);
        app.step("input:B2");
        tapUntil(app, "搜索", "B201");
        assertFalse(shows(app, "A101"));
    }

    // ---- the rules

    private static List<String> projects(NewProjectReq req) {
        // Names come back in server order, unsorted, so assertions check the sort too.
        return ApiClient.getCommonApi().projectList(req).blockingGet().stream().map(p -> p.name).collect(Collectors.toList());
    }

    @Test
    public void theProjectListTakesEveryConditionAndSort() {
        // The app is started before ApiClient is used directly.
        Agent.home();
        NewProjectReq req = new NewProjectReq();
        req.dealType = "Sell";
        req.propertyTypes.add("Business");
        req.isTopHot = false;
        req.isTopRecommended = false;
        req.querySortType.setQuerySortField("Price");
        req.querySortType.setQuerySortOrder("Ascending");
        // Ascending by price.
        assertEquals(List.of("五象航洋城", "东盟商务中心", "青秀万象商业街", "朝阳天街"), projects(req));
        // Total price limits are strings: 3,000,000 to 4,000,000.
        req.minTotalPrice = "3000000";
        req.maxTotalPrice = "4000000";
        assertEquals(List.of("青秀万象商业街", "朝阳天街"), projects(req));
        req.minArea = "100";
        req.withLease = false;
        assertEquals(List.of("朝阳天街"), projects(req));
        // reset leaves states with at least one entry, since set(0) below replaces it.
        req.reset();
        req.areaCodes.add(450103);
        req.tags.add("地铁口");
        // Area code 450103 plus the 地铁口 tag leave two projects.
        assertEquals(List.of("东盟商务中心", "青秀万象商业街"), projects(req));
        req.businessAreaCodes.add(4501031);
        req.states.add("Offline");
        assertEquals(List.of("东盟商务中心"), projects(req));
        req.reset();
        req.states.set(0, "Offline");
        req.saleType = "CompletedShop";
        req.financeable = false;
        // Offline, completed and not financeable leave one project.
        assertEquals(List.of("西大商业广场"), projects(req));
        req.reset();
        req.name = "天街";
        assertEquals(List.of("朝阳天街"), projects(req));
        // ignoreElement().blockingGet() returns the error instead of throwing, so its message can
        // be compared.
        assertEquals("项目不存在", ApiClient.getCommonApi().getProject("49999").ignoreElement().blockingGet().getMessage());
    }

    @Test
    public void houseTypesAreFilteredByPriceAreaRentStateAndFloor() {
        Agent.home();
        HouseTypeReq req = new HouseTypeReq();
        req.setProjectId("40001");
        // A minimum total of 3,000,000 leaves A102 and B201.
        req.setMinTotalPrice(3000000.0);
        assertEquals(List.of("A102", "B201"), houseTypes(req));
        // Setting a condition to null drops it.
        req.setMinTotalPrice(null);
        req.setMaxArea(100.0);
        req.setHaveRental(true);
        assertEquals(List.of("A101", "A102"), houseTypes(req));
        req.setMaxArea(null);
        req.setHaveRental(null);
        req.getLeasedSoldStates().add("Sold");
        assertEquals(List.of("B201"), houseTypes(req));
        req.getLeasedSoldStates().clear();
        // Floors one and two together, sorted by price.
        req.getFloors().add("OneAndSecond");
        req.getQuerySortType().setQuerySortField("Price");
        assertEquals(List.of("A102"), houseTypes(req));
    }

    private static List<String> houseTypes(HouseTypeReq req) {
        return ApiClient.getCommonApi().houseTypeList(req).blockingGet().stream().map(h -> h.name).collect(Collectors.toList());
    }

    @Test
    public void theHouseTypeFormNamesAMissingFieldAndOnlyAPrincipalSaves() {
        AppDriver app = detail().tap("房源销控(3)").untilOnTop(FirstHouseTypeSaleCtrlActivity.class, WAIT);
        tapUntil(app, "房源(3)", "A101").step("#fab").untilOnTop(FirstHouseTypeEditActivity.class, WAIT);
        app.until(WAIT, () -> shows(app, "*铺号/店名") && laidOut(app)).step("[*铺号/店名]=C302");
        app.step("[*建筑面积]=50");
        // Without a floor nothing is saved and the toast names the field.
        app.tap("提交").until(WAIT, () -> "楼层为必填项".equals(ShadowToast.getTextOfLatestToast()));
        // The form computes the total as soon as the price is typed: 50 × 20000 = 1,000,000.
        app.step("[*按揭单价]=20000").until(WAIT, () -> shows(app, "1000000"));
        // Project 40001 still has three house types.
        assertEquals(3, store().find("houseTypes", h -> "40001".equals(h.get("projectId").getAsString())).size());

        // 东盟商务中心's principal is 李娜: a change from 张伟 is refused.
        HouseTypeBean bean = new HouseTypeBean();
        bean.id = "40107";
        bean.name = "D-06";
        // House type 40107 belongs to another project whose principal is someone else, so the
        // update is refused.
        Throwable refused = ApiClient.getCommonApi().houseTypeUpdate(bean).ignoreElement().blockingGet();
        assertEquals("您不是该项目的负责人", refused.getMessage());
        // The name is unchanged after the refusal.
        assertEquals("D-05", store().get("houseTypes", "40107").get("name").getAsString());
    }
}
