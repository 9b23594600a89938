// Part of the stand-in backend: send-goods centre, transport contracts and invoices.
package standin;

public final class SendGoods {

    private final StandInServer server;

    SendGoods(StandInServer server) {
        this.server = server;
    }
}
