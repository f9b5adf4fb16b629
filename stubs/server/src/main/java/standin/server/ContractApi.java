/*
 * Part of the stand-in of the app's server, for this machine: the "/contract" routes (deals, contracts, drafts, review, exchange and performance).
 */
package standin.server;

final class ContractApi {

    static void register(StandInServer server) {
    }
}
