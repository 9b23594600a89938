// Part of the stand-in backend: drivers and their vehicles, car sources, the user's fleet and the home banners.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.rec;

public final class Cars {

    private final StandInServer server;
    /** Vehicles by plate, each with its driver (driverId, driverName, driverPhone): the one registry of drivers and vehicles. */
    private final Map<String, Map<String, Object>> vehicles = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> drivers = new LinkedHashMap<>();
    private final List<Map<String, Object>> carSources = new ArrayList<>();
    /** Fleet entries by user id. */
    private final Map<String, List<Map<String, Object>>> fleets = new LinkedHashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private int nextId = 1;

    Cars(StandInServer server) {
        this.server = server;
        server.on("freight/transportinfo/query", this::queryCarSources);
        server.on("freight/transportinfo/get", r -> carSource(r.get("infoId")));
        server.on("user/motorcade/myself/query", this::queryFleet);
        server.on("user/motorcade/myself/save", this::saveFleet);
        server.on("user/motorcade/myself/delete", this::deleteFleet);
        server.on("resource/driver/query/vehicle/driver", r -> vehiclesOf(r.get("mobile")));
        server.on("common/app/dynamic/content", this::banners);
    }

    // ---- seeding: what drivers and the platform create

    /** A driver registered on the platform (by the driver's own app); returns the driver id. */
    public synchronized String addDriver(String mobile, String name) {
        String id = "D" + nextId++;
        drivers.put(mobile, rec("driverId", id, "driverName", name, "driverPhone", mobile));
        return id;
    }

    /** A vehicle of a registered driver. */
    public synchronized void addVehicle(String driverMobile, String vehicleNumber, String vehicleType, String vehicleTypeName,
                                        String vehicleLength, String tonnage) {
        Map<String, Object> d = drivers.get(driverMobile);
        if (d == null) {
            throw new IllegalArgumentException("no driver " + driverMobile);
        }
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.putAll(rec("vehicleNumber", vehicleNumber, "vehicleType", vehicleType, "vehicleTypeName", vehicleTypeName,
                "vehicleLength", vehicleLength, "tonnage", tonnage));
        vehicles.put(vehicleNumber, v);
    }

    /** A car source a driver published for one of the driver's vehicles; returns its id. */
    public synchronized String addCarSource(String vehicleNumber, String fromCode, String toCode) {
        Map<String, Object> v = vehicle(vehicleNumber);
        String id = "C" + nextId++;
        carSources.add(0, rec("infoId", id, "driverId", v.get("driverId"), "linkman", v.get("driverName"), "linkPhone", v.get("driverPhone"),
                "linkphone", v.get("driverPhone"), "fromCode", fromCode, "fromPlace", Common.name(fromCode), "toCode", toCode,
                "toPlace", Common.name(toCode), "vehicleNumber", vehicleNumber, "vehicleType", v.get("vehicleType"),
                "vehicleTypeName", v.get("vehicleTypeName"), "vehicleLength", v.get("vehicleLength"),
                "tonnage", v.get("tonnage"), "freightOrderNum", "0", "publishTime", now()));
        return id;
    }

    /** A piece of content the platform shows in the app (usedTerminal "5" is this app; scene "2" the home banner). */
    public synchronized void addBanner(String usedTerminal, String scene, String contentType, String contentUrl, String coverImageUrl) {
        banners.add(rec("usedTerminal", usedTerminal, "scene", scene, "contentType", contentType, "contentUrl", contentUrl,
                "coverImageUrl", coverImageUrl));
    }

    // ---- read by the freight area too

    /** The vehicle with this plate and its driver; refuses an unknown plate. */
    public synchronized Map<String, Object> vehicle(String vehicleNumber) {
        Map<String, Object> v = vehicles.get(vehicleNumber);
        if (v == null) {
            throw new StandInServer.Refused("车辆不存在");
        }
        return v;
    }

    /** The registered driver with this id; refuses an unknown one. */
    public synchronized Map<String, Object> driver(String driverId) {
        for (Map<String, Object> d : drivers.values()) {
            if (d.get("driverId").equals(driverId)) {
                return d;
            }
        }
        throw new StandInServer.Refused("司机不存在");
    }

