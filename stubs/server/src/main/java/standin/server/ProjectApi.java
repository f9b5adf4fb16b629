/*
 * Part of the stand-in of the app's server, for this machine: the "/project" routes (first-hand projects, second-hand listings, auctions, owner details, collections and reference data).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
        server.route("POST", "/project/favorite/detail", ProjectApi::collect);
        server.route("DELETE", "/project/favorite/detail", ProjectApi::cancelCollection);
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
        Predicate<JsonObject> house = h -> within(number(h, "totalPrice"), call.param("minTotalPrice"), call.param("maxTotalPrice"))
                && within(number(h, "structureArea"), call.param("minArea"), call.param("maxArea"))
                && within(number(h, "monthlyPrice"), call.param("minMonthlyRent"), call.param("maxMonthlyRent"))
                && within(number(h, "downPayment"), call.param("minDownPayment"), call.param("maxDownPayment"));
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
                && within(number(p, "averagePrice"), call.param("minPrice"), call.param("maxPrice"))
                && (!byHouse || houses.stream().anyMatch(h -> Rows.str(h, "projectId").equals(Rows.str(p, "id")) && house.test(h))));
        JsonObject sortType = call.body().has("querySortType") ? call.body().getAsJsonObject("querySortType") : new JsonObject();
        Comparator<JsonObject> order = "Price".equals(Rows.str(sortType, "querySortField"))
                ? Comparator.comparing(p -> number(p, "averagePrice"), Comparator.nullsLast(Comparator.naturalOrder()))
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
                && within(number(h, "price"), call.param("minPrice"), call.param("maxPrice"))
                && within(number(h, "structureArea"), call.param("minArea"), call.param("maxArea"))
                && within(number(h, "totalPrice"), call.param("minTotalPrice"), call.param("maxTotalPrice"))
                && (blank(rental) || Boolean.parseBoolean(rental) == !blank(Rows.str(h, "rental")))
                && (states.isEmpty() || states.contains(Rows.str(h, "leasedSoldState")))
                && (floors.isEmpty() || floors.contains(Rows.str(h, "floor"))));
        JsonObject sortType = call.body().has("querySortType") ? call.body().getAsJsonObject("querySortType") : new JsonObject();
        Comparator<JsonObject> order = "Price".equals(Rows.str(sortType, "querySortField"))
                ? Comparator.comparing(h -> number(h, "price"), Comparator.nullsLast(Comparator.naturalOrder()))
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
        call.store().find(FAVORITES, f -> call.userId().equals(Rows.str(f, "userId")) && Rows.str(f, "bId").equals(Rows.str(houseType, "id")))
                .stream().findFirst().ifPresent(f -> houseType.addProperty("favoriteId", Rows.str(f, "favoriteId")));
        houseType.addProperty("favorited", houseType.has("favoriteId"));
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

    /** Adds the body's recommended image {image, name} to the project's. */
    private static Object recommendAdd(Call call) {
        JsonObject project = firstHand(call, call.param("projectId"));
        if (blank(call.param("image"))) throw new StandInServer.Refused("请上传图片");
        JsonArray images = project.has("recommendImage") ? project.getAsJsonArray("recommendImage") : new JsonArray();
        JsonObject image = new JsonObject();
        image.addProperty("name", call.param("name"));
        image.addProperty("image", call.param("image"));
        images.add(image);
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
                JsonObject item = "Project".equals(Rows.str(folder, "projectType")) ? call.store().get(HOUSE_TYPES, Rows.str(favorite, "bId")) : null;
                if (item != null && (blank(key) || (Rows.str(item, "name") + Rows.str(item, "projectName")).contains(key))) {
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

    private static Object folderNew(Call call) {
        String name = call.param("name");
        if (blank(name)) throw new StandInServer.Refused("请输入收藏夹名称");
        if (!call.store().find(FOLDERS, f -> call.userId().equals(Rows.str(f, "userId")) && name.equals(Rows.str(f, "name"))
                && Rows.str(f, "projectType").equals(call.param("projectType"))).isEmpty()) {
            throw new StandInServer.Refused("收藏夹已存在");
        }
        JsonObject folder = new JsonObject();
        folder.addProperty("name", name);
        folder.addProperty("isDefault", false);
        folder.addProperty("projectType", call.param("projectType"));
        folder.addProperty("houseDealType", call.param("houseDealType"));
        folder.addProperty("userId", call.userId());
        folder.addProperty("createTime", now());
        call.store().insert(FOLDERS, folder);
        return true;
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

    private static Double number(JsonObject row, String field) {
        try {
            return Double.valueOf(Rows.str(row, field));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** value lies in [min, max], either end open when not sent; a missing value lies in no bounded range. */
    private static boolean within(Double value, String min, String max) {
        if (blank(min) && blank(max)) return true;
        return value != null && (blank(min) || value >= Double.parseDouble(min)) && (blank(max) || value <= Double.parseDouble(max));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
