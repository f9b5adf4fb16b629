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
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
    static final String GUIDES_2ND = "guides2nd";
    static final String CHANNEL_GUIDES = "channelGuides";
    static final String FOLLOW_UPS = "channelFollowUps";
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
        // Viewings: the first-hand ones of reported customers, second-hand ones of listings, channel ones.
        server.route("POST", "/customer/report/view/mine", call -> call.pageRows(guides(call, GUIDES)));
        server.route("POST", "/customer/2ndview/list", call -> call.page(guides(call, GUIDES_2ND)));
        server.route("POST", "/customer/report/view", CustomerApi::newGuide1st);
        server.route("POST", "/customer/view/2nd", CustomerApi::newGuide2nd);
        server.route("GET", "/customer/report/view/{id}", call -> guideDetail(call, GUIDES));
        server.route("GET", "/customer/2ndview/{id}", call -> guideDetail(call, GUIDES_2ND));
        server.route("POST", "/customer/report/view/log", CustomerApi::addGuideNote);
        server.route("POST", "/customer/report/view/check", CustomerApi::verifyGuide);
        server.route("POST", "/customer/report/view/passed", CustomerApi::verifiedOk);
        server.route("POST", "/customer/report/view/unpassed", call -> call.pageRows(reviewed(call, "Refused")));
        server.route("POST", "/customer/view/channel/list", call -> call.page(channelGuides(call)));
        server.route("POST", "/customer/report/view/channel", CustomerApi::newChannelGuide);
        server.route("GET", "/customer/view/channel/{id}", CustomerApi::channelGuideDetail);
        server.route("GET", "/customer/view/channel/follow", call -> followUps(call, call.param("viewId")));
        server.route("POST", "/customer/view/channel/follow", CustomerApi::addFollowUp);
        server.route("POST", "/customer/view/channel/follow/{id}", CustomerApi::deleteFollowUp);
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
                && inDateRange(Rows.str(g, "viewTime"), from, to)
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

    /** A list of viewings filtered by GuideReq's fields, newest first. */
    private static List<JsonObject> guides(Call call, String kind) {
        String isMine = call.param("isMine");
        Predicate<JsonObject> filter = g -> (isMine == null || Boolean.parseBoolean(isMine) == call.userId().equals(text(g, "userId")))
                && (empty(call.param("key")) || contains(g, call.param("key"), "customerName", "projectName", "rumNumber", "phone"))
                && (empty(call.param("customerName")) || contains(g, call.param("customerName"), "customerName"))
                && (empty(call.param("customerPhone")) || contains(g, call.param("customerPhone"), "phone"))
                && (empty(call.param("belongAccountName")) || contains(g, call.param("belongAccountName"), "viewAccountName"))
                && (empty(call.param("rumNumber")) || contains(g, call.param("rumNumber"), "rumNumber"))
                && equalsIfGiven(g, "projectId", call.param("projectId"))
                && equalsIfGiven(g, "state", call.param("state"))
                && inDateRange(text(g, "viewTime"), call.param("from"), call.param("to"));
        return Rows.newestFirst(call.store().find(kind, filter), "viewTime");
    }

    /** Guide1stNewReq: one viewing for each of my reports, waiting for the project's principal. */
    private static Object newGuide1st(Call call) {
        List<String> reportIds = call.list("reportIds");
        if (reportIds.isEmpty()) throw new StandInServer.Refused("客户信息缺失");
        for (String reportId : reportIds) {
            JsonObject report = call.store().get(REPORTS, reportId);
            if (report == null || !call.userId().equals(text(report, "userId"))) {
                throw new StandInServer.Refused("报备不存在");
            }
        }
        for (String reportId : reportIds) {
            JsonObject report = call.store().get(REPORTS, reportId);
            JsonObject guide = newGuide(call, text(report, "customerName"), text(report, "customerPhone"),
                    text(report, "projectId"), text(report, "projectName"));
            guide.addProperty("customerId", text(report, "customerId"));
            guide.addProperty("reportId", reportId);
            guide.addProperty("reportTime", text(report, "createTime"));
            guide.addProperty("viewCount", 1 + call.store().find(GUIDES, g -> reportId.equals(text(g, "reportId"))).size());
            call.store().insert(GUIDES, guide);
        }
        return true;
    }

    /** Guide2ndNewReq: a viewing of a second-hand listing with a customer picked or typed. */
    private static Object newGuide2nd(Call call) {
        JsonObject listing = call.store().get(ProjectApi.SECONDHAND, call.param("projectId"));
        if (listing == null) throw new StandInServer.Refused("请选择带看房源");
        String name = call.param("customerName");
        String phone = call.param("customerPhone");
        if (empty(name) || empty(phone)) throw new StandInServer.Refused("请选择客户");
        JsonObject guide = newGuide(call, name, phone, text(listing, "id"), text(listing, "name"));
        guide.addProperty("dealType", text(listing, "dealType"));
        guide.addProperty("rumNumber", text(listing, "rumNumber"));
        guide.addProperty("viewCount", 1 + call.store().find(GUIDES_2ND,
                g -> phone.equals(text(g, "phone")) && text(listing, "id").equals(text(g, "projectId"))).size());
        call.store().insert(GUIDES_2ND, guide);
        return true;
    }

    private static JsonObject newGuide(Call call, String customerName, String phone, String projectId, String projectName) {
        JsonObject guide = new JsonObject();
        guide.addProperty("customerName", customerName);
        guide.addProperty("phone", phone);
        guide.addProperty("projectId", projectId);
        guide.addProperty("projectName", projectName);
        guide.addProperty("state", "Unchecked");
        guide.addProperty("viewTime", orNow(call.param("viewTime")));
        guide.addProperty("createTime", now());
        guide.addProperty("remark", "");
        addAgent(call, guide);
        guide.add("viewOrders", pictures(call));
        return guide;
    }

    private static void addAgent(Call call, JsonObject row) {
        JsonObject user = call.user();
        row.addProperty("viewAccountName", text(user, "name"));
        row.addProperty("viewAccountOrg", text(user, "orgName"));
        row.addProperty("userId", call.userId());
    }

    /** The viewOrders sent, each {image}. */
    private static JsonArray pictures(Call call) {
        JsonElement sent = call.body().get("viewOrders");
        JsonArray pictures = new JsonArray();
        if (sent != null && sent.isJsonArray()) sent.getAsJsonArray().forEach(p -> pictures.add(p.getAsJsonObject()));
        return pictures;
    }

    private static JsonObject findOrRefuse(Call call, String kind, String id) {
        JsonObject row = call.store().get(kind, id);
        if (row == null) throw new StandInServer.Refused("带看记录不存在");
        return row;
    }

    /** GuideDetail: the viewing, its agent's phone, the customer's other viewings there and the log. */
    private static Object guideDetail(Call call, String kind) {
        JsonObject guide = findOrRefuse(call, kind, call.param("id"));
        String agentPhone = text(call.store().get("users", text(guide, "userId")), "phone");
        guide.addProperty("applyPhone", agentPhone);
        JsonArray history = new JsonArray();
        for (JsonObject other : Rows.newestFirst(call.store().find(kind, g -> !text(g, "id").equals(text(guide, "id"))
                && text(g, "phone").equals(text(guide, "phone")) && text(g, "projectId").equals(text(guide, "projectId"))), "viewTime")) {
            JsonObject h = new JsonObject();
            for (String field : new String[]{"id", "viewTime", "state"}) h.addProperty(field, text(other, field));
            h.addProperty("applyName", text(other, "viewAccountName"));
            h.addProperty("applyOrg", text(other, "viewAccountOrg"));
            history.add(h);
        }
        guide.add("viewHistory", history);
        if (kind.equals(GUIDES_2ND)) {
            JsonObject listing = call.store().get(ProjectApi.SECONDHAND, text(guide, "projectId"));
            if (listing != null) guide.add("secondHandHouseSimple", ProjectApi.listView(call, listing));
        }
        return guide;
    }

    /** A note on a viewing, kept in its log. */
    private static Object addGuideNote(Call call) {
        String id = call.param("viewId");
        String content = call.param("content");
        if (empty(content)) throw new StandInServer.Refused("请输入跟进内容");
        addLog(call, GUIDES, findOrRefuse(call, GUIDES, id), content);
        return true;
    }

    private static void addLog(Call call, String kind, JsonObject guide, String content) {
        JsonArray logs = guide.has("logs") ? guide.getAsJsonArray("logs") : new JsonArray();
        JsonObject log = new JsonObject();
        log.addProperty("content", content);
        log.addProperty("createTime", now());
        logs.add(log);
        JsonObject change = new JsonObject();
        change.add("logs", logs);
        call.store().update(kind, text(guide, "id"), change);
    }

    /** The principal confirms a pending viewing (Passed) or rejects it with a reason (Refused). */
    private static Object verifyGuide(Call call) {
        JsonObject guide = findOrRefuse(call, GUIDES, call.param("id"));
        if (!"Unchecked".equals(text(guide, "state"))) throw new StandInServer.Refused("该带看已审核");
        boolean passed = Boolean.parseBoolean(call.param("passed"));
        String reason = call.param("remark");
        if (!passed && empty(reason)) throw new StandInServer.Refused("请输入原因");
        JsonObject change = new JsonObject();
        change.addProperty("state", passed ? "Passed" : "Refused");
        if (!passed) change.addProperty("remark", reason);
        call.store().update(GUIDES, text(guide, "id"), change);
        addLog(call, GUIDES, call.store().get(GUIDES, text(guide, "id")), passed ? "审核通过" : "审核拒绝：" + reason);
        return true;
    }

    /** The viewings of my projects in that state, by the review lists' filters, as UnVerify/VerifyNo rows. */
    private static List<JsonObject> reviewed(Call call, String state) {
        Set<String> projects = principalOf(call);
        return Rows.newestFirst(call.store().find(GUIDES, g -> state.equals(text(g, "state")) && projects.contains(text(g, "projectId"))
                && equalsIfGiven(g, "projectId", call.param("projectId"))
                && (empty(call.param("customerName")) || contains(g, call.param("customerName"), "customerName"))
                && inDateRange(text(g, "viewTime"), call.param("from"), call.param("to"))), "viewTime")
                .stream().map(CustomerApi::reviewRow).collect(Collectors.toList());
    }

    private static JsonObject reviewRow(JsonObject g) {
        g.addProperty("applyName", text(g, "viewAccountName"));
        g.addProperty("applyOrg", text(g, "viewAccountOrg"));
        return g;
    }

    /** VerifyOk: passed viewings ("main") and channel viewings ("channel") of my projects, and how many were refused. */
    private static Object verifiedOk(Call call) {
        String source = call.param("customerSource");
        Set<String> projects = principalOf(call);
        List<JsonObject> rows = new ArrayList<>();
        if (empty(source) || "Main".equals(source)) {
            reviewed(call, "Passed").forEach(g -> {
                JsonObject row = new JsonObject();
                row.add("main", g);
                row.addProperty("time", text(g, "viewTime"));
                rows.add(row);
            });
        }
        if (empty(source) || "Channel".equals(source)) {
            channelGuides(call).stream().filter(g -> projects.contains(text(g, "projectId"))
                    && equalsIfGiven(g, "projectId", call.param("projectId"))
                    && (empty(call.param("customerName")) || contains(g, call.param("customerName"), "customerName"))
                    && inDateRange(text(g, "viewTime"), call.param("from"), call.param("to"))).forEach(g -> {
                JsonObject row = new JsonObject();
                row.add("channel", g);
                row.addProperty("time", text(g, "viewTime"));
                rows.add(row);
            });
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("unPassedCount", call.store().find(GUIDES, g -> "Refused".equals(text(g, "state")) && projects.contains(text(g, "projectId"))).size());
        List<JsonObject> page = call.pageRows(Rows.newestFirst(rows, "time"));
        page.forEach(r -> r.remove("time"));
        ok.add("rows", StandInServer.GSON.toJsonTree(page));
        return ok;
    }

    /** Channel viewings by key (project, customer or channel company), newest first, each with its channel's customer count at that project. */
    private static List<JsonObject> channelGuides(Call call) {
        String key = call.param("key");
        List<JsonObject> all = call.store().all(CHANNEL_GUIDES);
        return Rows.newestFirst(all.stream().filter(g -> empty(key) || contains(g, key, "projectName", "customerName", "channelName"))
                .peek(g -> g.addProperty("customerCount", all.stream().filter(o -> text(o, "channelId").equals(text(g, "channelId"))
                        && text(o, "projectId").equals(text(g, "projectId"))).count()))
                .collect(Collectors.toList()), "viewTime");
    }

    /** ChannelGuideReq: a customer a channel company brought to a project. */
    private static Object newChannelGuide(Call call) {
        JsonObject channel = call.store().get(EmployeeApi.CHANNELS, call.param("channelId"));
        if (channel == null) throw new StandInServer.Refused("请选择渠道公司");
        JsonObject project = call.store().get(ProjectApi.PROJECTS, call.param("projectId"));
        if (project == null) throw new StandInServer.Refused("请选择带看项目");
        if (empty(call.param("customerName")) || empty(call.param("phone"))) throw new StandInServer.Refused("请输入客户姓名和手机");
        JsonObject guide = new JsonObject();
        guide.addProperty("channelId", text(channel, "id"));
        guide.addProperty("channelName", text(channel, "name"));
        guide.addProperty("customerName", call.param("customerName"));
        guide.addProperty("phone", call.param("phone"));
        guide.addProperty("projectId", text(project, "id"));
        guide.addProperty("projectName", text(project, "name"));
        guide.addProperty("viewTime", orNow(call.param("viewTime")));
        guide.addProperty("createTime", now());
        addAgent(call, guide);
        guide.add("viewOrders", pictures(call));
        call.store().insert(CHANNEL_GUIDES, guide);
        return true;
    }

    private static Object channelGuideDetail(Call call) {
        JsonObject guide = findOrRefuse(call, CHANNEL_GUIDES, call.param("id"));
        guide.addProperty("applyPhone", text(call.store().get("users", text(guide, "userId")), "phone"));
        return guide;
    }

    private static List<JsonObject> followUps(Call call, String viewId) {
        findOrRefuse(call, CHANNEL_GUIDES, viewId);
        return Rows.newestFirst(call.store().find(FOLLOW_UPS, f -> viewId.equals(text(f, "viewId"))), "createTime");
    }

    private static Object addFollowUp(Call call) {
        String viewId = call.param("viewId");
        findOrRefuse(call, CHANNEL_GUIDES, viewId);
        if (empty(call.param("content"))) throw new StandInServer.Refused("请输入");
        JsonObject followUp = new JsonObject();
        followUp.addProperty("viewId", viewId);
        followUp.addProperty("content", call.param("content"));
        followUp.addProperty("createTime", now());
        followUp.addProperty("userId", call.userId());
        call.store().insert(FOLLOW_UPS, followUp);
        return true;
    }

    /** Only the agent who wrote a follow-up may delete it. */
    private static Object deleteFollowUp(Call call) {
        JsonObject followUp = call.store().get(FOLLOW_UPS, call.param("id"));
        if (followUp == null) throw new StandInServer.Refused("跟进记录不存在");
        if (!call.userId().equals(text(followUp, "userId"))) throw new StandInServer.Refused("只能删除自己的跟进记录");
        return call.store().delete(FOLLOW_UPS, call.param("id"));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static boolean equalsIfGiven(JsonObject row, String field, String value) {
        return empty(value) || value.equals(text(row, field));
    }

    /** The app sends dates as year-month-day without padding ("2024-6-9"); both ends are inclusive. */
    static boolean inDateRange(String time, String from, String to) {
        if (time.length() < 10) return empty(from) && empty(to);
        LocalDate date = LocalDate.parse(time.substring(0, 10));
        DateTimeFormatter format = DateTimeFormatter.ofPattern("y-M-d");
        return (empty(from) || !date.isBefore(LocalDate.parse(from, format)))
                && (empty(to) || !date.isAfter(LocalDate.parse(to, format)));
    }

    /** A time the app sent ("2024-6-9" or "2024-06-09 10:00:00") as the stored "yyyy-MM-dd HH:mm:ss"; none is now. */
    private static String orNow(String time) {
        if (empty(time)) return now();
        String[] parts = time.trim().split("[- :]");
        int[] v = new int[6];
        for (int i = 0; i < parts.length && i < 6; i++) v[i] = Integer.parseInt(parts[i]);
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", v[0], v[1], v[2], v[3], v[4], v[5]);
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

    static String now() {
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
