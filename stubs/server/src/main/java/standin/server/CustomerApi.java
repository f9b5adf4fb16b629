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
    static final String WX_FOLLOW_UPS = "wxFollowUps";
    static final String FOOTPRINTS = "footprints";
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
        server.route("GET", "/customer/count", CustomerApi::entrustmentCounts);
        server.route("POST", "/customer/report/view/unchecked", CustomerApi::uncheckedGuides);
        server.route("POST", "/customer/admin/entrustment/list", call -> entrustments(call, false));
        server.route("POST", "/customer/entrustment/list", call -> entrustments(call, true));
        server.route("GET", "/customer/admin/entrustment/{id}", call -> entrustmentView(entrustment(call, call.param("id"))));
        server.route("POST", "/customer/admin/entrustment/follow", CustomerApi::addFollowIn);
        server.route("POST", "/customer/admin/entrustment/broker-query", CustomerApi::brokers);
        server.route("POST", "/customer/admin/entrustment/assign", CustomerApi::assignBrokers);
        server.route("DELETE", "/customer/count", CustomerApi::clearCounts);
        server.route("POST", "/customer/mine/binding-list", CustomerApi::wxCustomers);
        server.route("GET", "/customer/code", CustomerApi::wxCustomerByCode);
        server.route("POST", "/customer/broker/binding", CustomerApi::bindWxCustomer);
        server.route("GET", "/customer/wx-user/{id}", call -> wxCustomerView(myWxCustomer(call, call.param("id"))));
        server.route("PUT", "/customer/wx-user", CustomerApi::setWxCustomerRemark);
        server.route("GET", "/customer/wx-user/follow/{id}", CustomerApi::wxFollowUps);
        server.route("POST", "/customer/wx-user/follow", CustomerApi::addWxFollowUp);
        server.route("DELETE", "/customer/wx-user/follow/{id}", CustomerApi::deleteWxFollowUp);
        server.route("GET", "/customer/mine/binding/his-browsing/{id}", CustomerApi::footprint);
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

    private static boolean brokerNamed(JsonObject entrustment, String name) {
        for (JsonElement b : entrustment.getAsJsonArray("assignedBrokers")) {
            if (b.getAsJsonObject().get("brokerName").getAsString().contains(name)) return true;
        }
        return false;
    }

    /**
     * Entrustments, newest first, by the request's types, areas, assigned states, creation time and
     * key (the trustor, or a broker assigned to it); mine: only those assigned to the signed-in
     * agent (商机客户).
     */
    private static Object entrustments(Call call, boolean mine) {
        List<String> types = call.list("entrustmentTypes");
        List<String> areas = call.list("areaCode");
        List<String> assigned = call.list("assigned");
        String start = call.param("createTimeStart");
        String end = call.param("createTimeEnd");
        String key = call.param("key");
        List<JsonObject> rows = call.store().find(ENTRUSTMENTS, e -> (!mine || assignedTo(e, call.userId()))
                && (types.isEmpty() || types.contains(e.get("entrustmentType").getAsString()))
                && (areas.isEmpty() || areas.contains(e.get("areaCode").getAsString()))
                && (assigned.isEmpty() || assigned.contains(e.get("assigned").getAsString()))
                && (start == null || time(Rows.str(e, "createTime")).compareTo(time(start)) >= 0)
                && (end == null || time(Rows.str(e, "createTime")).compareTo(time(end)) <= 0)
                && (key == null || e.get("trustorName").getAsString().contains(key) || e.get("nickName").getAsString().contains(key)
                        || brokerNamed(e, key)));
        Rows.newestFirst(rows, "createTime");
        List<JsonObject> page = new ArrayList<>();
        call.pageRows(rows).forEach(e -> page.add(entrustmentView(e)));
        return page;
    }

    private static JsonObject entrustment(Call call, String id) {
        JsonObject row = call.store().get(ENTRUSTMENTS, id);
        if (row == null) throw new StandInServer.Refused("委托不存在");
        return row;
    }

    private static JsonObject entrustmentView(JsonObject row) {
        row.remove("seenBy");
        return row;
    }

    /** A follow-up by the signed-in agent, newest first in the entrustment's log. */
    private static Object addFollowIn(Call call) {
        JsonObject row = entrustment(call, call.param("entrustId"));
        String remark = call.param("remark");
        if (remark == null || remark.isBlank()) throw new StandInServer.Refused("请输入跟进内容");
        JsonObject follow = new JsonObject();
        follow.addProperty("id", call.store().newId());
        follow.addProperty("remark", remark);
        follow.addProperty("followerId", call.userId());
        follow.addProperty("createTime", HomeApi.now());
        JsonArray log = new JsonArray();
        log.add(follow);
        log.addAll(row.getAsJsonArray("followLog"));
        JsonObject change = new JsonObject();
        change.add("followLog", log);
        call.store().update(ENTRUSTMENTS, row.get("id").getAsString(), change);
        return true;
    }

    /** The agents (users), by name, each telling whether and since when it is assigned to the entrustment. */
    private static Object brokers(Call call) {
        JsonObject row = entrustment(call, call.param("entrustId"));
        String name = call.param("brokerName");
        List<JsonObject> brokers = new ArrayList<>();
        for (JsonObject user : call.store().all(HomeApi.USERS)) {
            if (name != null && !user.get("name").getAsString().contains(name)) continue;
            JsonObject broker = new JsonObject();
            broker.add("brokerId", user.get("id"));
            broker.add("brokerName", user.get("name"));
            broker.add("brokerOrg", user.get("orgName"));
            broker.addProperty("assigned", false);
            for (JsonElement b : row.getAsJsonArray("assignedBrokers")) {
                if (b.getAsJsonObject().get("brokerId").equals(user.get("id"))) {
                    broker.addProperty("assigned", true);
                    broker.add("createTime", b.getAsJsonObject().get("createTime"));
                }
            }
            brokers.add(broker);
        }
        return brokers;
    }

    /**
     * Makes the given agents the entrustment's brokers: those kept keep their assignment time, new
     * ones are assigned now and have not seen it yet.
     */
    private static Object assignBrokers(Call call) {
        JsonObject row = entrustment(call, call.param("entrustId"));
        List<String> ids = call.list("brokerIds");
        if (ids.isEmpty()) throw new StandInServer.Refused("请选择经纪人");
        JsonArray brokers = new JsonArray();
        JsonArray seenBy = row.getAsJsonArray("seenBy");
        for (String id : ids) {
            JsonObject user = call.store().get(HomeApi.USERS, id);
            if (user == null) throw new StandInServer.Refused("经纪人不存在：" + id);
            JsonObject broker = null;
            for (JsonElement b : row.getAsJsonArray("assignedBrokers")) {
                if (id.equals(b.getAsJsonObject().get("brokerId").getAsString())) broker = b.getAsJsonObject();
            }
            if (broker == null) {
                broker = new JsonObject();
                broker.addProperty("brokerId", id);
                broker.add("brokerName", user.get("name"));
                broker.add("brokerOrg", user.get("orgName"));
                broker.addProperty("assigned", true);
                broker.addProperty("createTime", HomeApi.now());
                seenBy.remove(user.get("id"));
            }
            brokers.add(broker);
        }
        JsonObject change = new JsonObject();
        change.add("assignedBrokers", brokers);
        change.addProperty("assigned", true);
        change.add("seenBy", seenBy);
        call.store().update(ENTRUSTMENTS, row.get("id").getAsString(), change);
        return true;
    }

    /**
     * AssignedEntrustment: the signed-in agent has now seen the entrustments assigned to it;
     * NewBindingCustomer: its incoming WeChat customers are no longer new.
     */
    private static Object clearCounts(Call call) {
        String type = call.param("businessType");
        if ("AssignedEntrustment".equals(type)) {
            for (JsonObject e : call.store().find(ENTRUSTMENTS, e -> assignedTo(e, call.userId()))) {
                if (Rows.has(e, "seenBy", call.userId())) continue;
                JsonArray seenBy = e.getAsJsonArray("seenBy");
                seenBy.add(call.userId());
                JsonObject change = new JsonObject();
                change.add("seenBy", seenBy);
                call.store().update(ENTRUSTMENTS, e.get("id").getAsString(), change);
            }
        } else if ("NewBindingCustomer".equals(type)) {
            JsonObject change = new JsonObject();
            change.addProperty("isNew", false);
            for (JsonObject c : call.store().find(WX_CUSTOMERS, c -> call.userId().equals(Rows.str(c, "brokerId")))) {
                call.store().update(WX_CUSTOMERS, c.get("id").getAsString(), change);
            }
        } else {
            throw new StandInServer.Refused("未知的类型：" + type);
        }
        return true;
    }

    private static JsonObject wxCustomerView(JsonObject row) {
        row.remove("brokerId");
        return row;
    }

    /** The signed-in agent's incoming WeChat customers bound within the time range, newest first. */
    private static Object wxCustomers(Call call) {
        String start = call.param("startTime");
        String end = call.param("endTime");
        List<JsonObject> rows = call.store().find(WX_CUSTOMERS, c -> call.userId().equals(Rows.str(c, "brokerId"))
                && (start == null || time(Rows.str(c, "createTime")).compareTo(time(start)) >= 0)
                && (end == null || time(Rows.str(c, "createTime")).compareTo(time(end)) <= 0));
        Rows.newestFirst(rows, "createTime");
        List<JsonObject> page = new ArrayList<>();
        call.pageRows(rows).forEach(c -> page.add(wxCustomerView(c)));
        return page;
    }

    private static Object wxCustomerByCode(Call call) {
        String code = call.param("code");
        List<JsonObject> found = call.store().find(WX_CUSTOMERS, c -> c.get("code").getAsString().equals(code));
        if (found.isEmpty()) throw new StandInServer.Refused("未找到该绑定码的客户");
        return wxCustomerView(found.get(0));
    }

    /**
     * Binds the WeChat customer to the signed-in agent, new and protected for 30 days; refused while
     * another agent's protection lasts.
     */
    private static Object bindWxCustomer(Call call) {
        JsonObject row = call.store().get(WX_CUSTOMERS, call.param("id"));
        if (row == null) throw new StandInServer.Refused("未找到该客户");
        String broker = Rows.str(row, "brokerId");
        if (call.userId().equals(broker)) throw new StandInServer.Refused("该客户已绑定");
        if (!broker.isEmpty() && Integer.parseInt(row.get("remainingProtectionDays").getAsString()) > 0) {
            throw new StandInServer.Refused("该客户在其他经纪人的保护期内");
        }
        JsonObject change = new JsonObject();
        change.addProperty("brokerId", call.userId());
        change.addProperty("isNew", true);
        change.addProperty("remainingProtectionDays", "30");
        change.addProperty("remark", "");
        change.addProperty("createTime", HomeApi.now());
        call.store().update(WX_CUSTOMERS, row.get("id").getAsString(), change);
        return true;
    }

    private static JsonObject myWxCustomer(Call call, String id) {
        JsonObject row = call.store().get(WX_CUSTOMERS, id);
        if (row == null || !call.userId().equals(Rows.str(row, "brokerId"))) throw new StandInServer.Refused("未找到该客户");
        return row;
    }

    private static Object setWxCustomerRemark(Call call) {
        JsonObject row = myWxCustomer(call, call.param("id"));
        JsonObject change = new JsonObject();
        change.addProperty("remark", call.param("remark") == null ? "" : call.param("remark"));
        call.store().update(WX_CUSTOMERS, row.get("id").getAsString(), change);
        return true;
    }

    private static Object wxFollowUps(Call call) {
        String id = myWxCustomer(call, call.param("id")).get("id").getAsString();
        List<JsonObject> rows = call.store().find(WX_FOLLOW_UPS, f -> id.equals(f.get("customerId").getAsString()));
        Rows.newestFirst(rows, "createTime");
        return rows;
    }

    private static Object addWxFollowUp(Call call) {
        JsonObject customer = myWxCustomer(call, call.param("customerId"));
        String remark = call.param("remark");
        if (remark == null || remark.isBlank()) throw new StandInServer.Refused("请输入跟进内容");
        JsonObject row = new JsonObject();
        row.add("customerId", customer.get("id"));
        row.addProperty("remark", remark);
        row.addProperty("userId", call.userId());
        row.addProperty("createTime", HomeApi.now());
        call.store().insert(WX_FOLLOW_UPS, row);
        return true;
    }

    private static Object deleteWxFollowUp(Call call) {
        JsonObject row = call.store().get(WX_FOLLOW_UPS, call.param("id"));
        if (row == null) throw new StandInServer.Refused("跟进记录不存在");
        myWxCustomer(call, row.get("customerId").getAsString());
        call.store().delete(WX_FOLLOW_UPS, row.get("id").getAsString());
        return true;
    }

    /**
     * What the WeChat customer has browsed, newest first: second-hand listings for lease and for sale
     * (FootprintSrc2ndBean) and first-hand projects (SimpleProject), each with the time it was seen.
     */
    private static Object footprint(Call call) {
        String id = myWxCustomer(call, call.param("id")).get("id").getAsString();
        List<JsonObject> seen = call.store().find(FOOTPRINTS, f -> id.equals(f.get("customerId").getAsString()));
        Rows.newestFirst(seen, "createTime");
        JsonArray lease = new JsonArray();
        JsonArray sell = new JsonArray();
        JsonArray projects = new JsonArray();
        for (JsonObject f : seen) {
            String projectId = f.get("projectId").getAsString();
            JsonObject listing = call.store().get("secondhand", projectId);
            if (listing != null) {
                JsonObject item = new JsonObject();
                for (String name : new String[] {"id", "title", "image", "name", "road", "area"}) item.add(name, listing.get(name));
                item.add("businessAreaName", listing.get("areaName"));
                call.store().find("areas", a -> a.get("code").equals(listing.get("areaCode")))
                        .forEach(a -> item.add("areaName", a.get("name")));
                for (String price : new String[] {"totalPrice", "monthlyRent"}) {
                    String value = listing.get(price).getAsString();
                    if (!value.isEmpty()) item.addProperty(price, Double.parseDouble(value));
                }
                item.add("createTime", f.get("createTime"));
                ("Lease".equals(listing.get("dealType").getAsString()) ? lease : sell).add(item);
            }
            JsonObject project = call.store().get("projects", projectId);
            if (project != null) {
                project.remove("principalIds");
                project.add("createTime", f.get("createTime"));
                projects.add(project);
            }
        }
        JsonObject footprint = new JsonObject();
        footprint.add("secondHandLeaseBrowsingHis", lease);
        footprint.add("secondHandSellBrowsingHis", sell);
        footprint.add("projectBrowsingHis", projects);
        return footprint;
    }
}
