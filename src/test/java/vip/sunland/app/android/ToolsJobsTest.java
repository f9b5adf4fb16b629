/*
 * Drives the app end to end from the signed-in home screen through the tool screens, then checks
 * both what the screens show and the rows the server store holds afterwards. Each test starts at
 * Agent.home() and moves between screens with AppDriver taps and polling waits bounded by WAIT. It
 * borrows tapShown, page and find from UserCentreJobsTest. Rows are looked up by field value
 * through rows, and pickFirstPicture serves every test that opens the picture selector. The
 * watermark test fixes a location through system properties, and the @After method clears them so
 * no later test inherits that position.
 */
package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vip.sunland.app.android.UserCentreJobsTest.find;
import static vip.sunland.app.android.UserCentreJobsTest.page;
import static vip.sunland.app.android.UserCentreJobsTest.tapShown;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;

import edu.ralriria.android.common.activity.PicPreviewActivity;
import edu.ralriria.android.common.activity.WebViewActivity;
import edu.ralriria.android.manager.UserManager;

import me.rosuh.easywatermark.ui.WaterActivity;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.LoanCalcActivity;
import vip.sunland.android.main.ui.MainActivity;
import vip.sunland.android.main.ui.UserCenterActivity;
import vip.sunland.android.main.ui.WaterHomeActivity;
import vip.sunland.android.main.ui.guide.AddChannelGuideActivity;
import vip.sunland.android.main.ui.guide.GuideChannelListActivity;
import vip.sunland.android.main.ui.poster.PosterGalleryActivity;
import vip.sunland.android.main.ui.poster.PosterPreviewActivity;
import vip.sunland.android.main.ui.second.SecondDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

