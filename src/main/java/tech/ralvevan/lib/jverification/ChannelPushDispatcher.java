package tech.ralvevan.lib.jverification;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands a notification tap that arrived through a phone maker's push channel to the registered
 * JListener. The push comes as JSON, in the intent's data or its "JMessageExtra" extra; the
 * listener gets its custom extras ("n_extras").
 */
class ChannelPushDispatcher {

    /**
     * The activity that received the tap; it closes itself once covered.
     */
    ChannelPushDispatcher(Activity activity) {
    }

    void tryHandlePush(Intent intent) {
        String json = intent.getData() != null ? intent.getData().toString() : null;
        if (TextUtils.isEmpty(json) && intent.getExtras() != null) {
            json = intent.getExtras().getString("JMessageExtra");
        }
        JListener listener = JIGUANG.INSTANCE.listener;
        if (TextUtils.isEmpty(json) || listener == null) {
            return;
        }
        try {
            JSONObject extras = new JSONObject(json).optJSONObject("n_extras");
            if (extras != null) {
                listener.onPushMsgClick(extras.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
