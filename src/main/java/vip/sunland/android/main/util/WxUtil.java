package vip.sunland.android.main.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import edu.ralriria.android.utils.ToastUtils;

/**
 * Sharing by hand through WeChat: the text goes to the clipboard, then WeChat is opened for the
 * user to paste it.
 */
public class WxUtil {

    public static void copy2ClipBoard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Opens WeChat, or says that it is not installed.
     */
    public static void tryOpenWx(Context context) {
        // Opening the app needs no registered app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled() || !api.openWXApp()) {
            ToastUtils.shortToast("未安装微信");
        }
    }
}
