// Part of the stand-in backend: waybills through their states (to load, to receive, to settle, completed) with their note photos.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.rec;

/**
 * Waybills are flat records under the names the app sends and reads (createWaybill's fields, then weights, times, photos
 * and settlement). Status "1" to be loaded, "2" to be received, "3" to be settled, "4" completed; a query for status "0"
 * lists them all. settleStatus "0" not applied, "1" applied, "2" paid.
 */
public final class Waybills {

    private static final String[] STATUS_NAMES = {"", "待装货", "待收货", "待结算", "已完成"};
    private static final String[] SETTLE_NAMES = {"未申请结算", "已申请结算", "已结清"};

    private final StandInServer server;
    private final List<Map<String, Object>> waybills = new ArrayList<>();
    private int nextNo = 1;
    private int nextPhoto = 1;

    Waybills(StandInServer server) {
        this.server = server;
        server.on("freight/waybill/myself/query", this::query);
        server.on("freight/waybill/get", r -> info(mine(r)));
        server.on("freight/waybill/loadinginfo/submit", r -> next(r, "1", "loading", "deliveryTime", "deliveryNotePhoto"));
        server.on("freight/waybill/receiveinfo/submit", r -> next(r, "2", "receive", "receiveTime", "receiveNotePhoto"));
        server.on("freight/waybill/settle/applyfor/submit", this::applySettle);
    }

