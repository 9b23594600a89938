// Part of the stand-in backend: dictionaries, app version and download, start-up log, first-login coupon pop-up.
package standin;

import static standin.StandInServer.rec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Common {

    /** The app's own version (android:versionCode in its manifest): the latest one until a newer one is published. */
    public static final String APP_VERSION_CODE = "1";

    /** Provinces, each with its cities: code, name, then code, name per city (administrative division codes). */
    private static final String[][] AREAS = {
            {"370000", "山东省", "370100", "济南市", "370200", "青岛市", "370300", "淄博市", "370600", "烟台市", "370700", "潍坊市"},
            {"320000", "江苏省", "320100", "南京市", "320200", "无锡市", "320300", "徐州市", "320500", "苏州市"},
            {"130000", "河北省", "130100", "石家庄市", "130200", "唐山市", "130600", "保定市"},
            {"410000", "河南省", "410100", "郑州市", "410300", "洛阳市", "410700", "新乡市"},
            {"440000", "广东省", "440100", "广州市", "440300", "深圳市", "440600", "佛山市", "441900", "东莞市"},
    };

    private static final String[] CAR_TYPES = {"01", "平板车", "02", "高栏车", "03", "厢式车", "04", "冷藏车", "05", "自卸车",
            "06", "集装箱车"};

    /** The name an area code or a car type code has in the dictionaries; the code itself when it has none. */
    public static String name(String code) {
        for (String[] list : AREAS) {
            for (int i = 0; i + 1 < list.length; i += 2) {
                if (list[i].equals(code)) {
                    return list[i + 1];
                }
            }
        }
        for (int i = 0; i + 1 < CAR_TYPES.length; i += 2) {
            if (CAR_TYPES[i].equals(code)) {
                return CAR_TYPES[i + 1];
            }
        }
        return code;
    }

    private final StandInServer server;
    private Map<String, Object> latest = rec("versionCode", APP_VERSION_CODE, "releaseInfo", "", "downloadUrl", "", "forcedUpdate", 0);
    private final List<Map<String, Object>> startupLogs = new ArrayList<>();
    private String firstLoginCouponName;
    private String firstLoginCouponAmount;
    private final Map<String, Mall.Coupon> firstLoginCoupons = new HashMap<>();

    Common(StandInServer server) {
        this.server = server;
        server.on("common/codes/area/list", r -> areas());
        server.on("common/codes/goodstype/list", r -> codes("01", "普通货物", "02", "钢材", "03", "建材", "04", "煤炭", "05", "粮食",
                "06", "机械设备", "07", "日用百货"));
        server.on("common/codes/cartype/list", r -> codes(CAR_TYPES));
        server.on("common/codes/carlength/list", r -> codes("01", "4.2", "02", "6.8", "03", "7.6", "04", "9.6", "05", "13",
                "06", "17.5"));
        server.on("common/latest/version", r -> latest());
        server.on("user/startup/log/save", this::saveStartupLog);
        server.on("user/coupon/alert", r -> couponAlert(r.get("userId")));
    }

    /** The names of an area code's province and city, e.g. "山东省 济南市" for 370100 ("" for an unknown code). */
    static String areaName(String code) {
        for (String[] p : AREAS) {
            for (int i = 0; i + 1 < p.length; i += 2) {
                if (p[i].equals(code)) {
                    return i == 0 ? p[1] : p[1] + " " + p[i + 1];
                }
            }
        }
        return "";
    }

    private static List<Map<String, Object>> areas() {
        List<Map<String, Object>> provinces = new ArrayList<>();
        for (String[] p : AREAS) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (int i = 2; i + 1 < p.length; i += 2) {
                cities.add(rec("code", p[i], "name", p[i + 1], "level", 2, "subList", null));
            }
            provinces.add(rec("code", p[0], "name", p[1], "level", 1, "subList", cities));
        }
        return provinces;
    }

    private static List<Map<String, Object>> codes(String... codeName) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i + 1 < codeName.length; i += 2) {
            list.add(rec("code", codeName[i], "name", codeName[i + 1]));
        }
        return list;
    }

    private synchronized Map<String, Object> latest() {
        return latest;
    }

    /**
     * Publishes a newer version of the app: "common/latest/version" names it from now on, and its APK (these bytes) is
     * served at the download URL it gives. forcedUpdate 1 leaves the user no choice but to update.
     */
    public synchronized void publishVersion(String versionCode, String releaseInfo, int forcedUpdate, byte[] apk) {
        String path = "/download/broker-" + versionCode + ".apk";
        server.onRaw(path, r -> new StandInServer.Raw("application/vnd.android.package-archive", apk));
        latest = rec("versionCode", versionCode, "releaseInfo", releaseInfo, "downloadUrl", server.baseUrl() + path.substring(1),
                "forcedUpdate", forcedUpdate);
    }

    private synchronized Object saveStartupLog(StandInServer.Req r) {
        server.area(Accounts.class).user(r.get("userId"));
        startupLogs.add(rec("userId", r.get("userId"), "source", r.get("source"), "version", r.get("version"),
                "mobileModel", r.get("mobileModel")));
        return null;
    }

    /** The start-up logs saved so far (userId, source, version, mobileModel), oldest first. */
    public synchronized List<Map<String, Object>> startupLogs() {
        return new ArrayList<>(startupLogs);
    }

    /**
     * Offers a coupon to each user at their first login (the first coupon alert the app asks for them): the mall gives
     * it to the user then, not yet taken.
     */
    public synchronized void offerFirstLoginCoupon(String couponName, String amount) {
        firstLoginCouponName = couponName;
        firstLoginCouponAmount = amount;
    }

    /** The coupon the user was given at their first login (null for none). */
    public synchronized Mall.Coupon firstLoginCoupon(String userId) {
        return firstLoginCoupons.get(userId);
    }

    /** isFirstLogin on the user's first alert (their first login), and only with a coupon on offer: the app's pop-up shows one. */
    private synchronized Object couponAlert(String userId) {
        server.area(Accounts.class).user(userId);
        if (firstLoginCoupons.containsKey(userId) || firstLoginCouponName == null) {
            firstLoginCoupons.putIfAbsent(userId, null);
            return rec("isFirstLogin", false, "userECoupon", null);
        }
        Mall.Coupon c = server.area(Mall.class).addCoupon(userId, firstLoginCouponName, firstLoginCouponAmount);
        firstLoginCoupons.put(userId, c);
        return rec("isFirstLogin", true, "userECoupon", rec("couponId", c.couponId, "amountMony", c.amountMony));
    }
}
