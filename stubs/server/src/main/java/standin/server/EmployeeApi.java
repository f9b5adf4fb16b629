/*
 * Part of the stand-in of the app's server, for this machine: the "/employee" routes (departments, employees and channel companies).
 */
package standin.server;

import java.util.stream.Collectors;

final class EmployeeApi {

    static void register(StandInServer server) {
        // Employees (the users) whose name holds the text, as the app's Employee, paged.
        server.route("POST", "/employee/list", call -> {
            String name = call.param("name");
            return call.page(call.store().find(HomeApi.USERS, u -> name == null || ContractApi.str(u, "name").contains(name)).stream()
                    .map(u -> {
                        for (String hidden : new String[]{"account", "password", "passwordMd5", "permission", "headPortrait"}) u.remove(hidden);
                        return u;
                    }).collect(Collectors.toList()));
        });
    }
}
