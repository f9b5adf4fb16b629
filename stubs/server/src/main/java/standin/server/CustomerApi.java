/*
 * Part of the stand-in of the app's server, for this machine: the "/customer" routes (customers, their reports to projects, viewings, shared deals, entrustments and incoming WeChat customers).
 */
package standin.server;

final class CustomerApi {

    static void register(StandInServer server) {
    }
}
