// Part of the stand-in backend: goods sources, freight templates, waybill creation and driver choice.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.rec;

public final class Freight {

    /** What a goods source and a template hold, as the app sends them. */
    private static final String[] FIELDS = {"goodsName", "goodsClassificationCode", "fromCode", "toCode", "vehicleType",
            "vehicleNeedNum", "price", "lossRate", "weight", "cube", "vehicleLength", "linkman", "linkphone", "remark"};

    private final StandInServer server;
    private final List<Map<String, Object>> sources = new ArrayList<>();
    private final List<Map<String, Object>> templates = new ArrayList<>();
    private int nextId = 1;

    Freight(StandInServer server) {
        this.server = server;
        server.on("freight/freightinfo/publish", this::publish);
        server.on("freight/freightinfo/query", r -> Cars.page(filter(sources, null, r), r));
        server.on("freight/freightinfo/myself/query", r -> Cars.page(filter(sources, user(r), r), r));
        server.on("freight/freightinfo/get", r -> find(sources, r.get("infoId"), null, "货源不存在"));
        server.on("freight/freightinfo/myself/delete", r -> delete(sources, user(r), r.get("infoIds")));
        server.on("freight/infotemplate/save", this::saveTemplate);
        server.on("freight/infotemplate/myself/query", r -> Cars.page(filter(templates, user(r), r), r));
        server.on("freight/infotemplate/get", r -> find(templates, r.get("templateId"), user(r), "模板不存在"));
        server.on("freight/infotemplate/myself/delete", r -> delete(templates, user(r), r.get("templateIds")));
        server.on("freight/waybill/init", this::initWaybill);
        server.on("freight/waybill/choose/driver", r -> cars().vehiclesOf(r.get("mobile")));
        server.on("freight/waybill/create", this::createWaybill);
    }

    private Cars cars() {
        return server.area(Cars.class);
    }

    /** The id of the known user the request names; refuses an unknown one. */
    private String user(StandInServer.Req r) {
        return server.area(Accounts.class).user(r.get("userId")).userId;
    }

    private Map<String, Object> record(StandInServer.Req r, String id) {
        return record(r.params, user(r), id);
    }

    private Map<String, Object> record(Map<String, String> p, String userId, String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("infoId", id);
        m.put("templateId", id);
        m.put("userId", userId);
        for (String f : FIELDS) {
            m.put(f, p.containsKey(f) ? p.get(f) : "");
        }
        if (m.get("goodsName").equals("") || m.get("fromCode").equals("") || m.get("toCode").equals("")) {
            throw new StandInServer.Refused("请完善货源信息");
        }
        m.put("fromPlace", names((String) m.get("fromCode")));
        m.put("toPlace", names((String) m.get("toCode")));
        m.put("vehicleTypeName", names((String) m.get("vehicleType")));
        m.put("publishTime", Cars.now());
        return m;
    }

    /** The dictionary names of comma-separated codes. */
    private static String names(String codes) {
        StringBuilder sb = new StringBuilder();
        for (String code : codes.split(",")) {
            sb.append(sb.length() > 0 ? "," : "").append(Common.name(code));
        }
        return sb.toString();
    }

    /** A goods source a broker published earlier (fields as the publish call names them); returns its id. */
    public synchronized String addGoodsSource(String userId, Map<String, String> fields) {
        return add(sources, "F", userId, fields);
    }

    /** A template a broker saved earlier (fields as the save call names them); returns its id. */
    public synchronized String addTemplate(String userId, Map<String, String> fields) {
        return add(templates, "T", userId, fields);
    }

    private String add(List<Map<String, Object>> to, String prefix, String userId, Map<String, String> fields) {
        Map<String, Object> m = record(fields, server.area(Accounts.class).user(userId).userId, prefix + nextId++);
        to.add(0, m);
        return (String) m.get("infoId");
    }

    /** The goods sources the server keeps, newest first. */
    public synchronized List<Map<String, Object>> sources() {
        return new ArrayList<>(sources);
    }

