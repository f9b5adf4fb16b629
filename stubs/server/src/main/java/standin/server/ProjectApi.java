/*
 * Part of the stand-in of the app's server, for this machine: the "/project" routes (first-hand projects, second-hand listings, auctions, owner details, collections and reference data).
 */
package standin.server;

import static standin.server.CustomerApi.empty;
import static standin.server.CustomerApi.text;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ProjectApi {

    static final String SECOND_HAND = "secondhand";

    static void register(StandInServer server) {
        // The project pickers: first-hand projects by name.
        server.route("GET", "/project/simple", call -> CustomerApi.newestFirst(call.store().find("projects",
                p -> empty(call.param("name")) || text(p, "name").contains(call.param("name"))), "createTime"));
        server.route("POST", "/project/2ndhand/list", ProjectApi::secondHandList);
    }

    /** A listing as the app's SecProject: isMine for the signed-in agent. */
    static JsonObject listingView(Call call, JsonObject listing) {
        listing.addProperty("isMine", call.userId().equals(text(listing, "userId")));
        listing.remove("userId");
        return listing;
    }

    /**
     * SecProjectReq: listings by key, deal and property types, and within rang metres of lat/lon
     * (nearest first); else newest first.
     */
    private static Object secondHandList(Call call) {
        String key = call.param("key");
        List<String> dealTypes = call.list("dealTypes");
        List<String> propertyTypes = call.list("propertyTypes");
        String lat = call.param("lat");
        String lon = call.param("lon");
        double rang = empty(call.param("rang")) ? Double.MAX_VALUE : Double.parseDouble(call.param("rang"));
        List<JsonObject> rows = call.store().find(SECOND_HAND, s -> (empty(key) || text(s, "id").equals(key)
                || text(s, "title").contains(key) || text(s, "name").contains(key) || text(s, "rumNumber").contains(key))
                && (dealTypes.isEmpty() || dealTypes.contains(text(s, "dealType")))
                && (propertyTypes.isEmpty() || propertyTypes.contains(text(s, "propertyType")))
                && (empty(lat) || metres(s, lat, lon) <= rang));
        rows.sort(empty(lat) ? Comparator.comparing((JsonObject s) -> text(s, "createTime")).reversed()
                : Comparator.comparingDouble(s -> metres(s, lat, lon)));
        return call.page(rows.stream().map(s -> listingView(call, s)).collect(Collectors.toList()));
    }

    /** Great-circle distance from the listing to lat/lon. */
    private static double metres(JsonObject listing, String lat, String lon) {
        double la1 = Math.toRadians(listing.get("lat").getAsDouble());
        double la2 = Math.toRadians(Double.parseDouble(lat));
        double dLo = Math.toRadians(listing.get("lon").getAsDouble() - Double.parseDouble(lon));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
