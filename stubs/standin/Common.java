// Part of the stand-in backend: dictionaries, app version and download, start-up log, coupon pop-up, module config, H5 pages, banners.
package standin;

public final class Common {

    private final StandInServer server;

    Common(StandInServer server) {
        this.server = server;
    }
}
