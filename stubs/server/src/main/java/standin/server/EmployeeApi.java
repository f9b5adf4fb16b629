/*
 * Part of the stand-in of the app's server, for this machine: the "/employee" routes (departments, employees and channel companies).
 */
package standin.server;

final class EmployeeApi {

    static void register(StandInServer server) {
    }
}
