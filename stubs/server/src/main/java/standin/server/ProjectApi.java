/*
 * Part of the stand-in of the app's server, for this machine: the "/project" routes (first-hand projects, second-hand listings, auctions, owner details, collections and reference data).
 */
package standin.server;


import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ProjectApi {

    static final String PROJECTS = "projects";
    static final String SECONDHAND = "secondhand";
    static final String AUCTIONS = "auctions";
    static final String HOST_INFO_REQUESTS = "hostInfoRequests";
    static final String HOUSE_TYPES = "houseTypes";
    static final String MARKET_CONTROL = "marketControlImages";
    static final String FOLDERS = "favoriteFolders";
    static final String FAVORITES = "favorites";
    static final String FOLLOWUPS = "secondhandFollowups";
    static final String HOST_VIEWS = "hostInfoViews";
    static final String DRAFTS = "publishDrafts";
    static final String DELEGATIONS = "delegations";

    static void register(StandInServer server) {
        server.route("GET", "/project/simple", ProjectApi::simpleList);
        server.route("GET", "/project/area", call -> call.store().all("areas"));
        server.route("GET", "/project/tags", call -> call.store().all("projectTags").stream()
                .map(t -> Rows.str(t, "name")).collect(Collectors.toList()));
        server.route("GET", "/project/business-format", call -> call.store().all("businessForms"));
        server.route("GET", "/project/count", ProjectApi::newArrived);
        server.route("POST", "/project/2ndhandHostInfo/check/list", ProjectApi::hostInfoRequests);
        server.route("POST", "/project/all", ProjectApi::projectList);
        server.route("GET", "/project/{id}", ProjectApi::project);
        server.route("GET", "/project/principal/{id}", call -> isPrincipal(call, firstHand(call, call.param("id"))));
        server.route("POST", "/project/housetype/list", ProjectApi::houseTypeList);
        server.route("GET", "/project/housetype/app/{id}", call -> withFavorite(call, houseType(call, call.param("id"))));
        server.route("POST", "/project/housetype/new", ProjectApi::houseTypeNew);
        server.route("PUT", "/project/housetype/new", ProjectApi::houseTypeUpdate);
        server.route("PUT", "/project/market-control-image", ProjectApi::marketControlImage);
        server.route("GET", "/project/recommend-image/{id}", call -> firstHand(call, call.param("id")).get("recommendImage"));
        server.route("POST", "/project/recommend-image", ProjectApi::recommendAdd);
        server.route("DELETE", "/project/recommend-image", ProjectApi::recommendDelete);
        server.route("POST", "/project/favorite/list", ProjectApi::folderList);
        server.route("POST", "/project/favorite", ProjectApi::folderNew);
        server.route("PUT", "/project/favorite", ProjectApi::folderRename);
        server.route("DELETE", "/project/favorite", ProjectApi::folderDelete);
        server.route("PUT", "/project/favorite/detail", ProjectApi::moveCollection);
        server.route("POST", "/project/favorite/detail", ProjectApi::collect);
        server.route("DELETE", "/project/favorite/detail", ProjectApi::cancelCollection);
        // Second-hand listings.
        server.route("POST", "/project/2ndhand/list", call -> call.page(secondHandList(call)));
        server.route("GET", "/project/2ndhand/simple/{code}", ProjectApi::secondHandByCode);
        server.route("GET", "/project/2ndhand/{id}", ProjectApi::secondHandDetail);
        server.route("POST", "/project/2ndhand", ProjectApi::addSecondHand);
        server.route("PUT", "/project/2ndhand/{id}", ProjectApi::modifySecondHand);
        server.route("PUT", "/project/2ndhand/pic", ProjectApi::modifySecondHandPictures);
        server.route("POST", "/project/2ndhand/follow", ProjectApi::addFollowup);
        server.route("DELETE", "/project/2ndhand/follow/{id}", ProjectApi::deleteFollowup);
        server.route("PUT", "/project/2ndhand/error/correction", ProjectApi::correct);
        server.route("GET", "/project/2ndhandHostInfo/{id}", ProjectApi::hostInfo);
        server.route("POST", "/project/2ndhandHostInfoView", ProjectApi::applyViewHostInfo);
        server.route("GET", "/project/2ndhandHostInfolog/list", ProjectApi::hostInfoHistory);
        server.route("POST", "/project/2ndhand/draft", ProjectApi::saveDraft);
        server.route("GET", "/project/2ndhand/draft/list", ProjectApi::draftList);
        server.route("GET", "/project/2ndhand/draft/{id}", call -> myDraft(call));
        server.route("DELETE", "/project/2ndhand/draft/{id}", call -> call.store().delete(DRAFTS, myDraft(call).get("id").getAsString()));
        server.route("GET", "/project/2ndhand/delegate/{projectId}", ProjectApi::delegation);
        server.route("POST", "/project/2ndhand/delegate", ProjectApi::addDelegation);
        server.route("PUT", "/project/2ndhand/delegateInfo", ProjectApi::modifyDelegation);
        server.route("GET", "/project/2ndhand/urgent", ProjectApi::urgentList);
        server.route("POST", "/project/2ndhand/urgent", ProjectApi::setUrgent);
        // The names publishing picks from.
        server.route("GET", "/project/building", ProjectApi::buildings);
        server.route("GET", "/project/road", call -> call.store().find("roads", r -> contains(r, "road", call.param("key"))));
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

    // ---- second-hand listings ----

    /** The listing, refused when unknown. */
    static JsonObject listing(Call call, String id) {
        JsonObject row = call.store().get(SECONDHAND, id);
        if (row == null) throw new StandInServer.Refused("房源不存在");
        return row;
    }

    private static boolean isMine(Call call, JsonObject row) {
        return call.userId().equals(text(row, "userId"));
    }

    /** Every filter the list's windows send; listings not yet passed are shown to their agent only. */
    private static List<JsonObject> secondHandList(Call call) {
        JsonObject body = call.body();
        String key = call.param("key");
        List<String> dealTypes = call.list("dealTypes");
        List<String> propertyTypes = call.list("propertyTypes");
        List<String> sellStates = call.list("sellStates");
        List<String> areaCodes = call.list("areaCodes");
        List<String> districtCodes = call.list("businessAreaCodes");
        List<String> tags = call.list("houseTags");
        List<String> houseTypes = call.list("shopHouseTypes");
        List<String> voltages = call.list("voltages");
        List<String> flags = call.list("secondHandProjectFlags");
        List<String> forms = call.list("businessFormatCodes");
        Predicate<JsonObject> filter = row -> "Checked".equals(text(row, "state")) || isMine(call, row);
        filter = filter.and(row -> key == null || key.isEmpty() || matchesKey(call, row, key));
        filter = filter.and(row -> dealTypes.isEmpty() || dealTypes.contains(text(row, "dealType")));
        filter = filter.and(row -> propertyTypes.isEmpty() || propertyTypes.contains(text(row, "propertyType")));
        filter = filter.and(row -> sellStates.isEmpty() || sellStates.stream().anyMatch(s -> sellStateMatches(s, text(row, "sellState"))));
        filter = filter.and(row -> areaCodes.isEmpty() || areaCodes.contains(text(row, "areaCode")));
        filter = filter.and(row -> districtCodes.isEmpty() || districtCodes.contains(text(row, "businessAreaCode")));
        filter = filter.and(row -> tags.isEmpty() || strings(row, "tags").stream().anyMatch(tags::contains));
        filter = filter.and(row -> houseTypes.isEmpty() || houseTypes.contains(text(row, "shopHouseType")));
        filter = filter.and(row -> voltages.isEmpty() || voltages.contains(text(row, "voltage")));
        filter = filter.and(row -> flags.isEmpty() || flags.contains(text(row, "secondHandProjectFlag")));
        filter = filter.and(row -> forms.isEmpty() || strings(row, "businessFormatCode").stream().anyMatch(forms::contains));
        filter = filter.and(inRange(call, "Area", "area"));
        filter = filter.and(inRange(call, "MonthlyRent", "monthlyRent"));
        filter = filter.and(inRange(call, "TotalPrice", "totalPrice"));
        filter = filter.and(inRange(call, "TransferFee", "transferFee"));
        for (String flag : new String[]{"flue", "outside", "tobaccoRetailLic", "withLease", "taxePaid"}) {
            String wanted = call.param(flag);
            filter = filter.and(row -> wanted == null || wanted.equals(String.valueOf(row.has(flag) && row.get(flag).getAsBoolean())));
        }
        if ("true".equals(call.param("isMine"))) filter = filter.and(row -> isMine(call, row));
        filter = filter.and(between("dealTime", call.param("startTime"), call.param("endTime")));
        filter = filter.and(between("createTime", call.param("createStartDate"), call.param("createEndDate")));
        Double lat = number(call.param("lat")), lon = number(call.param("lon")), rang = number(call.param("rang"));
        if (lat != null && lon != null && rang != null) {
            filter = filter.and(row -> distance(lat, lon, row.get("lat").getAsDouble(), row.get("lon").getAsDouble()) <= rang);
        }
        List<JsonObject> rows = call.store().find(SECONDHAND, filter);
        rows.sort(order(body.has("querySortType") && body.get("querySortType").isJsonObject()
                ? body.getAsJsonObject("querySortType") : new JsonObject()));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : rows) views.add(listView(call, row));
        return views;
    }

    /** "None" asks for every state; "For lease"/"For sale" for the listings still on the market. */
    static boolean sellStateMatches(String wanted, String state) {
        switch (wanted) {
            case "None": return true;
            case "For lease":
            case "For sale": return "None".equals(state);
            default: return wanted.equals(state);
        }
    }

    private static boolean matchesKey(Call call, JsonObject row, String key) {
        JsonObject agent = call.store().get(HomeApi.USERS, text(row, "userId"));
        for (String field : new String[]{"id", "sourceCode", "title", "name", "road", "shopName", "rumNumber", "hostPhone"}) {
            if (contains(row, field, key)) return true;
        }
        return agent != null && contains(agent, "name", key);
    }

    /** minX..maxX of the request on the row's field; an absent bound is open. */
    private static Predicate<JsonObject> inRange(Call call, String name, String field) {
        Double min = number(call.param("min" + name)), max = number(call.param("max" + name));
        return row -> {
            if (min == null && max == null) return true;
            Double value = number(text(row, field));
            return value != null && (min == null || value >= min) && (max == null || value <= max);
        };
    }

    private static Predicate<JsonObject> between(String field, String from, String to) {
        return row -> (from == null || text(row, field).compareTo(from) >= 0)
                && (to == null || (!text(row, field).isEmpty() && text(row, field).compareTo(to) <= 0));
    }

    /** Synthesize (the default) puts urgent listings first, then the newest. */
    private static Comparator<JsonObject> order(JsonObject sort) {
        String field = text(sort, "querySortField");
        boolean ascending = "Ascending".equals(text(sort, "querySortOrder"));
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed();
        Comparator<JsonObject> by;
        switch (field) {
            case "Area": by = Comparator.comparing(r -> orZero(text(r, "area"))); break;
            case "MonthlyRent": by = Comparator.comparing(r -> orZero(text(r, "monthlyRent"))); break;
            case "TotalPrice": by = Comparator.comparing(r -> orZero(text(r, "totalPrice"))); break;
            case "CreateTime": by = Comparator.comparing(r -> text(r, "createTime")); break;
            default: return Comparator.comparing((JsonObject r) -> !(r.has("urgent") && r.get("urgent").getAsBoolean())).thenComparing(newest);
        }
        return (ascending ? by : by.reversed()).thenComparing(newest);
    }

    /** A row of the lists (SecProject): no owner, numbers where the app reads numbers. */
    static JsonObject listView(Call call, JsonObject row) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "title", "name", "rumNumber", "propertyType", "areaName", "areaCode", "businessAreaCode",
                "shopName", "area", "monthlyRent", "pledge", "price", "totalPrice", "sellState", "state", "image", "lon", "lat", "dealType",
                "outside", "flue", "urgent", "road", "tags", "estateGroup", "tobaccoRetailLic", "secondHandProjectFlag"}) {
            if (row.has(field)) view.add(field, row.get(field));
        }
        for (String field : new String[]{"voltage", "transferFee", "leaseSaleRatio"}) {
            view.addProperty(field, orZero(text(row, field)));
        }
        view.addProperty("isMine", isMine(call, row));
        view.add("businessFormats", businessForms(call, row, true));
        return view;
    }

    /** The row's business forms: its sub-forms, with their groups when asked (the list's marks read the groups). */
    private static JsonArray businessForms(Call call, JsonObject row, boolean withGroups) {
        JsonArray forms = new JsonArray();
        List<String> codes = strings(row, "businessFormatCode");
        for (JsonObject form : call.store().all("businessForms")) {
            boolean chosen = codes.contains(text(form, "code"));
            boolean group = withGroups && codes.stream().anyMatch(c -> call.store().find("businessForms",
                    f -> c.equals(text(f, "code")) && text(form, "code").equals(text(f, "parentCode"))).size() > 0);
            if (chosen || group) forms.add(form);
        }
        return forms;
    }

    /** The detail (SecProjectDetail); each look counts a visit. The owner shows only to the listing's agent. */
    private static Object secondHandDetail(Call call) {
        JsonObject row = listing(call, call.param("id"));
        JsonObject visits = new JsonObject();
        visits.addProperty("visitCount", (row.has("visitCount") ? row.get("visitCount").getAsInt() : 0) + 1);
        return detailView(call, call.store().update(SECONDHAND, text(row, "id"), visits));
    }

    private static JsonObject detailView(Call call, JsonObject row) {
        boolean mine = isMine(call, row);
        JsonObject agent = call.store().get(HomeApi.USERS, text(row, "userId"));
        row.remove("userId");
        row.remove("dealTime");
        if (!mine) {
            row.remove("hostName");
            row.remove("hostPhone");
        }
        row.addProperty("isMine", mine);
        row.addProperty("favorited", heldIn(call, "SecondHand", text(row, "id")).size() > 0);
        if (!row.has("media")) row.add("media", new JsonArray());
        row.add("businessFormats", businessForms(call, row, false));
        if (agent != null) {
            JsonObject belong = new JsonObject();
            belong.addProperty("accountId", text(agent, "id"));
            for (String field : new String[]{"name", "headPortrait", "orgName", "phone"}) belong.add(field, agent.get(field));
            belong.add("createTime", row.get("createTime"));
            row.add("belongAccountInfo", belong);
        }
        List<JsonObject> followups = call.store().find(FOLLOWUPS, f -> text(row, "id").equals(text(f, "projectId")));
        followups.sort(Comparator.comparing((JsonObject f) -> text(f, "createTime")).reversed());
        JsonArray infos = new JsonArray();
        for (JsonObject f : followups) {
            JsonObject author = call.store().get(HomeApi.USERS, text(f, "accountId"));
            f.remove("projectId");
            if (author != null) {
                for (String field : new String[]{"name", "headPortrait", "orgName"}) f.add(field, author.get(field));
            }
            infos.add(f);
        }
        row.add("followUpInfo", infos);
        JsonObject delegation = currentDelegation(call, text(row, "id"));
        row.addProperty("isDelegation", delegation != null && !expired(delegation));
        if (delegation != null) {
            row.add("delegateType", delegation.get("delegateType"));
            row.add("agreementExpired", delegation.get("agreementExpired"));
        }
        return row;
    }

    /** Listings whose code holds the text, for the pickers that look a listing up by its code. */
    private static Object secondHandByCode(Call call) {
        String code = call.param("code");
        List<JsonObject> rows = call.store().find(SECONDHAND, r -> "Checked".equals(text(r, "state")) && contains(r, "sourceCode", code));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : rows) views.add(detailView(call, row));
        return views;
    }

    /** What publishing must give; the step screens ask for more, the server refuses a listing without these. */
    static void checkPublished(JsonObject body) {
        if (text(body, "title").isEmpty()) throw new StandInServer.Refused("请输入房源标题");
        if (!"Lease".equals(text(body, "dealType")) && !"Sell".equals(text(body, "dealType"))) throw new StandInServer.Refused("交易类型错误");
        if (text(body, "propertyType").isEmpty()) throw new StandInServer.Refused("物业类型错误");
        Double area = number(text(body, "area"));
        if (area == null || area <= 0) throw new StandInServer.Refused("请输入正确的面积");
        String price = "Lease".equals(text(body, "dealType")) ? "monthlyRent" : "totalPrice";
        Double value = number(text(body, price));
        if (value == null || value <= 0) throw new StandInServer.Refused("Lease".equals(text(body, "dealType")) ? "请输入月租金" : "请输入销售总价");
    }

    /** Fields the server keeps: the app's copy of them (from a detail it was shown) is not taken back. */
    private static final String[] SERVER_FIELDS = {"id", "userId", "sourceCode", "state", "deniedReason", "sellState", "dealTime",
            "urgent", "urgentTime", "visitCount", "createTime", "isMine", "belongAccountInfo", "followUpInfo", "favorited",
            "businessFormats", "isDelegation", "delegateType", "agreementExpired", "viewHostInfoLogBriefly"};

    private static JsonObject published(Call call, JsonObject body) {
        JsonObject fields = body.deepCopy();
        for (String field : SERVER_FIELDS) fields.remove(field);
        // The building gives the area and shopping district a listing stands in when it names none.
        for (JsonObject building : call.store().find("buildings", b -> text(b, "name").equals(text(body, "name")))) {
            if (number(text(fields, "areaCode")) == null || fields.get("areaCode").getAsInt() <= 0) fields.add("areaCode", building.get("areaCode"));
            if (number(text(fields, "businessAreaCode")) == null || fields.get("businessAreaCode").getAsInt() <= 0) fields.add("businessAreaCode", building.get("businessAreaCode"));
        }
        for (JsonObject district : call.store().find("shoppingDistricts", d -> text(d, "code").equals(text(fields, "businessAreaCode")))) {
            fields.add("areaName", district.get("name"));
        }
        return fields;
    }

    /** A new listing waits for review; it gets its code and the signed-in agent. */
    private static Object addSecondHand(Call call) {
        checkPublished(call.body());
        JsonObject row = published(call, call.body());
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        row.addProperty("sourceCode", "ES" + day + String.format("%02d", call.store().find(SECONDHAND, r -> text(r, "sourceCode").startsWith("ES" + day)).size() + 1));
        row.addProperty("userId", call.userId());
        row.addProperty("state", "ToCheck");
        row.addProperty("sellState", "None");
        row.addProperty("urgent", false);
        row.addProperty("visitCount", 0);
        row.addProperty("createTime", now());
        return call.store().insert(SECONDHAND, row).get("id").getAsString();
    }

    /** Only the listing's agent changes it; a change goes back to review. */
    private static Object modifySecondHand(Call call) {
        JsonObject row = listing(call, call.param("id"));
        if (!isMine(call, row)) throw new StandInServer.Refused("只能修改自己发布的房源");
        checkPublished(call.body());
        JsonObject fields = published(call, call.body());
        fields.addProperty("state", "ToCheck");
        fields.addProperty("deniedReason", "");
        call.store().update(SECONDHAND, text(row, "id"), fields);
        return true;
    }

    /** Any agent may change a listing's pictures and media (the photo-only edit). */
    private static Object modifySecondHandPictures(Call call) {
        JsonObject row = listing(call, call.param("id"));
        JsonObject fields = new JsonObject();
        for (String field : new String[]{"image", "imageEnv", "media"}) fields.add(field, call.body().get(field));
        if (fields.get("media").isJsonNull()) fields.add("media", new JsonArray());
        call.store().update(SECONDHAND, text(row, "id"), fields);
        return true;
    }

    private static Object addFollowup(Call call) {
        JsonObject row = listing(call, call.param("secondHandHouseId"));
        String record = call.param("record");
        if (record == null || record.trim().isEmpty()) throw new StandInServer.Refused("请输入跟进内容");
        JsonObject followup = new JsonObject();
        followup.addProperty("projectId", text(row, "id"));
        followup.addProperty("accountId", call.userId());
        followup.addProperty("record", record.trim());
        followup.addProperty("createTime", now());
        call.store().insert(FOLLOWUPS, followup);
        return true;
    }

    private static Object deleteFollowup(Call call) {
        JsonObject followup = call.store().get(FOLLOWUPS, call.param("id"));
        if (followup == null) throw new StandInServer.Refused("跟进记录不存在");
        if (!call.userId().equals(text(followup, "accountId"))) throw new StandInServer.Refused("只能删除自己的跟进记录");
        return call.store().delete(FOLLOWUPS, call.param("id"));
    }

    private static Object correct(Call call) {
        JsonObject row = listing(call, call.param("projectId"));
        String issue = call.param("issueType");
        if (!"RentedOrSold".equals(issue) && !"RentingOrSelling".equals(issue) && !"Repeat".equals(issue)) {
            throw new StandInServer.Refused("请选择问题点");
        }
        JsonObject correction = new JsonObject();
        correction.addProperty("projectId", text(row, "id"));
        correction.addProperty("issueType", issue);
        correction.addProperty("remark", call.param("remark"));
        correction.addProperty("userId", call.userId());
        correction.addProperty("createTime", now());
        call.store().insert("corrections", correction);
        return true;
    }

    // ---- the owner's details ----

    /**
     * The listing's agent always sees its owner; an owner not disclosed is refused; an approved
     * request (not expired) shows it; a request under review waits. Otherwise each agent may look at
     * the owners of settings.hostInfoViewsPerDay listings a day (a listing looked at today again
     * counts once); past that, the quota is used up and the agent applies.
     */
    private static Object hostInfo(Call call) {
        JsonObject row = listing(call, call.param("id"));
        String id = text(row, "id");
        JsonObject info = new JsonObject();
        boolean disclosed = !row.has("disclosureHostInfo") || row.get("disclosureHostInfo").getAsBoolean();
        info.addProperty("disclosureHostInfo", disclosed);
        info.addProperty("isLimited", false);
        info.addProperty("isRequested", false);
        if (!isMine(call, row)) {
            if (!disclosed) return info;
            List<JsonObject> requests = requests(call, id);
            if (requests.stream().noneMatch(r -> "Passed".equals(text(r, "state")) && !expired(r))) {
                if (requests.stream().anyMatch(r -> "Unchecked".equals(text(r, "state")))) {
                    info.addProperty("isRequested", true);
                    return info;
                }
                String today = now().substring(0, 10);
                List<JsonObject> views = call.store().find(HOST_VIEWS, v -> call.userId().equals(text(v, "userId")) && text(v, "applyTime").startsWith(today));
                if (views.stream().noneMatch(v -> id.equals(text(v, "projectId")))) {
                    if (views.stream().map(v -> text(v, "projectId")).distinct().count() >= quota(call)) {
                        info.addProperty("isLimited", true);
                        return info;
                    }
                    JsonObject view = new JsonObject();
                    view.addProperty("projectId", id);
                    view.addProperty("userId", call.userId());
                    view.addProperty("applyTime", now());
                    call.store().insert(HOST_VIEWS, view);
                }
            }
        }
        info.add("hostType", row.get("hostType"));
        info.add("hostName", row.get("hostName"));
        info.add("hostPhone", row.get("hostPhone"));
        return info;
    }

    static long quota(Call call) {
        JsonObject settings = call.store().settings();
        return settings.has("hostInfoViewsPerDay") ? settings.get("hostInfoViewsPerDay").getAsLong() : 3;
    }

    private static List<JsonObject> requests(Call call, String projectId) {
        return call.store().find(HOST_INFO_REQUESTS, r -> projectId.equals(text(r, "projectId")) && call.userId().equals(text(r, "applyUserId")));
    }

    /** A request to see the owner, reviewed by the listing's agent. */
    private static Object applyViewHostInfo(Call call) {
        JsonObject row = listing(call, call.param("id"));
        if (isMine(call, row)) throw new StandInServer.Refused("自己的房源无需申请");
        List<JsonObject> requests = requests(call, text(row, "id"));
        if (requests.stream().anyMatch(r -> "Unchecked".equals(text(r, "state")))) throw new StandInServer.Refused("已提交申请，请等待审核");
        JsonObject user = call.user();
        JsonObject request = new JsonObject();
        request.addProperty("projectId", text(row, "id"));
        request.addProperty("projectName", text(row, "title"));
        request.addProperty("applyUserId", call.userId());
        request.add("applyName", user.get("name"));
        request.add("applyOrg", user.get("orgName"));
        request.addProperty("applyCount", requests.size() + 1);
        request.addProperty("state", "Unchecked");
        request.addProperty("remark", "");
        request.addProperty("createTime", now());
        call.store().insert(HOST_INFO_REQUESTS, request);
        return true;
    }

    /** Who looked at the listing's owner, newest first. */
    private static Object hostInfoHistory(Call call) {
        JsonObject row = listing(call, call.param("projectId"));
        List<JsonObject> views = call.store().find(HOST_VIEWS, v -> text(row, "id").equals(text(v, "projectId")));
        views.sort(Comparator.comparing((JsonObject v) -> text(v, "applyTime")).reversed());
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject view : views) {
            JsonObject user = call.store().get(HomeApi.USERS, text(view, "userId"));
            JsonObject item = new JsonObject();
            item.add("id", view.get("id"));
            item.add("applyName", user == null ? null : user.get("name"));
            item.add("applyOrg", user == null ? null : user.get("orgName"));
            item.add("applyTime", view.get("applyTime"));
            history.add(item);
        }
        return history;
    }

    // ---- publishing drafts ----

    /** Saves a new draft, or the signed-in agent's draft with that id; returns its id. */
    private static Object saveDraft(Call call) {
        String title = call.param("title");
        if (title == null || title.isEmpty()) throw new StandInServer.Refused("请至少输入房源标题");
        JsonObject draft = new JsonObject();
        draft.addProperty("title", title);
        draft.addProperty("content", call.param("content"));
        draft.addProperty("userId", call.userId());
        draft.addProperty("updateTime", now());
        JsonObject old = call.store().get(DRAFTS, call.param("id"));
        if (old != null && call.userId().equals(text(old, "userId"))) {
            return call.store().update(DRAFTS, text(old, "id"), draft).get("id").getAsString();
        }
        return call.store().insert(DRAFTS, draft).get("id").getAsString();
    }

    private static Object draftList(Call call) {
        List<JsonObject> drafts = call.store().find(DRAFTS, d -> call.userId().equals(text(d, "userId")));
        drafts.sort(Comparator.comparing((JsonObject d) -> text(d, "updateTime")).reversed());
        // The brief list gives a line of the listing in place of the whole content.
        for (JsonObject draft : drafts) {
            JsonElement parsed = JsonParser.parseString(text(draft, "content"));
            JsonObject content = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            List<String> brief = new ArrayList<>();
            brief.add("Sell".equals(text(content, "dealType")) ? "出售" : "出租");
            if (!text(content, "name").isEmpty()) brief.add(text(content, "name"));
            if (!text(content, "area").isEmpty()) brief.add(text(content, "area") + "㎡");
            draft.addProperty("content", String.join(" · ", brief));
            draft.remove("userId");
        }
        return drafts;
    }

    private static JsonObject myDraft(Call call) {
        JsonObject draft = call.store().get(DRAFTS, call.param("id"));
        if (draft == null || !call.userId().equals(text(draft, "userId"))) throw new StandInServer.Refused("草稿不存在");
        draft.remove("userId");
        return draft;
    }

    // ---- delegation agreements ----

    static JsonObject currentDelegation(Call call, String projectId) {
        return call.store().find(DELEGATIONS, d -> projectId.equals(text(d, "projectId"))).stream()
                .max(Comparator.comparing(d -> text(d, "createTime"))).orElse(null);
    }

    private static boolean expired(JsonObject row) {
        String end = row.has("agreementExpired") ? text(row, "agreementExpired") : text(row, "expireTime");
        return !end.isEmpty() && end.compareTo(now()) < 0;
    }

    private static Object delegation(Call call) {
        JsonObject row = listing(call, call.param("projectId"));
        JsonObject delegation = currentDelegation(call, text(row, "id"));
        JsonObject bean = new JsonObject();
        bean.addProperty("projectId", text(row, "id"));
        bean.addProperty("isDelegated", delegation != null && !expired(delegation));
        bean.addProperty("isExpired", delegation != null && expired(delegation));
        if (delegation != null) {
            for (String field : new String[]{"delegateType", "agreementExpired", "agreementUrl"}) bean.add(field, delegation.get(field));
            JsonObject requestor = call.store().get(HomeApi.USERS, text(delegation, "requestorId"));
            bean.add("requestorId", delegation.get("requestorId"));
            if (requestor != null) {
                bean.add("requestorName", requestor.get("name"));
                bean.add("requestorOrg", requestor.get("orgName"));
            }
        }
        return bean;
    }

    private static JsonObject delegationFields(Call call) {
        JsonObject fields = new JsonObject();
        String type = call.param("delegateType");
        if (!"Ordinary".equals(type) && !"Exclusive".equals(type)) throw new StandInServer.Refused("请选择委托方式");
        String expires = call.param("agreementExpired");
        if (expires == null || expires.isEmpty()) throw new StandInServer.Refused("请选择截止日期");
        if (expires.compareTo(now()) < 0) throw new StandInServer.Refused("截止日期已过");
        String agreement = call.param("agreementUrl");
        if (agreement == null || agreement.isEmpty()) throw new StandInServer.Refused("请上传委托协议");
        fields.addProperty("delegateType", type);
        fields.addProperty("agreementExpired", expires);
        fields.addProperty("agreementUrl", agreement);
        return fields;
    }

    private static Object addDelegation(Call call) {
        JsonObject row = listing(call, call.param("projectId"));
        JsonObject current = currentDelegation(call, text(row, "id"));
        if (current != null && !expired(current)) throw new StandInServer.Refused("该房源已在委托中");
        JsonObject delegation = delegationFields(call);
        delegation.addProperty("projectId", text(row, "id"));
        delegation.addProperty("requestorId", call.userId());
        delegation.addProperty("createTime", now());
        call.store().insert(DELEGATIONS, delegation);
        return true;
    }

    private static Object modifyDelegation(Call call) {
        JsonObject row = listing(call, call.param("projectId"));
        JsonObject current = currentDelegation(call, text(row, "id"));
        if (current == null) throw new StandInServer.Refused("该房源没有委托");
        call.store().update(DELEGATIONS, text(current, "id"), delegationFields(call));
        return true;
    }

    // ---- urgent lists ----

    private static Object urgentList(Call call) {
        List<JsonObject> rows = call.store().find(SECONDHAND, r -> r.has("urgent") && r.get("urgent").getAsBoolean()
                && "Checked".equals(text(r, "state")) && "None".equals(text(r, "sellState")) && text(r, "dealType").equals(call.param("type")));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "urgentTime")).thenComparing(r -> text(r, "createTime")).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject row : rows) views.add(listView(call, row));
        return views;
    }

    /** Adds listings to, or takes them off, the urgent list of their deal type; needs that list's ability. */
    private static Object setUrgent(Call call) {
        JsonElement list = call.body().get("body");
        if (list == null || !list.isJsonArray()) throw new StandInServer.Refused("参数错误");
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject req = element.getAsJsonObject();
            JsonObject row = listing(call, text(req, "projectId"));
            boolean lease = "Lease".equals(text(row, "dealType"));
            if (!owns(call.user().get("permission"), lease ? "project_urgent_lease_mgr" : "project_urgent_sell_mgr")) {
                throw new StandInServer.Refused(lease ? "没有急租管理权限" : "没有急售管理权限");
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("urgent", "Add".equals(text(req, "type")));
            fields.addProperty("urgentTime", now());
            call.store().update(SECONDHAND, text(row, "id"), fields);
        }
        return true;
    }

    /** Whether the permission tree holds that ability. */
    static boolean owns(JsonElement tree, String ability) {
        if (tree == null || !tree.isJsonArray()) return false;
        for (JsonElement node : tree.getAsJsonArray()) {
            JsonObject item = node.getAsJsonObject();
            if (ability.equals(text(item, "id")) || owns(item.get("children"), ability)) return true;
        }
        return false;
    }

    private static Object buildings(Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : call.store().find("buildings", r -> contains(r, "name", call.param("key")))) {
            JsonObject bean = new JsonObject();
            bean.add("buildingCode", b.get("code"));
            bean.add("buildingName", b.get("name"));
            bean.add("areaCode", b.get("areaCode"));
            bean.add("businessCode", b.get("businessAreaCode"));
            call.store().find("areas", a -> text(a, "code").equals(text(b, "areaCode"))).forEach(a -> bean.add("areaName", a.get("name")));
            call.store().find("shoppingDistricts", d -> text(d, "code").equals(text(b, "businessAreaCode"))).forEach(d -> bean.add("businessName", d.get("name")));
            found.add(bean);
        }
        return found;
    }

    // ---- helpers ----

    static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static boolean contains(JsonObject row, String field, String key) {
        return key == null || text(row, field).contains(key);
    }

    static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double orZero(String text) {
        Double value = number(text);
        return value == null ? 0 : value;
    }

    /** Metres between two points. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
                        && amount(a, "buildingArea") >= min && amount(a, "buildingArea") <= max);
        JsonObject sort = call.body().has("querySortType") ? call.body().getAsJsonObject("querySortType") : new JsonObject();
        String field = sort.has("querySortField") ? sort.get("querySortField").getAsString() : "Synthesize";
        Comparator<JsonObject> order;
        switch (field) {
            case "StartingPrice": order = Comparator.comparingDouble(a -> amount(a, "startingPrice")); break;
            case "BuildingArea": order = Comparator.comparingDouble(a -> amount(a, "buildingArea")); break;
            case "StartTime": order = Comparator.comparing(a -> a.get("startTime").getAsString()); break;
            default: order = Comparator.comparing(a -> a.get("createTime").getAsString()); break;
        }
        boolean ascending = sort.has("querySortOrder") && "Ascending".equals(sort.get("querySortOrder").getAsString());
        rows.sort(ascending ? order : order.reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : call.pageRows(rows)) list.add(auctionItem(a));
        return list;
    }

    private static JsonObject auctionItem(JsonObject a) {
        JsonObject item = new JsonObject();
        for (String name : new String[] {"id", "title", "areaName", "businessName", "startingPrice", "lease", "source"}) {
            item.add(name, a.get(name));
        }
        item.addProperty("image", String.join(",", strings(a.getAsJsonArray("houseImages"))));
        return item;
    }

    private static Object auctionDetail(Call call) {
        JsonObject auction = call.store().get(AUCTIONS, call.param("id"));
        if (auction == null) throw new StandInServer.Refused("法拍房源不存在");
        auction.add("favoriteIds", heldIn(call, "ForeclosureShop", Rows.str(auction, "id")));
        return auction;
    }

    private static double amount(JsonObject row, String name) {
        Double value = number(text(row, name));
        return value == null ? 0 : value;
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

    // ---- first-hand projects

    /**
     * First-hand projects by every condition of NewProjectReq: name, deal and property types, area
     * and shopping-district codes, states, sale type, lease, financing, tags, the unit price
     * (averagePrice); total price, area, monthly rent and down payment match when one house type of
     * the project meets them all. Sorted by querySortType (Synthesize: newest; Price: averagePrice),
     * recommended and hot projects first when asked.
     */
    private static Object projectList(Call call) {
        List<String> propertyTypes = call.list("propertyTypes");
        List<String> areaCodes = call.list("areaCodes");
        List<String> districtCodes = call.list("businessAreaCodes");
        List<String> states = call.list("states");
        List<String> tags = call.list("tags");
        String name = call.param("name");
        Predicate<JsonObject> house = h -> within(number(text(h, "totalPrice")), call.param("minTotalPrice"), call.param("maxTotalPrice"))
                && within(number(text(h, "structureArea")), call.param("minArea"), call.param("maxArea"))
                && within(number(text(h, "monthlyPrice")), call.param("minMonthlyRent"), call.param("maxMonthlyRent"))
                && within(number(text(h, "downPayment")), call.param("minDownPayment"), call.param("maxDownPayment"));
        boolean byHouse = List.of("minTotalPrice", "maxTotalPrice", "minArea", "maxArea", "minMonthlyRent", "maxMonthlyRent",
                "minDownPayment", "maxDownPayment").stream().anyMatch(p -> !blank(call.param(p)));
        List<JsonObject> houses = call.store().all(HOUSE_TYPES);
        List<JsonObject> rows = call.store().find(PROJECTS, p -> (blank(name) || Rows.str(p, "name").contains(name))
                && equal(call.param("dealType"), Rows.str(p, "dealType"))
                && (propertyTypes.isEmpty() || strings(p, "propertyTypes").stream().anyMatch(propertyTypes::contains))
                && (areaCodes.isEmpty() || areaCodes.contains(Rows.str(p, "areaCode")))
                && (districtCodes.isEmpty() || districtCodes.contains(Rows.str(p, "businessAreaCode")))
                && (states.isEmpty() || strings(p, "states").stream().anyMatch(states::contains))
                && equal(call.param("saleType"), Rows.str(p, "saleType"))
                && equal(call.param("withLease"), Rows.str(p, "withLease"))
                && equal(call.param("financeable"), Rows.str(p, "financeable"))
                && tags.stream().allMatch(t -> List.of(Rows.str(p, "tag").split(",")).contains(t))
                && within(number(text(p, "averagePrice")), call.param("minPrice"), call.param("maxPrice"))
                && (!byHouse || houses.stream().anyMatch(h -> Rows.str(h, "projectId").equals(Rows.str(p, "id")) && house.test(h))));
        JsonObject sortType = call.body().has("querySortType") ? call.body().getAsJsonObject("querySortType") : new JsonObject();
        Comparator<JsonObject> order = "Price".equals(Rows.str(sortType, "querySortField"))
                ? Comparator.comparing(p -> number(text(p, "averagePrice")), Comparator.nullsLast(Comparator.naturalOrder()))
                : Comparator.comparing(p -> Rows.str(p, "createTime"));
        if (!"Ascending".equals(Rows.str(sortType, "querySortOrder"))) order = order.reversed();
        if ("true".equals(call.param("isTopHot"))) order = Comparator.<JsonObject, Boolean>comparing(p -> !Rows.flag(p, "isHot")).thenComparing(order);
        if ("true".equals(call.param("isTopRecommended"))) order = Comparator.<JsonObject, Boolean>comparing(p -> !Rows.flag(p, "isRecommend")).thenComparing(order);
        rows.sort(order);
        rows.forEach(ProjectApi::publicView);
        return rows;
    }

    /** The project with its house types and sales-control images. */
    private static Object project(Call call) {
        JsonObject project = publicView(firstHand(call, call.param("id")));
        project.add("houseTypes", StandInServer.GSON.toJsonTree(call.store().find(HOUSE_TYPES, h -> Rows.str(h, "projectId").equals(call.param("id")))));
        project.add("marketControlImage", StandInServer.GSON.toJsonTree(call.store().find(MARKET_CONTROL, m -> Rows.str(m, "projectId").equals(call.param("id")))));
        return project;
    }

    private static JsonObject publicView(JsonObject project) {
        project.remove("principalIds");
        return project;
    }

    static JsonObject firstHand(Call call, String id) {
        JsonObject project = call.store().get(PROJECTS, id);
        if (project == null) throw new StandInServer.Refused("项目不存在");
        return project;
    }

    /** Whether the signed-in agent is one of the project's principals (they manage it). */
    private static boolean isPrincipal(Call call, JsonObject project) {
        return strings(project, "principalIds").contains(call.userId());
    }

    private static JsonObject managed(Call call, String projectId) {
        JsonObject project = firstHand(call, projectId);
        if (!isPrincipal(call, project)) throw new StandInServer.Refused("您不是该项目的负责人");
        return project;
    }

    // ---- house types

    /**
     * The house types of a project by HouseTypeReq: name, unit price, area, total price, rent,
     * leased/sold states and floors; Synthesize puts recommended first, then the latest updated,
     * Price sorts by unit price.
     */
    private static Object houseTypeList(Call call) {
        List<String> states = call.list("leasedSoldStates");
        List<String> floors = call.list("floors");
        String projectId = call.param("projectId");
        String name = call.param("name");
        String rental = call.param("haveRental");
        List<JsonObject> rows = call.store().find(HOUSE_TYPES, h -> (blank(projectId) || projectId.equals(Rows.str(h, "projectId")))
                && (blank(name) || Rows.str(h, "name").contains(name))
                && within(number(text(h, "price")), call.param("minPrice"), call.param("maxPrice"))
                && within(number(text(h, "structureArea")), call.param("minArea"), call.param("maxArea"))
                && within(number(text(h, "totalPrice")), call.param("minTotalPrice"), call.param("maxTotalPrice"))
                && (blank(rental) || Boolean.parseBoolean(rental) == !blank(Rows.str(h, "rental")))
                && (states.isEmpty() || states.contains(Rows.str(h, "leasedSoldState")))
                && (floors.isEmpty() || floors.contains(Rows.str(h, "floor"))));
        JsonObject sortType = call.body().has("querySortType") ? call.body().getAsJsonObject("querySortType") : new JsonObject();
        Comparator<JsonObject> order = "Price".equals(Rows.str(sortType, "querySortField"))
                ? Comparator.comparing(h -> number(text(h, "price")), Comparator.nullsLast(Comparator.naturalOrder()))
                : Comparator.<JsonObject, Boolean>comparing(h -> Rows.flag(h, "recommended")).thenComparing(h -> Rows.str(h, "updateTime"));
        rows.sort("Ascending".equals(Rows.str(sortType, "querySortOrder")) ? order : order.reversed());
        rows.forEach(h -> withFavorite(call, h));
        return rows;
    }

    private static JsonObject houseType(Call call, String id) {
        JsonObject houseType = call.store().get(HOUSE_TYPES, id);
        if (houseType == null) throw new StandInServer.Refused("房源不存在");
        return houseType;
    }

    /** Marks a house type with the signed-in agent's first folder holding it (favoriteId), if any. */
    private static JsonObject withFavorite(Call call, JsonObject houseType) {
        JsonArray folders = heldIn(call, "Project", Rows.str(houseType, "id"));
        if (folders.size() > 0) houseType.add("favoriteId", folders.get(0));
        houseType.addProperty("favorited", folders.size() > 0);
        return houseType;
    }

    /** The house type as the form sent it; favorites are the agent's own, not the house type's. */
    private static JsonObject houseTypeFields(Call call) {
        JsonObject fields = call.body().deepCopy();
        fields.remove("favorited");
        fields.remove("favoriteId");
        fields.addProperty("updateTime", now());
        return fields;
    }

    /** A new house type of a project its principal manages; answers its id. */
    private static Object houseTypeNew(Call call) {
        JsonObject project = managed(call, call.param("projectId"));
        JsonObject row = houseTypeFields(call);
        row.remove("id");
        row.addProperty("projectName", Rows.str(project, "name"));
        if (blank(Rows.str(row, "leasedSoldState"))) row.addProperty("leasedSoldState", "None");
        return call.store().insert(HOUSE_TYPES, row).get("id").getAsString();
    }

    private static Object houseTypeUpdate(Call call) {
        JsonObject houseType = houseType(call, call.param("id"));
        managed(call, Rows.str(houseType, "projectId"));
        JsonObject fields = houseTypeFields(call);
        fields.remove("projectId");
        call.store().update(HOUSE_TYPES, Rows.str(houseType, "id"), fields);
        return true;
    }

    // ---- sales-control images and recommended images

    /**
     * opt Create adds a sales-control image (name, url, metadata), Delete removes one (id); with no
     * opt the image's metadata (its stickers) is replaced. Only the project's principals may.
     */
    private static Object marketControlImage(Call call) {
        managed(call, call.param("projectId"));
        String opt = call.param("opt");
        if ("Create".equals(opt)) {
            if (blank(call.param("url"))) throw new StandInServer.Refused("请选取图片");
            JsonObject row = new JsonObject();
            row.addProperty("projectId", call.param("projectId"));
            row.addProperty("name", call.param("name"));
            row.addProperty("url", call.param("url"));
            row.add("metadata", call.body().has("metadata") ? call.body().get("metadata") : new JsonObject());
            call.store().insert(MARKET_CONTROL, row);
            return true;
        }
        JsonObject image = call.store().get(MARKET_CONTROL, call.param("id"));
        if (image == null || !Rows.str(image, "projectId").equals(call.param("projectId"))) throw new StandInServer.Refused("销控图不存在");
        if ("Delete".equals(opt)) return call.store().delete(MARKET_CONTROL, call.param("id"));
        JsonObject metadata = call.body().has("metadata") ? call.body().getAsJsonObject("metadata") : new JsonObject();
        metadata.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        metadata.addProperty("updaterId", call.userId());
        metadata.addProperty("updaterName", Rows.str(call.user(), "name"));
        JsonObject change = new JsonObject();
        change.add("metadata", metadata);
        call.store().update(MARKET_CONTROL, call.param("id"), change);
        return true;
    }

    /** Adds the body's recommendImage entries {image, name} to the project's. */
    private static Object recommendAdd(Call call) {
        JsonObject project = firstHand(call, call.param("projectId"));
        JsonArray images = project.has("recommendImage") ? project.getAsJsonArray("recommendImage") : new JsonArray();
        for (JsonObject sent : objects(call.body().getAsJsonArray("recommendImage"))) {
            if (blank(Rows.str(sent, "image"))) throw new StandInServer.Refused("请上传图片");
            JsonObject image = new JsonObject();
            image.addProperty("name", Rows.str(sent, "name"));
            image.addProperty("image", Rows.str(sent, "image"));
            images.add(image);
        }
        JsonObject change = new JsonObject();
        change.add("recommendImage", images);
        call.store().update(PROJECTS, Rows.str(project, "id"), change);
        return true;
    }

    /** Removes the body's recommendImage entries (by image) from the project's. */
    private static Object recommendDelete(Call call) {
        JsonObject project = firstHand(call, call.param("projectId"));
        List<String> gone = objects(call.body().getAsJsonArray("recommendImage")).stream()
                .map(e -> Rows.str(e, "image")).collect(Collectors.toList());
        JsonArray kept = new JsonArray();
        for (JsonElement image : project.getAsJsonArray("recommendImage")) {
            if (!gone.contains(Rows.str(image.getAsJsonObject(), "image"))) kept.add(image);
        }
        JsonObject change = new JsonObject();
        change.add("recommendImage", kept);
        call.store().update(PROJECTS, Rows.str(project, "id"), change);
        return true;
    }

    // ---- collection folders (first-hand house types are collected as projectType "Project")

    /**
     * The signed-in agent's folders of that projectType and deal type, each with what it holds
     * (first-hand: the house types), those whose name or project name holds key.
     */
    private static Object folderList(Call call) {
        String key = call.param("key");
        List<JsonObject> folders = call.store().find(FOLDERS, f -> call.userId().equals(Rows.str(f, "userId"))
                && Rows.str(f, "projectType").equals(call.param("projectType"))
                && equal(call.param("houseDealType"), Rows.str(f, "houseDealType")));
        for (JsonObject folder : folders) {
            JsonArray items = new JsonArray();
            for (JsonObject favorite : call.store().find(FAVORITES, f -> Rows.str(f, "favoriteId").equals(Rows.str(folder, "id")))) {
                JsonObject item = collected(call, Rows.str(folder, "projectType"), Rows.str(favorite, "bId"));
                if (item != null && (blank(key) || (Rows.str(item, "name") + Rows.str(item, "projectName") + Rows.str(item, "title")).contains(key))) {
                    item.addProperty("favoriteId", Rows.str(folder, "id"));
                    item.addProperty("favorited", true);
                    items.add(item);
                }
            }
            folder.add("projectList", items);
            folder.remove("userId");
        }
        return folders;
    }

    /** What a folder of that projectType holds: a house type, a second-hand listing or an auction, as their lists show it. */
    private static JsonObject collected(Call call, String projectType, String id) {
        if ("Project".equals(projectType)) return call.store().get(HOUSE_TYPES, id);
        JsonObject row = call.store().get("SecondHand".equals(projectType) ? SECONDHAND : AUCTIONS, id);
        return row == null ? null : "SecondHand".equals(projectType) ? listView(call, row) : auctionItem(row);
    }

    /** The signed-in agent's folders of that projectType that hold the row. */
    private static JsonArray heldIn(Call call, String projectType, String id) {
        JsonArray folders = new JsonArray();
        call.store().find(FAVORITES, f -> call.userId().equals(Rows.str(f, "userId")) && projectType.equals(Rows.str(f, "projectType"))
                && id.equals(Rows.str(f, "bId"))).forEach(f -> folders.add(Rows.str(f, "favoriteId")));
        return folders;
    }

    /** The signed-in agent's folder by the "id" parameter. */
    private static JsonObject ownFolder(Call call, String id) {
        JsonObject folder = call.store().get(FOLDERS, id);
        if (folder == null || !call.userId().equals(Rows.str(folder, "userId"))) throw new StandInServer.Refused("收藏夹不存在");
        return folder;
    }

    private static Object folderRename(Call call) {
        JsonObject folder = ownFolder(call, call.param("id"));
        JsonObject change = new JsonObject();
        change.addProperty("name", newFolderName(call, call.param("newName"), Rows.str(folder, "projectType"), Rows.str(folder, "id")));
        call.store().update(FOLDERS, Rows.str(folder, "id"), change);
        return true;
    }

    /** Deletes one of the agent's folders with what it holds; the default folder stays. */
    private static Object folderDelete(Call call) {
        JsonObject folder = ownFolder(call, call.param("id"));
        if (folder.has("isDefault") && folder.get("isDefault").getAsBoolean()) throw new StandInServer.Refused("默认收藏夹不能删除");
        call.store().find(FAVORITES, f -> Rows.str(f, "favoriteId").equals(Rows.str(folder, "id")))
                .forEach(f -> call.store().delete(FAVORITES, Rows.str(f, "id")));
        call.store().delete(FOLDERS, Rows.str(folder, "id"));
        return true;
    }

    /** Moves bId out of the favoriteIdFrom folder into the favoriteId folder, both the agent's. */
    private static Object moveCollection(Call call) {
        JsonObject from = ownFolder(call, call.param("favoriteIdFrom"));
        JsonObject to = ownFolder(call, call.param("favoriteId"));
        String bId = call.param("bId");
        List<JsonObject> held = call.store().find(FAVORITES, f -> Rows.str(f, "favoriteId").equals(Rows.str(from, "id")) && Rows.str(f, "bId").equals(bId));
        if (held.isEmpty()) throw new StandInServer.Refused("收藏不存在");
        boolean there = !call.store().find(FAVORITES, f -> Rows.str(f, "favoriteId").equals(Rows.str(to, "id")) && Rows.str(f, "bId").equals(bId)).isEmpty();
        JsonObject change = new JsonObject();
        change.addProperty("favoriteId", Rows.str(to, "id"));
        held.forEach(f -> {
            if (there) call.store().delete(FAVORITES, Rows.str(f, "id"));
            else call.store().update(FAVORITES, Rows.str(f, "id"), change);
        });
        return true;
    }

    private static Object folderNew(Call call) {
        JsonObject folder = new JsonObject();
        folder.addProperty("name", newFolderName(call, call.param("name"), call.param("projectType"), null));
        folder.addProperty("isDefault", false);
        folder.addProperty("projectType", call.param("projectType"));
        folder.addProperty("houseDealType", call.param("houseDealType"));
        folder.addProperty("userId", call.userId());
        folder.addProperty("createTime", now());
        call.store().insert(FOLDERS, folder);
        return true;
    }

    /** A folder name the agent may give: not blank, and none of his other folders of that projectType has it. */
    private static String newFolderName(Call call, String name, String projectType, String folderId) {
        if (blank(name)) throw new StandInServer.Refused("请输入收藏夹名称");
        if (!call.store().find(FOLDERS, f -> call.userId().equals(Rows.str(f, "userId")) && name.equals(Rows.str(f, "name"))
                && Rows.str(f, "projectType").equals(projectType) && !Rows.str(f, "id").equals(folderId)).isEmpty()) {
            throw new StandInServer.Refused("收藏夹已存在");
        }
        return name;
    }

    /** The body's {bId, favoriteId (the folder), projectType} that the agent's folders do not hold yet. */
    private static Object collect(Call call) {
        for (JsonObject req : collectionRequests(call, false)) {
            boolean held = !call.store().find(FAVORITES, f -> Rows.str(f, "favoriteId").equals(Rows.str(req, "favoriteId"))
                    && Rows.str(f, "bId").equals(Rows.str(req, "bId"))).isEmpty();
            if (held) continue;
            JsonObject favorite = req.deepCopy();
            favorite.addProperty("userId", call.userId());
            favorite.addProperty("createTime", now());
            call.store().insert(FAVORITES, favorite);
        }
        return true;
    }

    /** Takes each {bId, favoriteId} out of that folder; with no folder, out of every folder of the agent's. */
    private static Object cancelCollection(Call call) {
        for (JsonObject req : collectionRequests(call, true)) {
            String folder = Rows.str(req, "favoriteId");
            call.store().find(FAVORITES, f -> (folder.isEmpty() ? call.userId().equals(Rows.str(f, "userId")) : folder.equals(Rows.str(f, "favoriteId")))
                    && Rows.str(f, "bId").equals(Rows.str(req, "bId"))).forEach(f -> call.store().delete(FAVORITES, Rows.str(f, "id")));
        }
        return true;
    }

    /** The body's list, each naming one of the signed-in agent's folders (or none, to cancel from all). */
    private static List<JsonObject> collectionRequests(Call call, boolean cancelling) {
        List<JsonObject> reqs = objects(call.body().getAsJsonArray("body"));
        for (JsonObject req : reqs) {
            if (cancelling && Rows.str(req, "favoriteId").isEmpty()) continue;
            JsonObject folder = call.store().get(FOLDERS, Rows.str(req, "favoriteId"));
            if (folder == null || !call.userId().equals(Rows.str(folder, "userId"))) throw new StandInServer.Refused("收藏夹不存在");
        }
        return reqs;
    }

    // ---- row helpers

    private static boolean blank(String value) {
        return value == null || value.isEmpty();
    }

    /** A parameter that is not sent matches every row. */
    private static boolean equal(String param, String value) {
        return blank(param) || param.equals(value);
    }

    private static List<String> strings(JsonObject row, String field) {
        JsonElement value = row.get(field);
        List<String> values = new ArrayList<>();
        if (value != null && value.isJsonArray()) value.getAsJsonArray().forEach(v -> values.add(v.getAsString()));
        return values;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> values = new ArrayList<>();
        if (array != null) array.forEach(v -> values.add(v.getAsJsonObject()));
        return values;
    }

    /** value lies in [min, max], either end open when not sent; a missing value lies in no bounded range. */
    private static boolean within(Double value, String min, String max) {
        if (blank(min) && blank(max)) return true;
        return value != null && (blank(min) || value >= Double.parseDouble(min)) && (blank(max) || value <= Double.parseDouble(max));
    }

}
