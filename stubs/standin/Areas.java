// Part of the stand-in backend: creates every area of the API afresh (each registers its own paths).
package standin;

final class Areas {

    private Areas() {
    }

    static void createAll(StandInServer s) {
        s.addArea(new Accounts(s));
        s.addArea(new Common(s));
        s.addArea(new Wallet(s));
        s.addArea(new Freight(s));
        s.addArea(new Cars(s));
        s.addArea(new Waybills(s));
        s.addArea(new Mall(s));
        s.addArea(new OldMall(s));
        s.addArea(new SendGoods(s));
    }
}
