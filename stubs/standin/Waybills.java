// Part of the stand-in backend: waybills through their states.
package standin;

public final class Waybills {

    private final StandInServer server;

    Waybills(StandInServer server) {
        this.server = server;
    }
}
