/*
 * Part of the stand-in of the app's server, for this machine: the "/project" routes (first-hand projects, second-hand listings, auctions, owner details, collections and reference data).
 */
package standin.server;

final class ProjectApi {

    static void register(StandInServer server) {
        server.route("GET", "/project/simple", ProjectApi::simpleList);
    }

    /** The first-hand projects whose name holds the "name" parameter, as pickers list them. */
    private static Object simpleList(Call call) {
        String name = call.param("name");
        return call.store().find("projects", p -> name == null || CustomerApi.text(p, "name").contains(name));
    }
}
