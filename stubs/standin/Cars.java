// Part of the stand-in backend: car sources and the user's fleet.
package standin;

public final class Cars {

    private final StandInServer server;

    Cars(StandInServer server) {
        this.server = server;
    }
}
