// Part of the stand-in backend: users, SMS codes, login, registration, passwords, mobile, feedback, profile and real-name verification.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Accounts {

    /** A user as the server keeps it; the non-transient fields are what "user/get" answers. */
    public static final class User {
        public String userId;
        public String accountName;
        public String type;
        public String typeName;
        public String authType = "";
        public String authTypeName = "";
        public String isAuth = "0";
        public String isAuthName = "未认证";
        public String nickName;
        public String mobile;
        public String couponInfo = "";
        public String shareInfo = "";
        public String invitationCode;
        transient String password = "";
        transient String payPassword = "";
    }

    private final StandInServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private int nextId = 1001;

    Accounts(StandInServer server) {
        this.server = server;
        server.on("user/get", r -> user(r.get("userId")));
    }

    /** Adds a registered user (as if they had registered earlier) and returns it. */
    public synchronized User addUser(String mobile, String userType) {
        User u = new User();
        u.userId = String.valueOf(nextId++);
        u.mobile = mobile;
        u.accountName = mobile;
        u.nickName = mobile;
        u.type = userType;
        u.typeName = userType;
        u.invitationCode = "INV" + u.userId;
        users.put(u.userId, u);
        return u;
    }

    /** The user with this id; refuses the call when there is none. */
    public synchronized User user(String userId) {
        User u = users.get(userId);
        if (u == null) {
            throw new StandInServer.Refused("用户不存在");
        }
        return u;
    }

    public synchronized User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }
}
