/*
 * Part of the stand-in of the app's server, for this machine: the "/sign" routes (punch-in events and punches).
 * Events are the seed's "punchEvents" rows: a project's event at a place ("lng,lat", bd09ll) with
 * the radius in metres within which agents punch in, open to the departments it names until it
 * ends. A punch is a "punches" row of the event and the user, kept with its time.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.stream.Collectors;

final class SignApi {

    static final String EVENTS = "punchEvents";
    static final String PUNCHES = "punches";

    static void register(StandInServer server) {
        server.route("GET", "/sign/project", SignApi::events);
        server.route("GET", "/sign/{activityId}", SignApi::info);
        server.route("POST", "/sign", SignApi::punchIn);
    }

    /** The events open to the user's department, each saying whether the user has punched in. */
    private static Object events(Call call) {
        return call.store().find(EVENTS, e -> openTo(e, call.user())).stream().map(e -> {
            JsonObject row = new JsonObject();
            row.add("activityId", e.get("id"));
            row.add("projectName", e.get("projectName"));
            row.addProperty("signed", punch(call, e.get("id").getAsString()) != null);
            return row;
        }).collect(Collectors.toList());
    }

    /** The event's place and radius, and the time of the user's punch there, if any. */
    private static Object info(Call call) {
        JsonObject event = event(call);
        JsonObject punch = punch(call, event.get("id").getAsString());
        JsonObject info = new JsonObject();
        info.add("activityId", event.get("id"));
        info.add("coordinate", event.get("coordinate"));
        info.add("scope", event.get("scope"));
        if (punch != null) info.add("createTime", punch.get("createTime"));
        return info;
    }

    /** The screen checks the agent's position against the radius; the server checks the rest. */
    private static Object punchIn(Call call) {
        JsonObject event = event(call);
        String now = HomeApi.now();
        if (now.compareTo(event.get("endTime").getAsString()) > 0) throw new StandInServer.Refused("活动已结束");
        if (punch(call, event.get("id").getAsString()) != null) throw new StandInServer.Refused("您已签到");
        JsonObject punch = new JsonObject();
        punch.add("activityId", event.get("id"));
        punch.addProperty("userId", call.userId());
        punch.addProperty("createTime", now);
        call.store().insert(PUNCHES, punch);
        return true;
    }

    private static JsonObject event(Call call) {
        JsonObject event = call.store().get(EVENTS, call.param("activityId"));
        if (event == null || !openTo(event, call.user())) throw new StandInServer.Refused("活动不存在");
        return event;
    }

    private static boolean openTo(JsonObject event, JsonObject user) {
        return event.getAsJsonArray("orgIds").contains(new JsonPrimitive(user.get("orgId").getAsInt()));
    }

    private static JsonObject punch(Call call, String eventId) {
        List<JsonObject> found = call.store().find(PUNCHES, p -> eventId.equals(p.get("activityId").getAsString())
                && call.userId().equals(p.get("userId").getAsString()));
        return found.isEmpty() ? null : found.get(0);
    }
}
