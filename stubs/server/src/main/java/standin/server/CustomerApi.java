/*
 * Part of the stand-in of the app's server, for this machine: the "/customer" routes (customers, their reports to projects, viewings, shared deals, entrustments and incoming WeChat customers).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

    static void register(StandInServer server) {
        server.route("GET", "/customer/count", CustomerApi::entrustmentCounts);
        server.route("POST", "/customer/report/view/unchecked", CustomerApi::uncheckedGuides);
        server.route("GET", "/customer/share/project/todo", CustomerApi::shareTodo);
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
}
