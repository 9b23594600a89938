// Part of the stand-in backend: users, SMS codes, login, registration, passwords, mobile, feedback, profile and real-name verification.
package standin;

public final class Accounts {

    private final StandInServer server;

    Accounts(StandInServer server) {
        this.server = server;
    }
}
