/*
 * Part of the stand-in of the app's server, for this machine: the "/contract" routes (deals, contracts, drafts, review, exchange and performance).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class ContractApi {

    static final String CONTRACTS = "contracts";

    static void register(StandInServer server) {
        server.route("POST", "/contract/check/count", call -> call.store().find(CONTRACTS, c -> "Unchecked".equals(Rows.str(c, "wfState"))).size());
        server.route("POST", "/contract/simple", ContractApi::mineByState);
    }

    /**
     * The signed-in agent's contracts in the given states (none given: those that may apply for an
     * exchange, Committed), matching the key, newest deal first, paged.
     */
    private static Object mineByState(Call call) {
        List<String> states = call.list("states").isEmpty() ? List.of("Committed") : call.list("states");
        String key = call.param("key");
        List<JsonObject> rows = call.store().find(CONTRACTS, c -> call.userId().equals(Rows.str(c, "signerId"))
                && states.contains(Rows.str(c, "state"))
                && (key == null || key.isEmpty() || (Rows.str(c, "no") + Rows.str(c, "project") + Rows.str(c, "customerName") + Rows.str(c, "rumNumber")).contains(key)));
        return call.page(Rows.newestFirst(rows, "turnoverTime").stream().map(c -> Rows.pick(c, "id", "no", "area", "project", "propertyTypes",
                "level", "rumNumber", "signerName", "signerOrg", "customerName", "turnoverTime")).collect(Collectors.toList()));
    }
}
