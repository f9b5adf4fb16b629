/*
 * Part of the stand-in of the app's server, for this machine: the IM service's message API, which
 * the app reaches at NetConst.web("https://im.api.example/"). Conversations are the seed's
 * "chatChannels" rows (their members' user ids); a message posted to one is kept as a
 * "chatMessages" row with its sender and time.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

final class ImApi {

    static void register(StandInServer server) {
        server.route("POST", "/web/im.api.example/exchange/send", ImApi::send);
    }

    /** The message is the JSON the app made (messageType, and the image or listing it sends). */
    private static Object send(Call call) {
        JsonObject channel = call.store().get("chatChannels", call.param("channelId"));
        if (channel == null || !channel.getAsJsonArray("members").contains(new JsonPrimitive(call.userId()))) {
            throw new StandInServer.Refused("会话不存在");
        }
        String message = call.param("message");
        if (message == null || message.isEmpty()) throw new StandInServer.Refused("消息不能为空");
        JsonObject row = new JsonObject();
        row.addProperty("channelId", channel.get("id").getAsString());
        row.addProperty("messageType", JsonParser.parseString(message).getAsJsonObject().get("messageType").getAsInt());
        row.addProperty("message", message);
        row.addProperty("userId", call.userId());
        row.addProperty("createTime", HomeApi.now());
        call.store().insert("chatMessages", row);
        return true;
    }
}
