/*
 * Part of the stand-in of the app's server, for this machine: the "/message" routes (the message centre).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;

final class MessageApi {

    static final String MESSAGES = "messages";

    static void register(StandInServer server) {
        server.route("POST", "/message", MessageApi::messages);
        server.route("PUT", "/message/read/{id}", MessageApi::read);
    }

    /** The signed-in user's messages of the given types (and read state, when sent), newest first, paged. */
    private static Object messages(Call call) {
        List<String> types = call.list("types");
        String isRead = call.param("isRead");
        List<JsonObject> rows = call.store().find(MESSAGES, m -> call.userId().equals(Rows.str(m, "userId"))
                && types.contains(Rows.str(m, "type"))
                && (isRead == null || Boolean.parseBoolean(isRead) == Rows.flag(m, "isRead")));
        List<JsonObject> page = call.pageRows(Rows.newestFirst(rows, "createTime"));
        page.forEach(m -> m.remove("userId"));
        return page;
    }

    private static Object read(Call call) {
        JsonObject message = call.store().get(MESSAGES, call.param("id"));
        if (message == null || !call.userId().equals(Rows.str(message, "userId"))) throw new StandInServer.Refused("消息不存在");
        JsonObject change = new JsonObject();
        change.addProperty("isRead", true);
        call.store().update(MESSAGES, call.param("id"), change);
        return true;
    }
}
