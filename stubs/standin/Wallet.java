// Part of the stand-in backend: wallet balance, fund bill, recharge, pay results, payment password, bank cards, paying mall orders.
package standin;

public final class Wallet {

    private final StandInServer server;

    Wallet(StandInServer server) {
        this.server = server;
    }
}
