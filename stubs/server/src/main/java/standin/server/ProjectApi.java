/*
 * Part of the stand-in of the app's server, for this machine: the "/project" routes (first-hand projects, second-hand listings, auctions, owner details, collections and reference data).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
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
        server.route("POST", "/project/forceclosure/list", ProjectApi::auctionList);
        server.route("GET", "/project/forceclosure/{id}", ProjectApi::auctionDetail);
        server.route("GET", "/project/2ndhandHostInfo/check/{id}", ProjectApi::hostInfoRequest);
        server.route("PUT", "/project/2ndhandHostInfoView/check", ProjectApi::verifyHostInfoRequest);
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

    /**
     * Auction listings by area, shopping district and building area, sorted by the request's
     * querySortType (Synthesize: newest first; StartingPrice, BuildingArea, StartTime), each as the
     * app's AuctionSrcBean: image is the listing's pictures joined by commas.
     */
    private static Object auctionList(Call call) {
        String areaCode = call.param("areaCode");
        String businessCode = call.param("businessCode");
        double min = call.param("minBuildingArea") == null ? 0 : Double.parseDouble(call.param("minBuildingArea"));
        double max = call.param("maxBuildingArea") == null ? Double.MAX_VALUE : Double.parseDouble(call.param("maxBuildingArea"));
        List<JsonObject> rows = call.store().find(AUCTIONS, a ->
                (areaCode == null || areaCode.equals(a.get("areaCode").getAsString()))
                        && (businessCode == null || businessCode.equals(a.get("businessCode").getAsString()))
                        && number(a, "buildingArea") >= min && number(a, "buildingArea") <= max);
        JsonObject sort = call.body().has("querySortType") ? call.body().getAsJsonObject("querySortType") : new JsonObject();
        String field = sort.has("querySortField") ? sort.get("querySortField").getAsString() : "Synthesize";
        Comparator<JsonObject> order;
        switch (field) {
            case "StartingPrice": order = Comparator.comparingDouble(a -> number(a, "startingPrice")); break;
            case "BuildingArea": order = Comparator.comparingDouble(a -> number(a, "buildingArea")); break;
            case "StartTime": order = Comparator.comparing(a -> a.get("startTime").getAsString()); break;
            default: order = Comparator.comparing(a -> a.get("createTime").getAsString()); break;
        }
        boolean ascending = sort.has("querySortOrder") && "Ascending".equals(sort.get("querySortOrder").getAsString());
        rows.sort(ascending ? order : order.reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : call.pageRows(rows)) {
            JsonObject item = new JsonObject();
            for (String name : new String[] {"id", "title", "areaName", "businessName", "startingPrice", "lease", "source"}) {
                item.add(name, a.get(name));
            }
            item.addProperty("image", String.join(",", strings(a.getAsJsonArray("houseImages"))));
            list.add(item);
        }
        return list;
    }

    private static Object auctionDetail(Call call) {
        JsonObject auction = call.store().get(AUCTIONS, call.param("id"));
        if (auction == null) throw new StandInServer.Refused("法拍房源不存在");
        return auction;
    }

    private static double number(JsonObject row, String name) {
        return row.has(name) ? Double.parseDouble(row.get(name).getAsString()) : 0;
    }

    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        if (array != null) array.forEach(v -> values.add(v.getAsString()));
        return values;
    }

    /** An owner-info request, to the agent of its listing. */
    private static JsonObject ownRequest(Call call) {
        JsonObject request = call.store().get(HOST_INFO_REQUESTS, call.param("id"));
        if (request == null) throw new StandInServer.Refused("申请不存在");
        JsonObject listing = call.store().get(SECONDHAND, request.get("projectId").getAsString());
        if (listing == null || !call.userId().equals(listing.get("userId").getAsString())) {
            throw new StandInServer.Refused("只有该房源的经纪人可以审核");
        }
        return request;
    }

    private static Object hostInfoRequest(Call call) {
        return ownRequest(call);
    }

    /**
     * Approves or refuses an unchecked request; an approval lets the applicant see the owner's
     * details of that listing for seven days (expireTime), a refusal keeps its reason as remark.
     */
    private static Object verifyHostInfoRequest(Call call) {
        JsonObject request = ownRequest(call);
        if (!"Unchecked".equals(request.get("state").getAsString())) throw new StandInServer.Refused("该申请已审核");
        boolean passed = Boolean.parseBoolean(call.param("passed"));
        String remark = call.param("remark");
        if (!passed && (remark == null || remark.isEmpty())) throw new StandInServer.Refused("请输入拒绝原因");
        JsonObject change = new JsonObject();
        change.addProperty("state", passed ? "Passed" : "Refused");
        change.addProperty("remark", remark == null ? "" : remark);
        change.addProperty("checkedTime", HomeApi.now());
        if (passed) {
            Calendar expire = Calendar.getInstance();
            expire.add(Calendar.DAY_OF_MONTH, 7);
            change.addProperty("expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(expire.getTime()));
        }
        call.store().update(HOST_INFO_REQUESTS, request.get("id").getAsString(), change);
        return true;
    }

    /** The first-hand projects whose name holds the "name" parameter, as pickers list them. */
    private static Object simpleList(Call call) {
        String name = call.param("name");
        return call.store().find(PROJECTS, p -> name == null || Rows.str(p, "name").contains(name));
    }
}
