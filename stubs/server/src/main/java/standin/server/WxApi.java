/*
 * Part of the stand-in of the app's server, for this machine: the "/wx" routes (shopping districts, posters and activity marks).
 */
package standin.server;

import com.google.gson.JsonObject;

final class WxApi {

    static void register(StandInServer server) {
        // An agent's activity (a call, a shared page opened) on a listing or customer, kept as a row.
        server.route("POST", "/wx/home/user/statistics", call -> {
            JsonObject mark = new JsonObject();
            mark.addProperty("bId", call.param("bId"));
            mark.addProperty("activityType", call.param("activityType"));
            mark.addProperty("userId", call.userId());
            mark.addProperty("createTime", ProjectApi.now());
            call.store().insert("activities", mark);
            return true;
        });
        server.route("GET", "/wx/pub/bussiness-area", call -> call.store().all("shoppingDistricts"));
    }
}
