// Part of the stand-in backend: the old mall's hosts (order query, detail, cancel, delete, submit, goods categories).
package standin;

public final class OldMall {

    private final StandInServer server;

    OldMall(StandInServer server) {
        this.server = server;
    }
}
