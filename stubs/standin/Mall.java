// Part of the stand-in backend: coupons, mall categories and goods, carts, orders and receiving addresses.
package standin;

public final class Mall {

    private final StandInServer server;

    Mall(StandInServer server) {
        this.server = server;
    }
}
