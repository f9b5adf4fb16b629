/*
 * Part of the stand-in of the app's server, for this machine: the "/sign" routes (punch-in events and punches).
 */
package standin.server;

final class SignApi {

    static void register(StandInServer server) {
    }
}
