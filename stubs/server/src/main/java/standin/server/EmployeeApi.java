/*
 * Part of the stand-in of the app's server, for this machine: the "/employee" routes (departments, employees and channel companies).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class EmployeeApi {

    static final String DEPARTMENTS = "departments";

    static void register(StandInServer server) {
        server.route("GET", "/employee/org/{orgId}", EmployeeApi::departmentsUnder);
    }

    /** Every department below the given one (children, their children, …), as {id, name, pid}. */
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
        return below;
    }
}
