/*
 * Part of the stand-in of the app's server, for this machine: the "/customer" routes (customers, their reports to projects, viewings, shared deals, entrustments and incoming WeChat customers).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class CustomerApi {

    static final String REPORTS = "reports";
    static final String GUIDES = "guides";
    static final String ENTRUSTMENTS = "entrustments";
    static final String WX_CUSTOMERS = "wxCustomers";
    static final String WX_FOLLOW_UPS = "wxFollowUps";
    static final String FOOTPRINTS = "footprints";

    static void register(StandInServer server) {
        server.route("GET", "/customer/count", CustomerApi::entrustmentCounts);
        server.route("POST", "/customer/report/view/unchecked", CustomerApi::uncheckedGuides);
        server.route("GET", "/customer/share/project/todo", CustomerApi::shareTodo);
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

    /** "yyyy-MM-dd HH:mm:ss", also with unpadded months and days as the app's date filters send. */
    static long time(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            throw new StandInServer.Refused("时间格式错误：" + text);
        }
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
                && (start == null || time(e.get("createTime").getAsString()) >= time(start))
                && (end == null || time(e.get("createTime").getAsString()) <= time(end))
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
                && (start == null || time(c.get("createTime").getAsString()) >= time(start))
                && (end == null || time(c.get("createTime").getAsString()) <= time(end)));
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
