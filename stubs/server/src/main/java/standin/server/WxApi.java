/*
 * Part of the stand-in of the app's server, for this machine: the "/wx" routes (shopping districts, posters and activity marks).
 */
package standin.server;

final class WxApi {

    static void register(StandInServer server) {
        server.route("GET", "/wx/pub/bussiness-area", call -> call.store().all("shoppingDistricts"));
    }
}
