/*
 * Part of the stand-in of the app's server, for this machine: the "/statistics" routes (statistics and rankings, computed from the store).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;

final class StatisticsApi {

    static void register(StandInServer server) {
        server.route("GET", "/statistics/2handCount/{startDate}", StatisticsApi::secondHandCount);
    }

    /** Second-hand listings on the market, those of them listed since startDate, and those leased or sold. */
    private static Object secondHandCount(Call call) {
        String since = call.param("startDate");
        List<JsonObject> online = call.store().find(ProjectApi.SECONDHAND, ProjectApi::onMarket);
        JsonObject counts = new JsonObject();
        counts.addProperty("onlineCount", online.size());
        counts.addProperty("checkedCount", online.stream().filter(l -> Rows.since(l, "createTime", since)).count());
        counts.addProperty("dealedCount", call.store().find(ProjectApi.SECONDHAND,
                l -> List.of("Leased", "Sold").contains(Rows.str(l, "sellState"))).size());
        return counts;
    }
}
