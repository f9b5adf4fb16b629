/*
 * Part of the stand-in of the app's server, for this machine: one request as a route handler sees
 * it (path parameters, query, JSON body, the signed-in user).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Call {

    private final StandInServer server;
    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final Map<String, String> query;
    private final JsonObject body;
    private final String userId;

    Call(StandInServer server, HttpExchange exchange, Map<String, String> pathParams, JsonObject body, String userId) {
        this.server = server;
        this.exchange = exchange;
        this.pathParams = pathParams;
        this.query = StandInServer.parseQuery(exchange.getRequestURI().getRawQuery());
        this.body = body;
        this.userId = userId;
    }

    public StandInServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    /** The JSON body (form fields sent with "convert:true" arrive as one object of strings). */
    public JsonObject body() {
        return body;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A path parameter, query parameter or body field by that name (case-insensitive), or null. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    /** The strings of a body array by that name (case-insensitive); empty when absent or null. */
    public List<String> list(String name) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonArray()) {
                e.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
            }
        }
        return values;
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** The access token of the request's Authorization header, or null. */
    public String accessToken() {
        return StandInServer.bearer(exchange);
    }

    /** The id of the user whose access token came with the request, or null. */
    public String userId() {
        return userId;
    }

    /** The signed-in user's row. */
    public JsonObject user() {
        return store().get("users", userId);
    }

    /** A page of rows as RowWrapper {rows, total}, by the request's pageIndex (from 1) and pageSize. */
    public JsonObject page(List<JsonObject> rows) {
        return Store.page(rows, intParam("pageIndex", 1), intParam("pageSize", 0));
    }

    /** The rows of that page alone, for lists answered without a total. */
    public List<JsonObject> pageRows(List<JsonObject> rows) {
        return Store.pageRows(rows, intParam("pageIndex", 1), intParam("pageSize", 0));
    }
}