    /**
     * Adds a new waybill (fields as the waybill entities name them: deliverUserId is the broker whose list shows it,
     * fromPlace/toPlace the place names, loadingAreaCode/receiveAreaCode the codes a search filters by) in the first
     * state, "1" (to be loaded), and returns its number.
     */
    public synchronized String add(Map<String, Object> fields) {
        Map<String, Object> w = new LinkedHashMap<>(fields);
        String no = String.format("YD%08d", nextNo++);
        w.put("waybillNo", no);
        w.put("status", "1");
        w.putIfAbsent("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        w.put("settleStatus", "0");
        waybills.add(w);
        return no;
    }

    public synchronized List<Map<String, Object>> all() {
        return new ArrayList<>(waybills);
    }

    /** The platform pays an applied settlement (another party's part): the waybill is completed ("3" -> "4"). */
    public synchronized void pay(String waybillNo) {
        Map<String, Object> w = find(waybillNo);
        if (!"3".equals(w.get("status")) || !"1".equals(w.get("settleStatus"))) {
            throw new StandInServer.Refused("未申请结算");
        }
        w.put("actualPayMoney", money(w).get("unActualPayMoney"));
        w.put("settleStatus", "2");
        w.put("status", "4");
    }

    private synchronized Object query(StandInServer.Req r) {
        server.area(Accounts.class).user(r.get("userId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = waybills.size() - 1; i >= 0; i--) {
            Map<String, Object> w = waybills.get(i);
            String status = r.get("status");
            if (r.get("userId").equals(w.get("deliverUserId"))
                    && (status.isEmpty() || status.equals("0") || status.equals(w.get("status")))
                    && matches(r.get("fromCode"), s(w, "loadingAreaCode"), false)
                    && matches(r.get("toCode"), s(w, "receiveAreaCode"), false)
                    && matches(r.get("goodsClassificationCode"), s(w, "goodsClassificationCode"), false)
                    && matches(r.get("waybillNo"), s(w, "waybillNo"), true)
                    && matches(r.get("driverName"), s(w, "driverName"), true)
                    && matches(r.get("vehicleNumber"), s(w, "vehicleNumber"), true)
                    && s(w, "orderTime").startsWith(r.get("waybillCreateTime").trim().replace('/', '-'))) {
                rows.add(w);
            }
        }
        int size = Math.max(1, r.getInt("pageSize", 10));
        int from = Math.max(0, (r.getInt("pageNum", 1) - 1) * size);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> w : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))) {
            Map<String, Object> m = money(w);
            list.add(rec("waybillNo", w.get("waybillNo"), "status", w.get("status"), "statusName", statusName(w),
                    "orderTime", w.get("orderTime"), "driverName", w.get("driverName"), "driverPhone", w.get("driverPhone"),
                    "vehicleNumber", w.get("vehicleNumber"), "fromPlace", w.get("fromPlace"), "toPlace", w.get("toPlace"),
                    "goodsName", w.get("goodsName"), "loadingWeight", w.get("loadingWeight"), "price", w.get("price"),
                    "payMoney", m.get("payMoney"), "actualPayMoney", w.get("actualPayMoney")));
        }
        return rec("pages", (rows.size() + size - 1) / size, "list", list);
    }

    private static boolean matches(String wanted, String value, boolean part) {
        wanted = wanted.trim();
        return wanted.isEmpty() || (part ? value.contains(wanted) : value.equals(wanted));
    }

    private Object info(Map<String, Object> w) {
        Map<String, Object> m = money(w);
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> c : oilCards(w)) {
            cards.add(rec("cardNo", c.containsKey("oilCardNo") ? c.get("oilCardNo") : c.get("cardNo"), "money", c.get("money")));
        }
        return rec(
                "baseInfo", rec("waybillNo", w.get("waybillNo"), "status", w.get("status"), "statusName", statusName(w),
                        "fromPlace", w.get("fromPlace"), "toPlace", w.get("toPlace"), "orderTime", w.get("orderTime")),
                "loadingInfo", rec("loadingCube", w.get("loadingCube"), "loadingWeight", w.get("loadingWeight"),
                        "loadingTime", w.get("loadingTime"), "loadingLinkman", w.get("loadingLinkman"),
                        "loadingLinkphone", w.get("loadingLinkphone"), "deliveryTime", w.get("deliveryTime"),
                        "deliveryNotePhoto", w.get("deliveryNotePhoto"), "loadingAddress", w.get("loadingAddress"),
                        "loadingAreaCode", w.get("loadingAreaCode")),
                "carrierInfo", rec("vehicleNumber", w.get("vehicleNumber"), "driverName", w.get("driverName"),
                        "driverPhone", w.get("driverPhone")),
                "receiveInfo", rec("receiveAddress", w.get("receiveAddress"), "receiveNotePhoto", w.get("receiveNotePhoto"),
                        "receiveLinkman", w.get("receiveLinkman"), "receiveLinkphone", w.get("receiveLinkphone"),
                        "receiveCube", w.get("receiveCube"), "receiveWeight", w.get("receiveWeight"),
                        "receiveAreaCode", w.get("receiveAreaCode"), "realLossRate", m.get("realLossRate")),
                "goodsInfo", rec("goodsName", w.get("goodsName"), "deliverName", w.get("deliverName"),
                        "deliverPhone", w.get("deliverPhone"), "lossRate", w.get("lossRate"),
                        "goodsClassificationCode", w.get("goodsClassificationCode")),
                "settleInfo", m,
                "oilCardInfo", cards);
    }

    /** Loading ("1" -> "2") or receipt ("2" -> "3"): weight, cube, time and, from a multipart request, the note photo. */
    private synchronized Object next(StandInServer.Req r, String from, String kind, String timeField, String photoField) {
        Map<String, Object> w = mine(r);
        if (!from.equals(w.get("status"))) {
            throw new StandInServer.Refused("运单状态已变更");
        }
        BigDecimal weight = number(r.get("weight"));
        if (weight == null || weight.signum() <= 0) {
            throw new StandInServer.Refused("请输入正确的重量");
        }
        w.put(kind + "Weight", r.get("weight"));
        w.put(kind + "Cube", r.get("cube"));
        w.put(timeField, r.get(timeField));
        if (r.files.containsKey("image")) {
            w.put(photoField, photo(r.files.get("image")));
        }
        w.put("status", String.valueOf(Integer.parseInt(from) + 1));
        return rec("result", "1");
    }

    /** Settlement applied (settleStatus "0" -> "1"); new note photos replace the old ones. */
    private synchronized Object applySettle(StandInServer.Req r) {
        Map<String, Object> w = mine(r);
        if (!"3".equals(w.get("status"))) {
            throw new StandInServer.Refused("运单状态已变更");
        }
        if (!"0".equals(w.get("settleStatus"))) {
            throw new StandInServer.Refused("已提交结算申请");
        }
        if (r.get("cardNumber").trim().isEmpty() || r.get("cardHolder").trim().isEmpty() || number(r.get("lossPrice")) == null) {
            throw new StandInServer.Refused("请完善结算信息");
        }
        if (r.files.containsKey("ShippingOrederImg")) {
            w.put("deliveryNotePhoto", photo(r.files.get("ShippingOrederImg")));
        }
        if (r.files.containsKey("receiptImg")) {
            w.put("receiveNotePhoto", photo(r.files.get("receiptImg")));
        }
        if (s(w, "deliveryNotePhoto").isEmpty() || s(w, "receiveNotePhoto").isEmpty()) {
            throw new StandInServer.Refused("请选择上传装/卸货单");
        }
        w.put("cardNumber", r.get("cardNumber"));
        w.put("cardHolder", r.get("cardHolder"));
        w.put("lossDeductMoney", r.get("lossPrice"));
        if (!r.get("oilCardInfos").isEmpty()) {
            w.put("oilCardInfos", r.get("oilCardInfos"));
        }
        w.put("settleStatus", "1");
        return null;
    }

    /** Keeps an uploaded picture and serves it under a raw path; returns its URL. */
    private String photo(byte[] bytes) {
        String path = "/files/waybill/" + nextPhoto++ + ".jpg";
        server.onRaw(path, r -> new StandInServer.Raw("image/jpeg", bytes));
        return server.baseUrl() + path.substring(1);
    }

    /** The caller's own waybill named by the request; refuses any other. */
    private synchronized Map<String, Object> mine(StandInServer.Req r) {
        Map<String, Object> w = find(r.get("waybillNo"));
        if (!r.get("userId").equals(w.get("deliverUserId"))) {
            throw new StandInServer.Refused("运单不存在");
        }
        return w;
    }

    private Map<String, Object> find(String waybillNo) {
        for (Map<String, Object> w : waybills) {
            if (w.get("waybillNo").equals(waybillNo)) {
                return w;
            }
        }
        throw new StandInServer.Refused("运单不存在");
    }

    /** The settlement section: freight (payMoney) by the received (else loaded) weight; what is left to pay after prepaid, oil cards and loss. */
    private Map<String, Object> money(Map<String, Object> w) {
        BigDecimal price = orZero(s(w, "price"));
        BigDecimal loaded = number(s(w, "loadingWeight"));
        BigDecimal received = number(s(w, "receiveWeight"));
        BigDecimal payable = price.multiply(received != null ? received : loaded != null ? loaded : BigDecimal.ZERO);
        BigDecimal oil = BigDecimal.ZERO;
        for (Map<String, Object> c : oilCards(w)) {
            oil = oil.add(orZero(String.valueOf(c.get("money"))));
        }
        BigDecimal prepaid = orZero(s(w, "prepaidMoney"));
        BigDecimal loss = orZero(s(w, "lossDeductMoney"));
        BigDecimal net = payable.subtract(prepaid).subtract(oil).subtract(loss);
        String lossRate = loaded == null || received == null || loaded.signum() == 0 ? ""
                : plain(loaded.subtract(received).multiply(BigDecimal.valueOf(1000)).divide(loaded, 2, RoundingMode.HALF_UP)) + "‰";
        int settle = Integer.parseInt(s(w, "settleStatus"));
        return rec("payableMoney", plain(payable), "payMoney", plain(payable), "prepaidMoney", plain(prepaid), "price", s(w, "price"),
                "oilMoney", plain(oil), "lossDeductMoney", plain(loss), "actualPayMoney", w.get("actualPayMoney"),
                "unActualPayMoney", settle == 2 ? "0" : plain(net), "settleStatus", String.valueOf(settle),
                "settleStatusName", SETTLE_NAMES[settle], "realLossRate", lossRate);
    }

    private static List<Map<String, Object>> oilCards(Map<String, Object> w) {
        String json = s(w, "oilCardInfos");
        if (json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<Map<String, Object>> cards = new Gson().fromJson(json, new TypeToken<List<Map<String, Object>>>() { }.getType());
        return cards == null ? new ArrayList<>() : cards;
    }

    private static String statusName(Map<String, Object> w) {
        return STATUS_NAMES[Integer.parseInt(s(w, "status"))];
    }

    private static String s(Map<String, Object> w, String key) {
        Object v = w.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    private static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal orZero(String s) {
        BigDecimal n = number(s);
        return n == null ? BigDecimal.ZERO : n;
    }

    private static String plain(BigDecimal n) {
        return n.stripTrailingZeros().toPlainString();
    }
}
