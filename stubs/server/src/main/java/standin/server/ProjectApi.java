/*
 * Part of the stand-in of the app's server, for this machine: the "/project" routes (first-hand projects, second-hand listings, auctions, owner details, collections and reference data).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class ProjectApi {

    static final String PROJECTS = "projects";
    static final String SECONDHAND = "secondhand";
    static final String AUCTIONS = "auctions";
    static final String HOST_INFO_REQUESTS = "hostInfoRequests";

    static void register(StandInServer server) {
        server.route("GET", "/project/simple", ProjectApi::simpleList);
        server.route("GET", "/project/area", call -> call.store().all("areas"));
        server.route("GET", "/project/tags", call -> call.store().all("projectTags").stream()
                .map(t -> Rows.str(t, "name")).collect(Collectors.toList()));
        server.route("GET", "/project/business-format", call -> call.store().all("businessForms"));
        server.route("GET", "/project/count", ProjectApi::newArrived);
        server.route("POST", "/project/2ndhandHostInfo/check/list", ProjectApi::hostInfoRequests);
    }

    /** A second-hand listing on the market: approved, neither leased nor sold. */
    static boolean onMarket(JsonObject listing) {
        String sellState = Rows.str(listing, "sellState");
        return "Checked".equals(Rows.str(listing, "state")) && (sellState.isEmpty() || "None".equals(sellState));
    }

    /**
     * The project tab's counts: first-hand projects and second-hand listings on the market, all and
     * those created since startTime by property and deal type; auctions (法拍 shops) likewise.
     */
    private static Object newArrived(Call call) {
        String since = call.param("startTime");
        List<JsonObject> projects = call.store().all(PROJECTS);
        List<JsonObject> listings = call.store().find(SECONDHAND, ProjectApi::onMarket);
        List<JsonObject> auctions = call.store().all(AUCTIONS);
        Map<String, Integer> newProjects = new LinkedHashMap<>();
        for (JsonObject p : projects) {
            if (!Rows.since(p, "createTime", since)) continue;
            p.getAsJsonArray("propertyTypes").forEach(t -> newProjects.merge(t.getAsString() + "/" + Rows.str(p, "dealType"), 1, Integer::sum));
        }
        Map<String, Integer> newSecondHand = listings.stream().filter(l -> Rows.since(l, "createTime", since))
                .collect(Collectors.groupingBy(l -> Rows.str(l, "propertyType") + "/" + Rows.str(l, "dealType"), LinkedHashMap::new, Collectors.summingInt(l -> 1)));
        long newAuctions = auctions.stream().filter(a -> Rows.since(a, "createTime", since)).count();
        if (newAuctions > 0) newSecondHand.put("Business/Auction", (int) newAuctions);

        JsonObject counts = new JsonObject();
        counts.add("projectStatistics", statistics(newProjects));
        counts.add("secondHandStatistics", statistics(newSecondHand));
        counts.addProperty("projectTotal", projects.size());
        counts.addProperty("secondHandLeaseTotal", listings.stream().filter(l -> "Lease".equals(Rows.str(l, "dealType"))).count());
        counts.addProperty("secondHandSellTotal", listings.stream().filter(l -> "Sell".equals(Rows.str(l, "dealType"))).count());
        counts.addProperty("forceClosureCount", newAuctions);
        counts.addProperty("forceClosureTotal", auctions.size());
        return counts;
    }

    private static JsonArray statistics(Map<String, Integer> counts) {
        JsonArray items = new JsonArray();
        counts.forEach((key, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("propertyType", key.substring(0, key.indexOf('/')));
            item.addProperty("dealType", key.substring(key.indexOf('/') + 1));
            item.addProperty("count", count);
            items.add(item);
        });
        return items;
    }

    /** Requests to see the owner of the signed-in agent's listings, by state and applicant, newest first. */
    private static Object hostInfoRequests(Call call) {
        List<String> states = call.list("states");
        String applyName = call.param("applyName");
        Set<String> mine = call.store().find(SECONDHAND, l -> call.userId().equals(Rows.str(l, "userId"))).stream()
                .map(l -> Rows.str(l, "id")).collect(Collectors.toSet());
        return Rows.newestFirst(call.store().find(HOST_INFO_REQUESTS, r -> mine.contains(Rows.str(r, "projectId"))
                && (states.isEmpty() || states.contains(Rows.str(r, "state")))
                && (applyName == null || Rows.str(r, "applyName").contains(applyName))), "createTime");
    }

    /** The first-hand projects whose name holds the "name" parameter, as pickers list them. */
    private static Object simpleList(Call call) {
        String name = call.param("name");
        return call.store().find(PROJECTS, p -> name == null || Rows.str(p, "name").contains(name));
    }
}
