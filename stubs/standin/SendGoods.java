// Part of the stand-in backend: send-goods centre, transport contracts and invoices.
package standin;

import static standin.StandInServer.rec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The send-goods centre: goods sources it publishes (kept by Freight with the other goods sources; the centre adds
 * whether one is same-city and the driver and vehicle it is assigned to) and the waybills made for assigned ones; the
 * transport agreements users accept with drivers (registered in Cars); and invoices: a user's saved invoice details, the settlements waiting for an invoice
 * (made by the platform's settlement: seeded with {@link #addSettlement}) and the invoices issued for them.
 */
public final class SendGoods {

    private final StandInServer server;
    /** What the send-goods centre adds to a goods source it publishes (kept by Freight), by source id. */
    private final Map<String, Map<String, Object>> assigned = new LinkedHashMap<>();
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
                "gmtCreate", Cars.now(), "invoicingStatus", "0"));
        return orderNo;
    }

    private synchronized Object publish(StandInServer.Req r) {
        String userId = user(r.get("userId")).userId;
        String driverId = r.get("driverId");
        if (!driverId.isEmpty()) {
            if (!server.area(Cars.class).vehicle(r.get("vehicleNumber")).get("driverId").equals(driverId)) {
                throw new StandInServer.Refused("司机与车辆不符");
            }
            if (!signed(userId, driverId)) {
                throw new StandInServer.Refused("请先与司机签署电子合同");
            }
        }
        String id = server.area(Freight.class).addGoodsSource(userId, r.params);
        if ("1".equals(r.get("isTemplate"))) {
            server.area(Freight.class).addTemplate(userId, r.params);
        }
        assigned.put(id, rec("isSameCity", r.get("isSameCity"), "freightStatus", r.get("freightStatus"), "driverId", driverId,
                "vehicleNumber", r.get("vehicleNumber")));
        return rec("freightInfoId", id);
    }

    /** The user's goods sources (those published elsewhere count as not same-city), newest first. */
    private synchronized Object queryGoods(StandInServer.Req r) {
        String userId = user(r.get("userId")).userId;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> s : server.area(Freight.class).sources()) {
            Map<String, Object> g = new LinkedHashMap<>(s);
            g.put("isSameCity", "0");
            if (assigned.containsKey(s.get("infoId"))) {
                g.putAll(assigned.get(s.get("infoId")));
            }
            if (g.get("userId").equals(userId) && Cars.matches(g.get("isSameCity"), r.get("isSameCity"))
                    && Cars.matches(g.get("fromCode"), r.get("fromCode")) && Cars.matches(g.get("toCode"), r.get("toCode"))
                    && Cars.matches(g.get("goodsName"), r.get("goodsName")) && Cars.matches(g.get("vehicleType"), r.get("vehicleType"))
                    && Cars.matches(g.get("vehicleLength"), r.get("vehicleLength"))) {
                rows.add(g);
            }
        }
        return Cars.page(rows, r);
    }

    /** The waybill of a goods source published with a driver, carried by that driver's vehicle; it joins the waybill list. */
    private synchronized Object createWaybill(StandInServer.Req r) {
        String userId = user(r.get("deliverUserId")).userId;
        Map<String, Object> source = null;
        for (Map<String, Object> s : server.area(Freight.class).sources()) {
            if (s.get("infoId").equals(r.get("freightInfoId")) && s.get("userId").equals(userId)) {
                source = s;
            }
        }
        Map<String, Object> a = assigned.get(r.get("freightInfoId"));
        if (source == null || a == null || !a.get("driverId").equals(r.get("driverId"))
                || !a.get("vehicleNumber").equals(r.get("vehicleNumber"))) {
            throw new StandInServer.Refused("货源未指派该司机");
        }
        if (a.containsKey("waybillNo")) {
            throw new StandInServer.Refused("该货源已生成运单");
        }
        Map<String, Object> v = server.area(Cars.class).vehicle(r.get("vehicleNumber"));
        Map<String, Object> w = new LinkedHashMap<>(r.params);
        w.put("userId", userId);
        w.put("fromPlace", source.get("fromPlace"));
        w.put("toPlace", source.get("toPlace"));
        w.put("orderTime", Cars.now());
        w.put("driverName", v.get("driverName"));
        w.put("driverPhone", v.get("driverPhone"));
        a.put("waybillNo", server.area(Waybills.class).add(w));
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
        Map<String, Object> d = server.area(Cars.class).driver(r.get("driverId"));
        return rec("agreementName", "货物运输协议", "content", "<p>托运方：" + u.nickName + "（" + u.mobile + "）</p><p>承运方：" + d.get("driverName")
                + "（" + d.get("driverPhone") + "）</p><p>承运方按托运方发布的货源装货，将货物完好运至目的地；托运方按约定运价结算运费。</p>");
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
        return Cars.page(rows, r);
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
            info = rec("id", String.format("KP%08d", nextId++), "userId", userId, "gmtCreate", Cars.now());
            invoiceInfo.put(userId, info);
        }
        for (String k : new String[]{"invoiceHead", "taxNo", "phone", "address", "bankName", "bankAccountNo"}) {
            info.put(k, r.get(k));
        }
        info.put("gmtModified", Cars.now());
        settle.put("invoicingStatus", "1");
        invoices.add(rec("id", String.format("FP%08d", nextId++), "invoiceNo", String.format("%08d", nextId++), "userId", userId,
                "deliveryNo", settle.get("orderNo"), "invoiceHead", r.get("invoiceHead"), "taxpayerNo", r.get("taxNo"),
                "taxpayerPhone", r.get("phone"), "taxpayerAddress", r.get("address"), "invoicingMoney", settle.get("settleMoney"),
                "invoicingDate", Cars.now(), "status", "1"));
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
        return Cars.page(rows, r);
    }

    private Accounts.User user(String userId) {
        return server.area(Accounts.class).user(userId);
    }
}