    /** The templates the server keeps, newest first. */
    public synchronized List<Map<String, Object>> templates() {
        return new ArrayList<>(templates);
    }

    private synchronized Object publish(StandInServer.Req r) {
        Map<String, Object> m = record(r, "F" + nextId++);
        sources.add(0, m);
        if ("1".equals(r.get("isTemplate"))) {
            Map<String, Object> t = new LinkedHashMap<>(m);
            String id = "T" + nextId++;
            t.put("infoId", id);
            t.put("templateId", id);
            templates.add(0, t);
        }
        return null;
    }

    /** An empty templateId adds a template; else the user's template with that id is replaced. */
    private synchronized Object saveTemplate(StandInServer.Req r) {
        String id = r.get("templateId");
        if (id.isEmpty()) {
            templates.add(0, record(r, "T" + nextId++));
        } else {
            Map<String, Object> old = find(templates, id, user(r), "模板不存在");
            templates.set(templates.indexOf(old), record(r, id));
        }
        return null;
    }

    /** Records of the user (all users' for null) that match the request's filters, newest first. */
    private synchronized List<Map<String, Object>> filter(List<Map<String, Object>> all, String userId, StandInServer.Req r) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : all) {
            if ((userId == null || userId.equals(m.get("userId"))) && Cars.matches(m.get("fromCode"), r.get("fromCode"))
                    && Cars.matches(m.get("toCode"), r.get("toCode")) && Cars.matches(m.get("goodsName"), r.get("goodsName"))
                    && Cars.matches(m.get("goodsClassificationCode"), r.get("goodsClassificationCode"))
                    && Cars.matches(m.get("vehicleType"), r.get("vehicleType"))
                    && Cars.matches(m.get("vehicleLength"), r.get("vehicleLength"))) {
                hits.add(m);
            }
        }
        return hits;
    }

    private synchronized Map<String, Object> find(List<Map<String, Object>> all, String id, String userId, String missing) {
        for (Map<String, Object> m : all) {
            if (m.get("infoId").equals(id) && (userId == null || userId.equals(m.get("userId")))) {
                return m;
            }
        }
        throw new StandInServer.Refused(missing);
    }

    private synchronized Object delete(List<Map<String, Object>> all, String userId, String ids) {
        List<String> gone = Arrays.asList(ids.split(","));
        if (!all.removeIf(m -> userId.equals(m.get("userId")) && gone.contains(m.get("infoId")))) {
            throw new StandInServer.Refused("删除失败");
        }
        return null;
    }

    private synchronized Object initWaybill(StandInServer.Req r) {
        Map<String, Object> s = find(sources, r.get("freightInfoId"), null, "货源不存在");
        return rec("consignOrderNo", "TY" + s.get("infoId"), "loadingAreaCode", s.get("fromCode"),
                "receiveAreaCode", s.get("toCode"), "goodsClassificationCode", s.get("goodsClassificationCode"));
    }

    /** A waybill for a goods source, carried by a registered driver's vehicle; it joins the waybill list in state "1". */
    private synchronized Object createWaybill(StandInServer.Req r) {
        String userId = server.area(Accounts.class).user(r.get("deliverUserId")).userId;
        Map<String, Object> s = find(sources, r.get("freightInfoId"), userId, "货源不存在");
        Map<String, Object> v = cars().vehicle(r.get("vehicleNumber"));
        if (!v.get("driverId").equals(r.get("driverId"))) {
            throw new StandInServer.Refused("司机与车辆不符");
        }
        Map<String, Object> w = new LinkedHashMap<>(r.params);
        w.put("userId", userId);
        w.put("fromPlace", s.get("fromPlace"));
        w.put("toPlace", s.get("toPlace"));
        w.put("orderTime", Cars.now());
        w.put("driverName", v.get("driverName"));
        w.put("driverPhone", v.get("driverPhone"));
        server.area(Waybills.class).add(w);
        return null;
    }
}
