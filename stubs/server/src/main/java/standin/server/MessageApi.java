/*
 * Part of the stand-in of the app's server, for this machine: the "/message" routes (the message centre).
 */
package standin.server;

final class MessageApi {

    static void register(StandInServer server) {
    }
}
