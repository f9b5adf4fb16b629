package vip.sunland.app.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vip.sunland.app.android.UserCentreJobsTest.find;
import static vip.sunland.app.android.UserCentreJobsTest.page;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
 * Posters, chat, the calculator, the watermark camera and mark, media and the image picker (jobs
 * 67, 70, 74–79), signed in as zhangwei against the seed, on the device stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Microphone.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolsJobsTest {

    private static final Duration WAIT = Agent.WAIT;

    @After
    public void nowhere() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    private static List<JsonObject> rows(String kind, String field, String value) {
        return Agent.server().store().find(kind, row -> row.has(field) && value.equals(row.get(field).getAsString()));
    }

    /** Picks the first picture of the gallery in the picker on screen. */
    private static AppDriver pickFirstPicture(AppDriver app) {
        app.untilOnTop(PictureSelectorSupporterActivity.class, WAIT).pump(Duration.ofSeconds(1));
        return app.step("#btnCheck").tap("Completed");
    }

    @Test
    public void job67TheAgentSavesAPosterSharesAndDeletesOne() {
        AppDriver app = Agent.home().tap("海报生成器").untilOnTop(PosterGalleryActivity.class, WAIT);
        app.until(WAIT, () -> app.describe().contains("2人使用")).tap("开盘钜惠 商铺火热认购")
                .untilOnTop(PosterPreviewActivity.class, WAIT).until(WAIT, () -> !rows("posterCodes", "userId", "1001").isEmpty());
        String scene = rows("posterCodes", "userId", "1001").get(0).get("id").getAsString();
        app.pump(Duration.ofSeconds(1)).tap("分享").pump(Duration.ofMillis(300)).tap("保存到“我的海报”").allow()
                .until(WAIT, () -> Agent.server().store().get("posters", scene) != null);
        JsonObject poster = Agent.server().store().get("posters", scene);
        assertEquals("70001", poster.get("templateId").getAsString());
        assertEquals("1001", poster.get("userId").getAsString());
        assertTrue(new File("stubs/server/files/" + poster.get("cover").getAsString().replace(Agent.server().fileUrl(""), "")).isFile());

        app.pump(Duration.ofSeconds(2)).back().untilOnTop(PosterGalleryActivity.class, WAIT).tap("我的海报");
        app.until(WAIT, () -> app.describe().contains("恭喜成交 临街旺铺")).tap("恭喜成交 临街旺铺")
                .untilOnTop(PosterPreviewActivity.class, WAIT).pump(Duration.ofSeconds(1))
                .tap("分享").pump(Duration.ofMillis(300)).tap("分享到微信").pump(Duration.ofMillis(500)).tap("微信好友");
        // The device has no WeChat; the share is marked all the same.
        assertEquals("分享失败：请先安装微信", ShadowToast.getTextOfLatestToast());
        app.until(WAIT, () -> rows("activityMarks", "bId", "70022").size() == 1);

        app.back().pump(Duration.ofMillis(300)).tap("分享").pump(Duration.ofMillis(300)).tap("删除")
                .pump(Duration.ofMillis(300)).tap("删除").untilOnTop(PosterGalleryActivity.class, WAIT);
        assertNull(Agent.server().store().get("posters", "70022"));
    }

    @Test
    public void job70TheChatPageSendsAPhotoAndAVoiceNoteAndOpensAListing() throws IOException {
        AppDriver app = Agent.home().tap("微聊").pump(Duration.ofSeconds(1));
        assertTrue(page(app).contains("android.onSendSrc(1)"));
        app.callPage("android.onChannelIdNotified(70101)").callPage("file").allow();
        pickFirstPicture(app).until(WAIT, () -> rows("chatMessages", "userId", "1001").size() == 1);
        JsonObject photo = JsonParser.parseString(rows("chatMessages", "userId", "1001").get(0).get("message").getAsString()).getAsJsonObject();
        assertEquals(3, photo.get("messageType").getAsInt());
        assertTrue(photo.get("image").getAsString().startsWith(UserManager.get().getUser().fileBaseUrl + "uploads/"));

        app.until(WAIT, () -> !app.describe().contains("加载中")).callPage("android.onStartAudio()").allow().callPage("android.onStartAudio()").pump(Duration.ofMillis(1500))
                .callPage("android.onStopAudio()").until(WAIT, () -> rows("chatMessages", "messageType", "2").size() == 1);
        assertEquals("70101", rows("chatMessages", "messageType", "2").get(0).get("channelId").getAsString());

        app.callPage("android.onOpenDetail(2, 50001, null)").pump(Duration.ofMillis(300));
        assertEquals(SecondDetailActivity.class.getName(), app.requested());
    }

    @Test
    public void job74TheCalculatorShowsItsPage() throws IOException {
        AppDriver app = Agent.home().tap("房贷计算器").untilOnTop(LoanCalcActivity.class, WAIT).pump(Duration.ofMillis(300));
        assertTrue(page(app).contains("<title>房贷计算器</title>"));
    }

    @Test
    public void job75And79TheWatermarkCameraMarksAPhotoAndAPickedPicture() {
        System.setProperty("location.lat", "22.8241");
        System.setProperty("location.lng", "108.3851");
        AppDriver app = Agent.home().tap("水印相机").untilOnTop(WaterHomeActivity.class, WAIT).allow().pump(Duration.ofSeconds(1));
        app.tap("拍照").allow().untilOnTop(WaterActivity.class, WAIT);
        app.until(WAIT, () -> app.screen().findViewById(vip.sunland.app.android.R.id.easy_watermark_save).isEnabled())
                .tap("保存").untilOnTop(WaterHomeActivity.class, WAIT);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = Device.STORAGE.resolve("Pictures").toFile().listFiles((dir, name) -> name.startsWith("wm_"));
        assertEquals(1, saved.length);
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));

        // 79: the picker shows the device's gallery and hands the picture picked on.
        pickFirstPicture(app.tap("从相册选择").allow()).untilOnTop(WaterActivity.class, WAIT);
        File picked = new File(((Uri) app.top().getIntent().getParcelableExtra("uri")).getPath());
        assertTrue(picked.isFile() && picked.toPath().startsWith(Device.STORAGE));
    }

    @Test
    public void job76TheAgentsNameIsMarkedOverTheScreens() {
        AppDriver app = Agent.home().pump(Duration.ofMillis(500));
        assertNotNull(app.top().findViewById(android.R.id.content).findViewWithTag("water_view"));
        app.tap("头像").untilOnTop(UserCenterActivity.class, WAIT).pump(Duration.ofMillis(500));
        assertNotNull(app.top().findViewById(android.R.id.content).findViewWithTag("water_view"));
        assertEquals("张伟 城东营业部", edu.ralriria.android.app.ui.waterbg.WaterMarkBgUtils.waterMarkInfo.getMStr());
    }

    @Test
    public void theNameMarkLeavesOutWebPagesAndThePicker() {
        AppDriver app = Agent.home().tap("头像").untilOnTop(UserCenterActivity.class, WAIT)
                .tap("隐私政策").untilOnTop(WebViewActivity.class, WAIT).pump(Duration.ofMillis(500));
        assertNull(mark(app.top()));
        app.back().pump(Duration.ofMillis(300)).back().pump(Duration.ofMillis(300)).tap("水印相机").untilOnTop(WaterHomeActivity.class, WAIT).allow()
                .pump(Duration.ofMillis(300)).tap("从相册选择").allow().untilOnTop(PictureSelectorSupporterActivity.class, WAIT)
                .pump(Duration.ofMillis(500));
        assertNull(mark(app.top()));
    }

    private static Object mark(Activity activity) {
        return activity.findViewById(android.R.id.content).findViewWithTag("water_view");
    }

    @Test
    public void job78ThePickedPictureIsPreviewed() {
        AppDriver app = Agent.home().tap("渠道带看").untilOnTop(GuideChannelListActivity.class, WAIT)
                .tap(R.id.add_iv).untilOnTop(AddChannelGuideActivity.class, WAIT).tap("+\n上传图片").allow();
        pickFirstPicture(app).untilOnTop(AddChannelGuideActivity.class, WAIT).pump(Duration.ofMillis(500))
                .tapChild(R.id.pic_contract_rv, 0).untilOnTop(PicPreviewActivity.class, WAIT);
        app.until(WAIT, () -> find(app.screen(), ImageView.class).getDrawable() != null);
        assertTrue(app.describe().contains("1/1"));
    }
}
