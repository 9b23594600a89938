// Part of the stand-in backend: send-goods centre, transport contracts and invoices.
package standin;

import static standin.StandInServer.rec;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The send-goods centre's goods sources (published with or without a driver, same-city or not) and the
 * waybills made for assigned ones; the transport agreements users accept with drivers (a driver is a
 * registered user); and invoices: a user's saved invoice details, the settlements waiting for an invoice
 * (made by the platform's settlement: seeded with {@link #addSettlement}) and the invoices issued for them.
 */
public final class SendGoods {

    private final StandInServer server;
    private final List<Map<String, Object>> goods = new ArrayList<>();
    private final Set<String> signed = new HashSet<>();
    private final Map<String, Map<String, Object>> invoiceInfo = new LinkedHashMap<>();
    private final List<Map<String, Object>> settles = new ArrayList<>();
    private final List<Map<String, Object>> invoices = new ArrayList<>();
    private int nextId = 1;

    SendGoods(StandInServer server) {
        this.server = server;
        server.on("freight/sendgoods/publish", this::publish);
        server.on("freight/sendgoods/myself/query", this::queryGoods);
        server.on("freight/sendgoods/waybill/create", this::createWaybill);
        server.on("freight/agreement/sign/get", r -> rec("isSignFreightAgreement", String.valueOf(signed(r.get("userId"), r.get("driverId")))));
        server.on("freight/agreement/get", this::agreement);
        server.on("freight/agreement/accept", this::accept);
        server.on("user/invoice/query", this::queryInvoices);
        server.on("user/invoice/settle/query", this::querySettles);
        server.on("user/invoice/info/get", this::userInvoice);
        server.on("user/invoice/apply", this::applyInvoice);
    }

    /** A settlement paid out for {@code userId} that still waits for its invoice (the platform makes these); returns its order number. */
    public synchronized String addSettlement(String userId, String settleMoney, String payeeName, String payeeBankName, String payeeBankcardNo) {
        String orderNo = String.format("JS%08d", nextId++);
        settles.add(rec("orderNo", orderNo, "settleUserId", userId, "settleMoney", settleMoney, "invoiceMoney", settleMoney,
                "payeeName", payeeName, "payeeBankName", payeeBankName, "payeeBankcardNo", payeeBankcardNo,
                "gmtCreate", now(), "invoicingStatus", "0"));
        return orderNo;
    }

    /** The goods sources published so far, oldest first. */
    public synchronized List<Map<String, Object>> goods() {
        return new ArrayList<>(goods);
    }

    private synchronized Object publish(StandInServer.Req r) {
        user(r.get("userId"));
        String driverId = r.get("driverId");
        if (!driverId.isEmpty() && !signed(r.get("userId"), driverId)) {
            throw new StandInServer.Refused("请先与司机签署电子合同");
        }
        Map<String, Object> g = new LinkedHashMap<>(r.params);
        g.put("infoId", String.format("HY%08d", nextId++));
        g.put("fromPlace", r.get("fromCode"));
        g.put("toPlace", r.get("toCode"));
        g.put("vehicleTypeName", r.get("vehicleType"));
        g.put("freightStatus", driverId.isEmpty() ? "未抢单" : "已派单");
        g.put("publishTime", now());
        goods.add(g);
        return rec("freightInfoId", g.get("infoId"));
    }

    private synchronized Object queryGoods(StandInServer.Req r) {
        user(r.get("userId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (g.get("userId").equals(r.get("userId")) && matches(r, g, "isSameCity") && matches(r, g, "fromCode")
                    && matches(r, g, "toCode") && matches(r, g, "goodsName") && matches(r, g, "vehicleType")
                    && matches(r, g, "vehicleLength")) {
                rows.add(g);
            }
        }
        Collections.reverse(rows);
        return page(rows, r);
    }

    /** An empty filter matches all; otherwise one of its comma-separated values is one of the record's. */
    private static boolean matches(StandInServer.Req r, Map<String, Object> g, String key) {
        if (r.get(key).isEmpty()) {
            return true;
        }
        List<String> have = Arrays.asList(String.valueOf(g.get(key)).split(","));
        for (String v : r.get(key).split(",")) {
            if (have.contains(v)) {
                return true;
            }
        }
        return false;
    }

    private synchronized Object createWaybill(StandInServer.Req r) {
        Map<String, Object> g = null;
        for (Map<String, Object> x : goods) {
            if (x.get("infoId").equals(r.get("freightInfoId")) && x.get("userId").equals(r.get("deliverUserId"))) {
                g = x;
            }
        }
        if (g == null) {
            throw new StandInServer.Refused("货源不存在");
        }
        if (g.containsKey("waybillNo")) {
            throw new StandInServer.Refused("该货源已生成运单");
        }
        user(r.get("driverId"));
        Map<String, Object> w = new LinkedHashMap<>(r.params);
        w.put("fromPlace", g.get("fromPlace"));
        w.put("toPlace", g.get("toPlace"));
        w.put("orderTime", now());
        g.put("waybillNo", server.area(Waybills.class).add(w));
        return null;
    }

    /** Whether {@code userId} has accepted the transport agreement with {@code driverId}. */
    public synchronized boolean signed(String userId, String driverId) {
        return signed.contains(userId + "/" + driverId);
    }

    private Object agreement(StandInServer.Req r) {
        Accounts.User u = user(r.get("userId"));
        if (r.get("driverId").isEmpty()) {
            throw new StandInServer.Refused("参数有误");
        }
        Accounts.User d = user(r.get("driverId"));
        return rec("agreementName", "货物运输协议", "content", "<p>托运方：" + u.nickName + "（" + u.mobile + "）</p><p>承运方：" + d.nickName
                + "（" + d.mobile + "）</p><p>承运方按托运方发布的货源装货，将货物完好运至目的地；托运方按约定运价结算运费。</p>");
    }

    private synchronized Object accept(StandInServer.Req r) {
        agreement(r);
        signed.add(r.get("userId") + "/" + r.get("driverId"));
        return null;
    }

    private synchronized Object querySettles(StandInServer.Req r) {
        user(r.get("userId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : settles) {
            if (s.get("settleUserId").equals(r.get("userId")) && s.get("invoicingStatus").equals("0")) {
                rows.add(s);
            }
        }
        return page(rows, r);
    }

    private synchronized Object userInvoice(StandInServer.Req r) {
        user(r.get("userId"));
        return invoiceInfo.get(r.get("userId"));
    }

    private synchronized Object applyInvoice(StandInServer.Req r) {
        String userId = r.get("userId");
        user(userId);
        Map<String, Object> settle = null;
        for (Map<String, Object> s : settles) {
            if (s.get("orderNo").equals(r.get("orderNo")) && s.get("settleUserId").equals(userId) && s.get("invoicingStatus").equals("0")) {
                settle = s;
            }
        }
        if (settle == null) {
            throw new StandInServer.Refused("结算单不存在或已开票");
        }
        Map<String, Object> info = invoiceInfo.get(userId);
        if (!r.get("invoiceId").isEmpty() && (info == null || !info.get("id").equals(r.get("invoiceId")))) {
            throw new StandInServer.Refused("开票信息不存在");
        }
        if (info == null) {
            info = rec("id", String.format("KP%08d", nextId++), "userId", userId, "gmtCreate", now());
            invoiceInfo.put(userId, info);
        }
        for (String k : new String[]{"invoiceHead", "taxNo", "phone", "address", "bankName", "bankAccountNo"}) {
            info.put(k, r.get(k));
        }
        info.put("gmtModified", now());
        settle.put("invoicingStatus", "1");
        invoices.add(rec("id", String.format("FP%08d", nextId++), "invoiceNo", String.format("%08d", nextId++), "userId", userId,
                "deliveryNo", settle.get("orderNo"), "invoiceHead", r.get("invoiceHead"), "taxpayerNo", r.get("taxNo"),
                "taxpayerPhone", r.get("phone"), "taxpayerAddress", r.get("address"), "invoicingMoney", settle.get("settleMoney"),
                "invoicingDate", now(), "status", "1"));
        return "success";
    }

    private synchronized Object queryInvoices(StandInServer.Req r) {
        user(r.get("userId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> i : invoices) {
            String k = r.get("keyword");
            if (i.get("userId").equals(r.get("userId"))
                    && (String.valueOf(i.get("invoiceHead")).contains(k) || String.valueOf(i.get("invoiceNo")).contains(k))) {
                rows.add(i);
            }
        }
        Collections.reverse(rows);
        return page(rows, r);
    }

    private Accounts.User user(String userId) {
        return server.area(Accounts.class).user(userId);
    }

    /** The page the app asks for (pageNum from 1, pageSize rows), with the page count and total. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Req r) {
        int size = Math.max(1, r.getInt("pageSize", 10));
        int num = Math.max(1, r.getInt("pageNum", 1));
        int from = Math.min(rows.size(), (num - 1) * size);
        return rec("pageNum", num, "pages", Math.max(1, (rows.size() + size - 1) / size), "total", rows.size(),
                "list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
