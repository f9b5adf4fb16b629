// Stand-in for socialhelper's SocialConfig (the library is not served): shares web pages and
// pictures to WeChat through the WeChat SDK. WeChat's own answer comes back to a WXEntryActivity,
// which the app has none of, so a share counts as done once WeChat took the request.
package net.arvin.socialhelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.WXShareEntity;

public class SocialConfig {

    /** The app's WeChat app id; the placeholder the app's own WeChat calls use too. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /** Longest side of a thumbnail, in pixels. */
    private static final int THUMB_SIZE = 150;

    private static final SocialConfig INSTANCE = new SocialConfig();

    public static SocialConfig get() {
        return INSTANCE;
    }

    public void shareWX(Activity activity, SocialShareCallback callback, WXShareEntity entity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            callback.socialError("请先安装微信");
            return;
        }
        WXMediaMessage message;
        if (entity.type == WXShareEntity.TYPE_IMAGE) {
            Bitmap bitmap = entity.imagePath == null ? null : BitmapFactory.decodeFile(entity.imagePath);
            if (bitmap == null) {
                callback.socialError("图片读取失败");
                return;
            }
            message = new WXMediaMessage(new WXImageObject(bitmap));
            message.thumbData = thumb(bitmap);
            bitmap.recycle();
        } else {
            message = new WXMediaMessage(new WXWebpageObject(entity.url));
            message.title = entity.title;
            message.description = entity.summary;
            Bitmap bitmap = entity.imagePath == null ? null : BitmapFactory.decodeFile(entity.imagePath);
            if (bitmap != null) {
                message.thumbData = thumb(bitmap);
                bitmap.recycle();
            }
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = (entity.type == WXShareEntity.TYPE_IMAGE ? "img" : "webpage") + System.currentTimeMillis();
        req.message = message;
        req.scene = entity.isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (api.sendReq(req)) {
            callback.shareSuccess();
        } else {
            callback.socialError("分享失败");
        }
    }

    /** A small JPEG of bitmap that fits WeChat's thumbnail limit. */
    private static byte[] thumb(Bitmap bitmap) {
        float fit = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * fit)),
                Math.max(1, Math.round(bitmap.getHeight() * fit)), true);
        byte[] data;
        int quality = 90;
        do {
            data = SocialUtil.bmpToByteArray(small, false, quality);
            quality -= 10;
        } while (data.length > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0);
        if (small != bitmap) small.recycle();
        return data;
    }
}