    /** The vehicles of the driver with this mobile, each with its driver. */
    public synchronized List<Map<String, Object>> vehiclesOf(String mobile) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : vehicles.values()) {
            if (mobile.equals(v.get("driverPhone"))) {
                out.add(v);
            }
        }
        return out;
    }

    /** The user's fleet as the server keeps it. */
    public synchronized List<Map<String, Object>> fleetOf(String userId) {
        return new ArrayList<>(fleet(userId));
    }

    // ---- handlers

    private synchronized Object queryCarSources(StandInServer.Req r) {
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> c : carSources) {
            if (matches(c.get("fromCode"), r.get("fromCode")) && matches(c.get("toCode"), r.get("toCode"))
                    && matches(c.get("vehicleType"), r.get("vehicleType")) && matches(c.get("vehicleLength"), r.get("vehicleLength"))
                    && String.valueOf(c.get("vehicleNumber")).contains(r.get("vehicleNumber"))) {
                hits.add(c);
            }
        }
        return page(hits, r);
    }

    private synchronized Object carSource(String infoId) {
        for (Map<String, Object> c : carSources) {
            if (c.get("infoId").equals(infoId)) {
                return c;
            }
        }
        throw new StandInServer.Refused("车源不存在");
    }

    private synchronized Object queryFleet(StandInServer.Req r) {
        server.area(Accounts.class).user(r.get("userId"));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> m : fleet(r.get("userId"))) {
            if (String.valueOf(m.get("vehicleNumber")).contains(r.get("vehicleNumber"))) {
                hits.add(m);
            }
        }
        return page(hits, r);
    }

    /** "infos": a JSON list of {userId, vehicleNumber, driverId}; each vehicle joins that user's fleet. */
    private synchronized Object saveFleet(StandInServer.Req r) {
        List<Map<String, String>> infos;
        try {
            infos = new Gson().fromJson(r.get("infos"), new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (RuntimeException e) {
            infos = null;
        }
        if (infos == null || infos.isEmpty()) {
            throw new StandInServer.Refused("请选择车辆");
        }
        for (Map<String, String> info : infos) {
            server.area(Accounts.class).user(info.get("userId"));
            Map<String, Object> v = vehicle(info.get("vehicleNumber"));
            List<Map<String, Object>> fleet = fleet(info.get("userId"));
            for (Map<String, Object> m : fleet) {
                if (m.get("vehicleNumber").equals(v.get("vehicleNumber"))) {
                    throw new StandInServer.Refused("该车辆已在车队中");
                }
            }
            fleet.add(0, rec("vehicleNumber", v.get("vehicleNumber"), "driverId", v.get("driverId"), "driverName", v.get("driverName"),
                    "driverPhone", v.get("driverPhone"), "vechicleTypeName", v.get("vehicleTypeName"),
                    "vechicleLenght", v.get("vehicleLength")));
        }
        return null;
    }

    private synchronized Object deleteFleet(StandInServer.Req r) {
        List<String> plates = Arrays.asList(r.get("vehicleNumbers").split(","));
        if (!fleet(r.get("userId")).removeIf(m -> plates.contains(m.get("vehicleNumber")))) {
            throw new StandInServer.Refused("车辆不在车队中");
        }
        return null;
    }

    private synchronized Object banners(StandInServer.Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : banners) {
            if (b.get("usedTerminal").equals(r.get("usedTerminal")) && b.get("scene").equals(r.get("scene"))) {
                out.add(b);
            }
        }
        return out;
    }

    private List<Map<String, Object>> fleet(String userId) {
        return fleets.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    // ---- shared by the freight area

    /** An empty filter matches all; else any of its comma-separated values must be among the record's. */
    static boolean matches(Object value, String filter) {
        if (filter.isEmpty()) {
            return true;
        }
        List<String> have = Arrays.asList(String.valueOf(value).split(","));
        for (String f : filter.split(",")) {
            if (have.contains(f)) {
                return true;
            }
        }
        return false;
    }

    /** One page as the app asks for it (pageNum from 1), with the page count. */
    static Map<String, Object> page(List<Map<String, Object>> all, StandInServer.Req r) {
        int size = Math.max(1, r.getInt("pageSize", 10));
        int num = Math.max(1, r.getInt("pageNum", 1));
        int from = Math.min(all.size(), (num - 1) * size);
        return rec("pages", (all.size() + size - 1) / size, "total", all.size(),
                "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
