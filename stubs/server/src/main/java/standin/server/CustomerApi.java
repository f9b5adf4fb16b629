/*
 * Part of the stand-in of the app's server, for this machine: the "/customer" routes (customers, their reports to projects, viewings, shared deals, entrustments and incoming WeChat customers).
 * Customers belong to the agent in their "userId"; the public pool ("publicCustomers") holds
 * customers no agent owns until one takes them over ("takenBy"). A report ties a customer's phone
 * to a first-hand project once; the project's principals ("principalIds" of the project) share the
 * reports with the developer, each share being a "shares" row that its reports name ("shareId").
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CustomerApi {

    static final String CUSTOMERS = "customers";
    static final String POOL = "publicCustomers";
    static final String REPORTS = "reports";
    static final String SHARES = "shares";
    static final String GUIDES = "guides";
    static final String ENTRUSTMENTS = "entrustments";
    static final String WX_CUSTOMERS = "wxCustomers";
    private static final Random RANDOM = new Random();

    static void register(StandInServer server) {
        server.route("GET", "/customer/count", CustomerApi::entrustmentCounts);
        server.route("POST", "/customer/report/view/unchecked", CustomerApi::uncheckedGuides);
        server.route("GET", "/customer/share/project/todo", CustomerApi::shareTodo);
        server.route("GET", "/customer", CustomerApi::customers);
        server.route("POST", "/customer", CustomerApi::addCustomers);
        server.route("PUT", "/customer", CustomerApi::modifyCustomer);
        server.route("GET", "/customer/{id}", call -> customer(call, call.param("id")));
        server.route("DELETE", "/customer/{id}", call -> {
            customer(call, call.param("id"));
            return call.store().delete(CUSTOMERS, call.param("id"));
        });
        server.route("POST", "/simple/info", CustomerApi::simpleInfo);
        server.route("GET", "/customer/public/one", CustomerApi::pickFromPool);
        server.route("POST", "/customer/public/call/{id}", call -> poolChange(call, "lastCalledBy"));
        server.route("POST", "/customer/public/use/{id}", call -> poolChange(call, "takenBy"));
        server.route("GET", "/customer/report/{customerId}", CustomerApi::reportsOfCustomer);
        server.route("GET", "/customer/report/view", CustomerApi::viewingsOfCustomer);
        server.route("POST", "/customer/report", CustomerApi::report);
        server.route("POST", "/customer/report/pub", call -> reportList(call, r -> true));
        server.route("POST", "/customer/report/mine", call -> reportList(call, r -> call.userId().equals(text(r, "userId"))));
        server.route("POST", "/customer/share/todo", call -> call.page(reportsToShare(call, false)));
        server.route("POST", "/customer/share/done", call -> call.page(reportsToShare(call, true)));
        server.route("POST", "/customer/share/project/done", CustomerApi::shareList);
        server.route("POST", "/customer/share", CustomerApi::markShared);
    }

    /** Ids of the first-hand projects whose principals include the signed-in agent. */
    static Set<String> principalOf(Call call) {
        return call.store().find(ProjectApi.PROJECTS, p -> Rows.has(p, "principalIds", call.userId())).stream()
                .map(p -> Rows.str(p, "id")).collect(Collectors.toSet());
    }

    /** Entrustments awaiting assignment, those assigned to the agent not opened yet, new WeChat customers bound to the agent. */
    private static Object entrustmentCounts(Call call) {
        String me = call.userId();
        JsonObject counts = new JsonObject();
        counts.addProperty("newEntrustmentTotal", call.store().find(ENTRUSTMENTS, e -> !Rows.flag(e, "assigned")).size());
        counts.addProperty("assignedEntrustmentTotal", call.store().find(ENTRUSTMENTS, e -> assignedTo(e, me) && !Rows.has(e, "seenBy", me)).size());
        counts.addProperty("newBindingCustomersTotal", call.store().find(WX_CUSTOMERS, c -> me.equals(Rows.str(c, "brokerId")) && Rows.flag(c, "isNew")).size());
        return counts;
    }

    static boolean assignedTo(JsonObject entrustment, String brokerId) {
        JsonArray brokers = entrustment.has("assignedBrokers") ? entrustment.getAsJsonArray("assignedBrokers") : new JsonArray();
        for (int i = 0; i < brokers.size(); i++) {
            if (brokerId.equals(Rows.str(brokers.get(i).getAsJsonObject(), "brokerId"))) return true;
        }
        return false;
    }

    /**
     * Viewings at the agent's projects awaiting confirmation, by viewing day (from, to), project and
     * customer name, newest first, paged.
     */
    private static Object uncheckedGuides(Call call) {
        Set<String> projects = principalOf(call);
        String from = call.param("from");
        String to = call.param("to");
        String projectId = call.param("projectId");
        String customerName = call.param("customerName");
        List<JsonObject> rows = call.store().find(GUIDES, g -> "Unchecked".equals(Rows.str(g, "state"))
                && projects.contains(Rows.str(g, "projectId"))
                && Rows.since(g, "viewTime", from) && (to == null || to.isEmpty() || Rows.str(g, "viewTime").substring(0, 10).compareTo(to) <= 0)
                && (projectId == null || projectId.isEmpty() || projectId.equals(Rows.str(g, "projectId")))
                && (customerName == null || Rows.str(g, "customerName").contains(customerName)));
        return call.pageRows(Rows.newestFirst(rows, "viewTime")).stream().map(g -> {
            JsonObject item = Rows.pick(g, "id", "customerName", "phone", "projectName", "createTime", "viewTime", "viewCount");
            item.add("applyName", g.get("viewAccountName"));
            item.add("applyOrg", g.get("viewAccountOrg"));
            return item;
        }).collect(Collectors.toList());
    }

    /** The agent's projects with reports not shared yet, and how many each. */
    private static Object shareTodo(Call call) {
        Set<String> projects = principalOf(call);
        Map<String, JsonObject> todo = new LinkedHashMap<>();
        for (JsonObject r : call.store().find(REPORTS, r -> !Rows.flag(r, "shared") && projects.contains(Rows.str(r, "projectId")))) {
            JsonObject project = todo.computeIfAbsent(Rows.str(r, "projectId"), id -> {
                JsonObject p = new JsonObject();
                p.addProperty("projectId", id);
                p.addProperty("projectName", Rows.str(r, "projectName"));
                p.addProperty("count", 0);
                return p;
            });
            project.addProperty("count", project.get("count").getAsInt() + 1);
        }
        return todo.values();
    }

    /** The signed-in agent's customers, by intended product and level, or by a name or phone keyword. */
    private static Object customers(Call call) {
        String product = call.param("IntentionProduction");
        String level = call.param("IntentionLevel");
        String key = call.param("KeyWord");
        List<JsonObject> rows = call.store().find(CUSTOMERS, c -> call.userId().equals(text(c, "userId"))
                && (product == null || c.has("intentionProductions") && c.getAsJsonArray("intentionProductions").toString().contains("\"" + product + "\""))
                && (level == null || level.equals(text(c, "intentionLevel")))
                && (key == null || contains(c, key, "name", "phone")));
        rows.sort(Comparator.comparing((JsonObject c) -> text(c, "createTime")).reversed());
        return call.pageRows(rows);
    }

    private static JsonObject customer(Call call, String id) {
        JsonObject row = call.store().get(CUSTOMERS, id);
        if (row == null || !call.userId().equals(text(row, "userId"))) throw new StandInServer.Refused("客户不存在");
        return row;
    }

    /** Adds each customer of the body's list; a phone that is already one of the agent's customers is refused. */
    private static Object addCustomers(Call call) {
        JsonArray list = call.body().has("body") ? call.body().getAsJsonArray("body") : new JsonArray();
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            checkCustomer(c);
            String phone = text(c, "phone");
            if (!call.store().find(CUSTOMERS, o -> call.userId().equals(text(o, "userId")) && phone.equals(text(o, "phone"))).isEmpty()
                    || added.stream().anyMatch(o -> phone.equals(text(o, "phone")))) {
                throw new StandInServer.Refused("客户" + text(c, "name") + "(" + phone + ")已存在");
            }
            added.add(c);
        }
        for (JsonObject c : added) insertCustomer(call, c);
        return true;
    }

    private static void checkCustomer(JsonObject c) {
        if (text(c, "name").isEmpty()) throw new StandInServer.Refused("请输入客户姓名");
        if (!text(c, "phone").matches("1\\d{10}")) throw new StandInServer.Refused("手机号格式有误");
    }

    private static JsonObject insertCustomer(Call call, JsonObject c) {
        c.remove("id");
        c.remove("prefixKey");
        c.addProperty("userId", call.userId());
        c.addProperty("createTime", now());
        return call.store().insert(CUSTOMERS, c);
    }

    /** Changes the name, gender, level and intended products; the phone stays. */
    private static Object modifyCustomer(Call call) {
        JsonObject c = call.body();
        customer(call, call.param("id"));
        if (text(c, "name").isEmpty()) throw new StandInServer.Refused("请输入客户姓名");
        JsonObject change = new JsonObject();
        for (String field : new String[] {"name", "gender", "intentionLevel", "intentionProductions"}) {
            change.add(field, c.has(field) ? c.get(field) : JsonNull.INSTANCE);
        }
        call.store().update(CUSTOMERS, call.param("id"), change);
        return true;
    }

    /**
     * The customers of an agent (belongToId) whose phone holds the keyword, by name; with a project
     * name, only those led on a first-hand viewing ("guides") of that project for the view type
     * "Project".
     */
    private static Object simpleInfo(Call call) {
        String owner = call.param("belongToId") == null ? call.userId() : call.param("belongToId");
        String phone = call.param("phone");
        String name = call.param("name");
        String project = call.param("projectName");
        boolean byViewing = "Project".equals(call.param("viewType")) && project != null && !project.isEmpty();
        List<JsonObject> viewings = call.store().find("guides", g -> project != null && project.equals(text(g, "projectName")));
        return call.store().find(CUSTOMERS, c -> owner.equals(text(c, "userId"))
                && (phone == null || text(c, "phone").contains(phone))
                && (name == null || text(c, "name").contains(name))
                && (!byViewing || viewings.stream().anyMatch(g -> text(c, "id").equals(text(g, "customerId")))));
    }

    /** One customer of the pool that nobody has taken over yet, at random. */
    private static Object pickFromPool(Call call) {
        List<JsonObject> free = call.store().find(POOL, c -> !c.has("takenBy"));
        if (free.isEmpty()) throw new StandInServer.Refused("公海暂无客户");
        return free.get(RANDOM.nextInt(free.size()));
    }

    /** Marks a pool customer called, or taken over, by the signed-in agent. */
    private static Object poolChange(Call call, String field) {
        JsonObject row = call.store().get(POOL, call.param("id"));
        if (row == null) throw new StandInServer.Refused("公海客户不存在");
        if (row.has("takenBy")) throw new StandInServer.Refused("该客户已被领取");
        JsonObject change = new JsonObject();
        change.addProperty(field, call.userId());
        change.addProperty(field.equals("takenBy") ? "takenTime" : "lastCallTime", now());
        call.store().update(POOL, call.param("id"), change);
        return true;
    }

    private static Object reportsOfCustomer(Call call) {
        JsonObject c = customer(call, call.param("customerId"));
        List<JsonObject> rows = call.store().find(REPORTS, r -> text(c, "id").equals(text(r, "customerId")));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
        return rows;
    }

    private static Object viewingsOfCustomer(Call call) {
        JsonObject c = customer(call, call.param("customerId"));
        List<JsonObject> rows = call.store().find("guides", g -> text(c, "id").equals(text(g, "customerId")));
        rows.forEach(g -> g.addProperty("viewType", "Project"));
        rows.sort(Comparator.comparing((JsonObject g) -> text(g, "viewTime")).reversed());
        return rows;
    }

    /**
     * Reports each customer to each project. A customer (by phone) already reported to one of the
     * projects refuses the whole report. A customer the agent does not have yet is added.
     */
    private static Object report(Call call) {
        List<String> projectIds = call.list("projectIds");
        JsonArray customers = call.body().has("customers") && call.body().get("customers").isJsonArray()
                ? call.body().getAsJsonArray("customers") : new JsonArray();
        if (projectIds.isEmpty()) throw new StandInServer.Refused("请选择报备楼盘");
        if (customers.size() == 0) throw new StandInServer.Refused("请选择报备客户");
        List<JsonObject> projects = new ArrayList<>();
        for (String id : projectIds) {
            JsonObject p = call.store().get("projects", id);
            if (p == null) throw new StandInServer.Refused("项目不存在");
            projects.add(p);
        }
        for (JsonElement e : customers) {
            JsonObject c = e.getAsJsonObject();
            checkCustomer(c);
            for (JsonObject p : projects) {
                if (!call.store().find(REPORTS, r -> text(c, "phone").equals(text(r, "customerPhone"))
                        && text(p, "id").equals(text(r, "projectId"))).isEmpty()) {
                    throw new StandInServer.Refused("客户" + text(c, "name") + "已报备过" + text(p, "name"));
                }
            }
        }
        JsonObject user = call.user();
        for (JsonElement e : customers) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            List<JsonObject> mine = call.store().find(CUSTOMERS, o -> call.userId().equals(text(o, "userId")) && text(c, "phone").equals(text(o, "phone")));
            JsonObject own = mine.isEmpty() ? insertCustomer(call, c) : mine.get(0);
            for (JsonObject p : projects) {
                JsonObject r = new JsonObject();
                r.addProperty("customerId", text(own, "id"));
                r.addProperty("customerName", text(own, "name"));
                r.add("customerGender", own.get("gender"));
                r.addProperty("customerPhone", text(own, "phone"));
                r.addProperty("projectId", text(p, "id"));
                r.addProperty("projectName", text(p, "name"));
                r.addProperty("userId", call.userId());
                r.addProperty("promoterName", text(user, "name"));
                r.addProperty("promoterPhone", text(user, "phone"));
                r.addProperty("promoterOrg", text(user, "orgName"));
                r.addProperty("createTime", now());
                r.addProperty("shared", false);
                r.addProperty("showPhone", false);
                call.store().insert(REPORTS, r);
            }
        }
        return true;
    }

    /** Reports as the report list shows them, by project, customer name, shared state and date range, newest first. */
    private static Object reportList(Call call, Predicate<JsonObject> whose) {
        String project = call.param("projectId");
        String name = call.param("customerName");
        String shared = call.param("shared");
        String from = day(call.param("from"));
        String to = day(call.param("to"));
        List<JsonObject> rows = call.store().find(REPORTS, r -> whose.test(r)
                && (project == null || project.equals(text(r, "projectId")))
                && (name == null || text(r, "customerName").contains(name))
                && (shared == null || shared.equals(String.valueOf(r.has("shared") && r.get("shared").getAsBoolean())))
                && (from == null || text(r, "createTime").compareTo(from) >= 0)
                && (to == null || text(r, "createTime").compareTo(to + " 99") <= 0));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows) {
            JsonObject b = new JsonObject();
            b.addProperty("id", text(r, "id"));
            b.addProperty("customerName", text(r, "customerName"));
            b.addProperty("phone", text(r, "customerPhone"));
            b.addProperty("createTime", text(r, "createTime"));
            b.addProperty("projectName", text(r, "projectName"));
            b.addProperty("employeeName", text(r, "promoterName"));
            b.addProperty("employeeOrg", text(r, "promoterOrg"));
            b.add("shared", r.get("shared"));
            list.add(b);
        }
        return call.page(list);
    }

    /**
     * The reports of the agent's projects still to share (by project), or shared (by share), by a
     * customer name or phone keyword, newest first, in the fields of ReportDone.
     */
    private static List<JsonObject> reportsToShare(Call call, boolean shared) {
        Set<String> projects = principalOf(call);
        String project = call.param("projectId");
        String share = call.param("sId");
        String key = call.param("keyWord");
        List<JsonObject> rows = call.store().find(REPORTS, r -> projects.contains(text(r, "projectId"))
                && shared == (r.has("shared") && r.get("shared").getAsBoolean())
                && (project == null || project.equals(text(r, "projectId")))
                && (share == null || share.equals(text(r, "shareId")))
                && (key == null || contains(r, key, "customerName", "customerPhone")));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "createTime")).reversed());
        rows.forEach(r -> r.add("reportId", r.get("id")));
        return rows;
    }

    /** The shares the agent made, by project and share time, newest first, in the fields of NotReport. */
    private static Object shareList(Call call) {
        String project = call.param("projectId");
        String begin = call.param("beginTime") == null ? null : time(call.param("beginTime"));
        String end = call.param("endTime") == null ? null : time(call.param("endTime"));
        List<JsonObject> rows = call.store().find(SHARES, s -> call.userId().equals(text(s, "userId"))
                && (project == null || project.equals(text(s, "projectId")))
                && (begin == null || text(s, "shareTime").compareTo(begin) >= 0)
                && (end == null || text(s, "shareTime").compareTo(end + ":59") <= 0));
        rows.sort(Comparator.comparing((JsonObject s) -> text(s, "shareTime")).reversed());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : rows) {
            JsonObject n = new JsonObject();
            n.addProperty("sId", Long.parseLong(text(s, "id")));
            n.addProperty("projectId", text(s, "projectId"));
            n.addProperty("projectName", text(s, "projectName"));
            n.addProperty("shareTime", text(s, "shareTime"));
            n.addProperty("count", call.store().find(REPORTS, r -> text(s, "id").equals(text(r, "shareId"))).size());
            list.add(n);
        }
        return call.page(list);
    }

    /** Marks the reports of the body's list shared, one share per project; a report shared before keeps its share. */
    private static Object markShared(Call call) {
        List<JsonObject> reports = new ArrayList<>();
        for (String id : call.list("body")) {
            JsonObject r = call.store().get(REPORTS, id);
            if (r == null) throw new StandInServer.Refused("报备不存在");
            if (!principalOf(call).contains(text(r, "projectId"))) throw new StandInServer.Refused("无权分享该报备");
            if (!(r.has("shared") && r.get("shared").getAsBoolean())) reports.add(r);
        }
        String time = now();
        List<String> projects = new ArrayList<>();
        reports.forEach(r -> { if (!projects.contains(text(r, "projectId"))) projects.add(text(r, "projectId")); });
        for (String projectId : projects) {
            JsonObject share = new JsonObject();
            share.addProperty("projectId", projectId);
            share.addProperty("projectName", text(call.store().get("projects", projectId), "name"));
            share.addProperty("shareTime", time);
            share.addProperty("userId", call.userId());
            String shareId = text(call.store().insert(SHARES, share), "id");
            for (JsonObject r : reports) {
                if (!projectId.equals(text(r, "projectId"))) continue;
                JsonObject change = new JsonObject();
                change.addProperty("shared", true);
                change.addProperty("shareTime", time);
                change.addProperty("shareId", shareId);
                call.store().update(REPORTS, text(r, "id"), change);
            }
        }
        return true;
    }

    static String text(JsonObject row, String field) {
        return row != null && row.has(field) && row.get(field).isJsonPrimitive() ? row.get(field).getAsString() : "";
    }

    private static boolean contains(JsonObject row, String key, String... fields) {
        for (String field : fields) {
            if (text(row, field).contains(key)) return true;
        }
        return false;
    }

    /** "2024-6-1" as "2024-06-01"; null or empty stays null. */
    private static String day(String value) {
        if (value == null || value.isEmpty()) return null;
        String[] p = value.trim().split("-");
        return String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** "2024-6-1 9:5" as "2024-06-01 09:05". */
    private static String time(String value) {
        String[] p = value.trim().split(" ");
        String[] hm = p.length > 1 ? p[1].split(":") : new String[] {"0", "0"};
        return day(p[0]) + String.format(" %02d:%02d", Integer.parseInt(hm[0]), Integer.parseInt(hm[1]));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