/**
 * Posters, chat, the calculator, the watermark camera and mark, media and the image picker, signed
 * in as zhangwei against the seed, on the device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Microphone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsJobsTest {

    /**
     * One bound for every wait in this class, taken from the agent driver so these waits time out
     * after the same span as its own.
     */
    private static final Duration WAIT = Agent.WAIT;

    /**
     * Runs after each test and removes any fixed coordinates, so a test that never sets them does
     * not start with a position left by one that did.
     */
    @After
    public void nowhere() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    /**
     * Scans the rows of the given kind in the server store and keeps those whose field is present
     * and whose string value equals value. The has check skips rows without the field instead of
     * calling get on them. An empty list means no match, so callers poll its size.
     */
    private static List<JsonObject> rows(String kind, String field, String value) {
        return Agent.server().store().find(kind, row -> row.has(field) && value.equals(row.get(field).getAsString()));
    }

    /** Picks the first picture of the gallery in the picker on screen. */
    static AppDriver pickFirstPicture(AppDriver app) {
        // The check box only exists once the picker is on top. The first btnCheck found marks the
        // first picture, and Completed hands the choice back to the screen that opened the picker.
        app.untilOnTop(PictureSelectorSupporterActivity.class, WAIT);
        return tapShown(tapShown(app, vip.sunland.app.android.R.id.btnCheck), "Completed");
    }

    @Test
    public void theAgentSavesAPosterSharesAndDeletesOne() {
        AppDriver app = Agent.home().tap("海报生成器").untilOnTop(PosterGalleryActivity.class, WAIT);
        // The template list counts as loaded once its use-count text appears. The preview is ready
        // to save only when the QR image has a drawable.
        tapShown(app.until(WAIT, () -> app.describe().contains("2人使用")), "开盘钜惠 商铺火热认购")
                .untilOnTop(PosterPreviewActivity.class, WAIT)
                .until(WAIT, () -> ((ImageView) app.top().findViewById(R.id.qr_code_iv)).getDrawable() != null);
        // The poster code row made for user 1001 while the preview loaded supplies the id that the
        // saved poster is stored under, so the save can be awaited by that key.
        String scene = rows("posterCodes", "userId", "1001").get(0).get("id").getAsString();
        // allow() answers the permission prompt the save raises, and the wait then polls until the
        // poster row keyed by the code id exists.
        tapShown(tapShown(app, "分享"), "保存到“我的海报”").allow()
                .until(WAIT, () -> Agent.server().store().get("posters", scene) != null);
        JsonObject poster = Agent.server().store().get("posters", scene);
        assertEquals("70001", poster.get("templateId").getAsString());
        assertEquals("1001", poster.get("userId").getAsString());
        // Stripping the server's file URL prefix from the cover turns it into a path under the
        // stub files folder, so the test proves the image file itself was stored and not just its
        // record.
        assertTrue(new File("stubs/server/files/" + poster.get("cover").getAsString().replace(Agent.server().fileUrl(""), "")).isFile());

        String saved = "保存成功，可前往“我的海报”中查看";
        // Waits for the success message to appear and then go away, so the next step starts from a
        // screen without it.
        app.until(WAIT, () -> app.texts().contains(saved)).until(WAIT, () -> !app.texts().contains(saved));
        tapShown(app.back().untilOnTop(PosterGalleryActivity.class, WAIT), "我的海报");
        // Opens a poster from the saved list rather than from the templates. Its key 70022 is what
        // the share and delete checks below look up.
        tapShown(app.until(WAIT, () -> app.describe().contains("恭喜成交 临街旺铺")), "恭喜成交 临街旺铺")
                .untilOnTop(PosterPreviewActivity.class, WAIT);
        tapShown(tapShown(tapShown(app, "分享"), "分享到微信"), "微信好友");
        // The device has no WeChat; the share is marked all the same.
        app.until(WAIT, () -> "分享失败：请先安装微信".equals(ShadowToast.getTextOfLatestToast()))
                .until(WAIT, () -> rows("activities", "bId", "70022").size() == 1);

        // Delete asks for confirmation first, and the second 删除 tap hits the dialog's button.
        tapShown(tapShown(app.back(), "分享"), "删除").until(WAIT, () -> app.texts().contains("确定删除该海报吗？"));
        // Success needs both the return to the gallery and the store no longer holding the poster
        // keyed 70022.
        tapShown(app, "删除").untilOnTop(PosterGalleryActivity.class, WAIT)
                .until(WAIT, () -> Agent.server().store().get("posters", "70022") == null);
    }

    @Test
    public void theChatPageSendsAPhotoAndAVoiceNoteAndOpensAListing() throws IOException {
        AppDriver app = Agent.home().tap("微聊");
        // The chat page source must carry the send bridge call before the page calls below are
        // made.
        assertTrue(page(app).contains("android.onSendSrc(1)"));
        // The channel id is notified before the file pick, so messages sent afterwards carry it.
        // The voice note is checked for channel 70101 below.
        app.callPage("android.onChannelIdNotified(70101)").callPage("file").allow();
        pickFirstPicture(app).until(WAIT, () -> rows("chatMessages", "userId", "1001").size() == 1);
        // The stored message field holds JSON text, so it is parsed a second time to read its type
        // and image URL.
        JsonObject photo = JsonParser.parseString(rows("chatMessages", "userId", "1001").get(0).get("message").getAsString()).getAsJsonObject();
        assertEquals(3, photo.get("messageType").getAsInt());
        // The image URL must sit under the signed-in user's file base URL in uploads, which shows
        // the photo went through the upload.
        assertTrue(photo.get("image").getAsString().startsWith(UserManager.get().getUser().fileBaseUrl + "uploads/"));

        // Waiting for the loading text to clear means the send has finished before the device
        // camera folder is inspected.
        app.until(WAIT, () -> !app.describe().contains("加载中"));
        // The send deletes only the app's copy: the gallery keeps its pictures.
        for (File picture : new File("stubs/device/gallery").listFiles()) assertTrue(Device.CAMERA_DIR.resolve(picture.getName()).toFile().exists());

        // The agent holds the voice button for a second and a half.
        app.callPage("android.onStartAudio()").allow().callPage("android.onStartAudio()").pump(Duration.ofMillis(1500))
                .callPage("android.onStopAudio()").until(WAIT, () -> rows("chatMessages", "messageType", "2").size() == 1);
        // The voice note is the only message of type 2, and it must carry the channel notified
        // earlier.
        assertEquals("70101", rows("chatMessages", "messageType", "2").get(0).get("channelId").getAsString());

        // Only checks the activity name the app asked to start, not that the activity reached the
        // top.
        app.callPage("android.onOpenDetail(2, 50001, null)").until(WAIT, () -> SecondDetailActivity.class.getName().equals(app.requested()));
    }

    @Test
    public void theCalculatorShowsItsPage() throws IOException {
        AppDriver app = Agent.home().tap("房贷计算器").untilOnTop(LoanCalcActivity.class, WAIT);
        // The calculator is a web page, and its served source must carry the calculator title.
        assertTrue(page(app).contains("<title>房贷计算器</title>"));
    }

    @Test
    public void theWatermarkCameraMarksAPhotoAndAPickedPicture() {
        // Fixes the device position for the camera screens through system properties, and nowhere
        // clears them after the test.
        System.setProperty("location.lat", "22.8241");
        System.setProperty("location.lng", "108.3851");
        AppDriver app = Agent.home().tap("水印相机").untilOnTop(WaterHomeActivity.class, WAIT).allow();
        tapShown(app, "拍照").allow().untilOnTop(WaterActivity.class, WAIT);
        // Saving returns to the camera home and shows a toast. The file check waits for that
        // toast.
        tapShown(app, "保存").untilOnTop(WaterHomeActivity.class, WAIT)
                .until(WAIT, () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Device.STORAGE.resolve("Pictures").toFile().listFiles((dir, name) -> name.startsWith("wm_"));
        // Only files with the wm_ prefix count. Exactly one must exist, and a non-null decodeFile
        // result shows it is a readable picture.
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));

        // 79: the picker shows the device's gallery and hands the picture picked on.
        pickFirstPicture(tapShown(app, "从相册选择").allow()).untilOnTop(WaterActivity.class, WAIT);
        // The uri extra handed to the mark screen must name a file that exists under the device
        // storage root.
        File picked = new File(((Uri) app.top().getIntent().getParcelableExtra("uri")).getPath());
        assertTrue(picked.isFile() && picked.toPath().startsWith(Device.STORAGE));
    }

    @Test
    public void theAgentsNameIsMarkedOverTheScreens() {
        AppDriver app = Agent.home();
        // mark finds the overlay by its tag, so a non-null result means the name mark is drawn
        // over the home screen.
        app.until(WAIT, () -> mark(app.top()) != null);
        // On the user centre, the overlay must exist and the shared watermark info must hold the
        // signed-in user's name and branch text.
        tapShown(app, "头像").untilOnTop(UserCenterActivity.class, WAIT).until(WAIT, () -> mark(app.top()) != null
                && "张伟 城东营业部".equals(edu.ralriria.android.app.ui.waterbg.WaterMarkBgUtils.waterMarkInfo.getMStr()));
    }

    @Test
    public void theNameMarkLeavesOutWebPagesAndThePicker() throws IOException {
        AppDriver app = tapShown(Agent.home(), "头像").untilOnTop(UserCenterActivity.class, WAIT);
        tapShown(app, "隐私政策").untilOnTop(WebViewActivity.class, WAIT);
        // page is called only to wait until the web view has loaded, so the overlay check does not
        // run on a half-built screen.
        page(app);
        assertNull(mark(app.top()));
        app.back().untilOnTop(UserCenterActivity.class, WAIT).back().untilOnTop(MainActivity.class, WAIT);
        tapShown(tapShown(app, "水印相机").untilOnTop(WaterHomeActivity.class, WAIT).allow(), "从相册选择").allow()
                .untilOnTop(PictureSelectorSupporterActivity.class, WAIT);
        // The picker counts as ready once its check box is shown. Only then does a missing mark
        // mean anything.
        app.until(WAIT, () -> app.screen().findViewById(vip.sunland.app.android.R.id.btnCheck) != null
                && app.screen().findViewById(vip.sunland.app.android.R.id.btnCheck).isShown());
        assertNull(mark(app.top()));
    }

    /**
     * Searches below the content root for a view tagged water_view, and returns null when the
     * screen has no overlay.
     */
    private static Object mark(Activity activity) {
        return activity.findViewById(android.R.id.content).findViewWithTag("water_view");
    }

    @Test
    public void thePickedPictureIsPreviewed() {
        AppDriver app = Agent.home().tap("渠道带看").untilOnTop(GuideChannelListActivity.class, WAIT);
        // The upload cell is tapped by its full text, newline included, exactly as the cell
        // renders it.
        tapShown(tapShown(app, R.id.add_iv).untilOnTop(AddChannelGuideActivity.class, WAIT), "+\n上传图片").allow();
        // Two or more children in the contract list means the picked picture has joined it, and
        // tapping its first child opens the preview.
        pickFirstPicture(app).untilOnTop(AddChannelGuideActivity.class, WAIT)
                .until(WAIT, () -> ((ViewGroup) app.screen().findViewById(R.id.pic_contract_rv)).getChildCount() >= 2)
                .tapChild(R.id.pic_contract_rv, 0).untilOnTop(PicPreviewActivity.class, WAIT);
        // The preview is done when an image view has a drawable and the counter reads 1/1.
        app.until(WAIT, () -> find(app.screen(), ImageView.class).getDrawable() != null && app.describe().contains("1/1"));
    }
}
