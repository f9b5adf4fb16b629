/*
 * Part of the stand-in of the app's server, for this machine: the "/statistics" routes (statistics and rankings, computed from the store).
 */
package standin.server;

final class StatisticsApi {

    static void register(StandInServer server) {
    }
}
