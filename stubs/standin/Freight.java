// Part of the stand-in backend: goods sources, freight templates, waybill creation and driver choice.
package standin;

public final class Freight {

    private final StandInServer server;

    Freight(StandInServer server) {
        this.server = server;
    }
}
