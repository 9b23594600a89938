// Part of the stand-in backend: users, SMS codes, login, registration, passwords, mobile, feedback, profile and real-name verification.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.StandInServer.rec;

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

    /** A real-name verification of one user and type ("1" person, "2" company), as "user/auth/info" answers it. */
    public static final class Auth {
        public String status = "0";
        public String statusName = "未认证";
        /** The JSON text of {name, num}. */
        public String data;
        transient String name;
        transient String num;
        transient int images;
    }

    /** One piece of feedback sent through "common/question/save". */
    public static final class Question {
        public String userId;
        public String question;
        public String linkMan;
        public String mobile;
    }

    /** The roles a new user may register as (IsRegistRes.userType). */
    static final List<Map<String, Object>> ROLES = Arrays.asList(rec("code", "1", "name", "货运经纪人"), rec("code", "2", "name", "物流企业"));
    private static final String[] STATUS_NAMES = {"未认证", "审核中", "已认证", "认证未通过"};

    private final StandInServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Auth> auths = new HashMap<>();
    private final List<Question> questions = new ArrayList<>();
    private final Random random = new Random();
    private String walletModuleIsShow = "1";
    private int nextId = 1001;

    Accounts(StandInServer server) {
        this.server = server;
        server.on("user/get", r -> user(r.get("userId")));
        server.on("user/mobile/registered", r -> rec("isExist", byMobile(r.get("mobile")) != null, "userType", ROLES));
        server.on("common/send/dynamiccode", r -> sendCode(r.get("mobile"), r.get("codeType")));
        server.on("user/login", this::login);
        server.on("user/join", this::join);
        server.on("user/changepwd", this::changePassword);
        server.on("user/replace/mobile", this::replaceMobile);
        server.on("user/setting/info", this::updateInfo);
        server.on("common/question/save", this::saveQuestion);
        server.on("common/module/config", r -> rec("walletModuleIsShow", walletModuleIsShow));
        server.on("user/auth/info", r -> {
            user(r.get("userId"));
            return Collections.singletonList(auth(r.get("userId"), r.get("authType")));
        });
        server.on("user/auth/idcard", r -> submitAuth(r, r.get("authType")));
        server.on("user/auth/businesslicense", r -> submitAuth(r, "2"));
        // Recognising a document needs an OCR engine, which is not here: nothing is recognised.
        server.on("common/idcard/recg", r -> rec());
        server.on("common/business/recg", r -> rec());
        page("protocol.html", "用户协议", "使用本应用即表示您同意本协议。");
        page("about_us.html", "关于我们", "配货、找车、运输、结算一站式物流服务。");
        page("share_download.html", "下载应用", "邀请码：");
        page("share_login.html", "注册登录", "邀请码：");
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
        for (Map<String, Object> role : ROLES) {
            if (role.get("code").equals(userType)) {
                u.typeName = (String) role.get("name");
            }
        }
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

    /** The SMS code last sent to this mobile for this code type (what the user reads on the phone); null when none. */
    public synchronized String smsCode(String mobile, String codeType) {
        return codes.get(mobile + "/" + codeType);
    }

    /** Whether the app's wallet module is on ("common/module/config"). */
    public synchronized void showWallet(boolean shown) {
        walletModuleIsShow = shown ? "1" : "0";
    }

    /** The feedback received so far, oldest first. */
    public synchronized List<Question> questions() {
        return new ArrayList<>(questions);
    }

    /** The verification of this user and type ("1" person, "2" company); status "0" when none was submitted. */
    public synchronized Auth auth(String userId, String authType) {
        Auth a = auths.get(userId + "/" + authType);
        return a == null ? new Auth() : a;
    }

    /** The reviewing staff's decision on a submitted verification: passed (the user becomes verified) or rejected. */
    public synchronized void review(String userId, String authType, boolean pass) {
        Auth a = auths.get(userId + "/" + authType);
        if (a == null || !"1".equals(a.status)) {
            throw new IllegalStateException("no verification waiting for review");
        }
        status(a, pass ? "2" : "3");
        if (pass) {
            User u = user(userId);
            u.isAuth = "1";
            u.isAuthName = STATUS_NAMES[2];
        }
    }

    private synchronized Object sendCode(String mobile, String codeType) {
        if (mobile.isEmpty() || codeType.isEmpty()) {
            throw new StandInServer.Refused("手机号不能为空");
        }
        // Only registration (and the change of mobile, which shares its type) may send to an unknown number.
        if (!"1".equals(codeType) && byMobile(mobile) == null) {
            throw new StandInServer.Refused("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile + "/" + codeType, code);
        // There is no SMS gateway here: the message goes to the console the stand-in runs in.
        System.out.println("SMS to " + mobile + ": " + code);
        return null;
    }

    /** Checks the code sent to the mobile for one of the types, and uses it up. */
    private void checkCode(String mobile, String code, String... types) {
        for (String type : types) {
            String key = mobile + "/" + type;
            if (!code.isEmpty() && code.equals(codes.get(key))) {
                codes.remove(key);
                return;
            }
        }
        throw new StandInServer.Refused("验证码错误");
    }

    private static Map<String, Object> loggedIn(User u) {
        return rec("userId", u.userId, "settingPwd", String.valueOf(u.password.isEmpty()));
    }

    private synchronized Object login(StandInServer.Req r) {
        String name = r.get("loginName");
        if ("2".equals(r.get("loginType"))) {
            User u = byMobile(name);
            if (u == null) {
                throw new StandInServer.Refused("该手机号未注册");
            }
            checkCode(name, r.get("password"), "2");
            return loggedIn(u);
        }
        for (User u : users.values()) {
            if ((u.mobile.equals(name) || name.equals(u.accountName)) && !u.password.isEmpty() && u.password.equals(r.get("password"))) {
                return loggedIn(u);
            }
        }
        throw new StandInServer.Refused("账号或密码错误");
    }

    private synchronized Object join(StandInServer.Req r) {
        String mobile = r.get("mobile");
        if (byMobile(mobile) != null) {
            throw new StandInServer.Refused("该手机号已注册");
        }
        if (ROLES.stream().noneMatch(role -> role.get("code").equals(r.get("userType")))) {
            throw new StandInServer.Refused("请选择角色");
        }
        checkCode(mobile, r.get("vCode"), "1");
        User u = addUser(mobile, r.get("userType"));
        u.password = r.get("password");
        return loggedIn(u);
    }

    private synchronized Object changePassword(StandInServer.Req r) {
        User u = user(r.get("userId"));
        if (!u.mobile.equals(r.get("mobile"))) {
            throw new StandInServer.Refused("手机号与账号不符");
        }
        if (r.get("pwd").isEmpty()) {
            throw new StandInServer.Refused("请输入新的密码");
        }
        checkCode(u.mobile, r.get("dynamicCode"), "3");
        u.password = r.get("pwd");
        return null;
    }

    private synchronized Object replaceMobile(StandInServer.Req r) {
        User u = user(r.get("userId"));
        String mobile = r.get("mobile");
        if (mobile.isEmpty() || byMobile(mobile) != null) {
            throw new StandInServer.Refused("该账号已注册，不可使用");
        }
        // The code goes to the number being replaced: first sent with type "1", resent with type "5".
        checkCode(u.mobile, r.get("dynamicCode"), "5", "1");
        if (u.accountName.equals(u.mobile)) {
            u.accountName = mobile;
        }
        u.mobile = mobile;
        return null;
    }

    private synchronized Object updateInfo(StandInServer.Req r) {
        User u = user(r.get("userId"));
        if (!r.get("pwd").isEmpty()) {
            u.password = r.get("pwd");
        }
        if (!r.get("nickname").isEmpty()) {
            u.nickName = r.get("nickname");
        }
        return null;
    }

    private synchronized Object saveQuestion(StandInServer.Req r) {
        user(r.get("userId"));
        String text = r.get("question").trim();
        if (text.isEmpty() || text.length() > 200) {
            throw new StandInServer.Refused("请输入200字以内的问题");
        }
        Question q = new Question();
        q.userId = r.get("userId");
        q.question = text;
        q.linkMan = r.get("linkMan");
        q.mobile = r.get("mobile");
        questions.add(q);
        return null;
    }

    private synchronized Object submitAuth(StandInServer.Req r, String authType) {
        User u = user(r.get("userId"));
        String name = r.get("name").trim();
        String num = r.get("num").trim();
        if (!"1".equals(authType) && !"2".equals(authType)) {
            throw new StandInServer.Refused("认证类型错误");
        }
        if (name.isEmpty() || num.isEmpty()) {
            throw new StandInServer.Refused("请填写名称和证件号码");
        }
        if (r.files.isEmpty() && r.get("ocrInfo").isEmpty()) {
            throw new StandInServer.Refused("请上传证件照片");
        }
        Auth a = auth(u.userId, authType);
        if ("1".equals(a.status) || "2".equals(a.status)) {
            throw new StandInServer.Refused("1".equals(a.status) ? "认证审核中，请勿重复提交" : "已认证");
        }
        a.name = name;
        a.num = num;
        a.images = r.files.size();
        a.data = server.json(rec("name", name, "num", num));
        status(a, "1");
        auths.put(u.userId + "/" + authType, a);
        u.authType = authType;
        u.authTypeName = "1".equals(authType) ? "个人" : "企业";
        return rec("status", a.status, "statusName", a.statusName);
    }

    private static void status(Auth a, String status) {
        a.status = status;
        a.statusName = STATUS_NAMES[Integer.parseInt(status)];
    }

    /** A plain H5 page under /mobile/; the share pages show the invitation code they are opened with. */
    private void page(String file, String title, String text) {
        server.onRaw("/mobile/" + file, r -> new StandInServer.Raw("text/html; charset=utf-8",
                ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text
                        + r.get("invitationCode").replace("<", "&lt;") + "</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    /** Checks the SMS code last sent to the mobile for the code type and uses it up; refuses a wrong code. */
    public synchronized void useCode(String mobile, String codeType, String code) {
        checkCode(mobile, code, codeType);
    }
}
