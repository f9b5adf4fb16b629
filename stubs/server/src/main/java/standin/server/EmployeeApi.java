/*
 * Part of the stand-in of the app's server, for this machine: the "/employee" routes (departments, employees and channel companies).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

final class EmployeeApi {

    static final String DEPARTMENTS = "departments";

    static void register(StandInServer server) {
        server.route("GET", "/employee/org/{orgId}", EmployeeApi::departmentsUnder);
        server.route("GET", "/employee/org", call -> call.store().all(DEPARTMENTS));
        // Channel companies whose name holds the text, as the app's Channel {id, name, managerId, managerName}.
        server.route("GET", "/employee/org/channels/simple", call -> call.store().find("channels",
                c -> call.param("name") == null || Rows.str(c, "name").contains(call.param("name"))).stream()
                .map(c -> Rows.pick(c, "id", "name", "managerId", "managerName")).collect(Collectors.toList()));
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
