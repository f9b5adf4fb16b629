/*
 * Part of the stand-in of the app's server, for this machine: the "/employee" routes (departments, employees and channel companies).
 */
package standin.server;

import static standin.server.CustomerApi.empty;
import static standin.server.CustomerApi.text;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class EmployeeApi {

    static final String DEPARTMENTS = "departments";
    static final String CHANNELS = "channels";

    static void register(StandInServer server) {
        server.route("GET", "/employee/org/{orgId}", EmployeeApi::departmentsUnder);
        // Channel companies: the ones I keep, all of them for the pickers, adding one.
        server.route("POST", "/employee/org/channels/mine", call -> call.pageRows(Rows.newestFirst(call.store().find(CHANNELS,
                c -> call.userId().equals(text(c, "managerId")) && named(c, call.param("name"))), "createTime")));
        server.route("GET", "/employee/org/channels/simple", EmployeeApi::simpleChannels);
        server.route("POST", "/employee/org/channel/mine", EmployeeApi::addChannel);
        server.route("GET", "/employee/org", call -> call.store().all(DEPARTMENTS));
        // Employees (the users) whose name holds the text, as the app's Employee, paged.
        server.route("POST", "/employee/list", call -> {
            String name = call.param("name");
            return call.page(call.store().find(HomeApi.USERS, u -> name == null || Rows.str(u, "name").contains(name)).stream()
                    .map(u -> {
                        for (String hidden : new String[]{"account", "password", "passwordMd5", "permission", "headPortrait"}) u.remove(hidden);
                        return u;
                    }).collect(Collectors.toList()));
        });
    }

    /**
     * Every department below the given one (children, their children, …), as {id, name, pid,
     * isCount: whether agents work in it or below it, so that it takes part in statistics}.
     */
    private static Object departmentsUnder(Call call) {
        String orgId = call.param("orgId");
        if (call.store().get(DEPARTMENTS, orgId) == null) throw new StandInServer.Refused("部门不存在");
        Set<String> ids = new HashSet<>(Set.of(orgId));
        List<JsonObject> below = new ArrayList<>();
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject d : call.store().find(DEPARTMENTS, d -> ids.contains(Rows.str(d, "pid")) && !ids.contains(Rows.str(d, "id")))) {
                ids.add(Rows.str(d, "id"));
                below.add(d);
                grew = true;
            }
        }
        below.forEach(d -> d.addProperty("isCount", !agentsIn(call.store(), subtree(call.store(), Rows.str(d, "id"))).isEmpty()));
        return below;
    }

    private static boolean named(JsonObject channel, String name) {
        return empty(name) || text(channel, "name").contains(name);
    }

    /** Channel {id, name, managerId, managerName} of every company whose name holds the text. */
    private static Object simpleChannels(Call call) {
        List<JsonObject> rows = call.store().find(CHANNELS, c -> named(c, call.param("name")));
        return rows.stream().map(c -> {
            JsonObject simple = new JsonObject();
            simple.addProperty("id", text(c, "id"));
            simple.addProperty("name", text(c, "name"));
            simple.addProperty("managerId", text(c, "managerId"));
            simple.addProperty("managerName", text(c, "manager"));
            return simple;
        }).collect(Collectors.toList());
    }

    /** A new company, kept by the signed-in agent; its name must be new. */
    private static Object addChannel(Call call) {
        String name = call.param("name");
        if (empty(name) || empty(call.param("principal")) || empty(call.param("phone"))) {
            throw new StandInServer.Refused("请填写渠道公司、负责人和联系电话");
        }
        if (!call.store().find(CHANNELS, c -> text(c, "name").equals(name)).isEmpty()) {
            throw new StandInServer.Refused("该渠道公司已入库");
        }
        JsonObject channel = new JsonObject();
        for (String field : new String[]{"name", "principal", "phone", "address", "scale", "remark"}) {
            channel.addProperty(field, call.param(field));
        }
        channel.add("areaCodes", call.body().get("areaCodes"));
        channel.add("projectTypes", call.body().get("projectTypes"));
        channel.addProperty("createTime", CustomerApi.now());
        channel.addProperty("managerId", call.userId());
        channel.addProperty("manager", text(call.user(), "name"));
        channel.addProperty("managerOrg", text(call.user(), "orgName"));
        call.store().insert(CHANNELS, channel);
        return true;
    }

    /** The department's id and those of every department below it. */
    static Set<String> subtree(Store store, String orgId) {
        Set<String> ids = new HashSet<>(Set.of(orgId));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject d : store.find(DEPARTMENTS, d -> ids.contains(Rows.str(d, "pid")) && !ids.contains(Rows.str(d, "id")))) {
                grew = ids.add(Rows.str(d, "id")) || grew;
            }
        }
        return ids;
    }

    /** The agents (users) who work in one of these departments. */
    static List<JsonObject> agentsIn(Store store, Set<String> orgIds) {
        return store.find(HomeApi.USERS, u -> orgIds.contains(Rows.str(u, "orgId")));
    }

    /** How far below the top of the tree the department is: 0 for the top, 1 for its children, … */
    static int depth(Store store, String orgId) {
        JsonObject parent = store.get(DEPARTMENTS, Rows.str(store.get(DEPARTMENTS, orgId), "pid"));
        return parent == null ? 0 : 1 + depth(store, Rows.str(parent, "id"));
    }
}
