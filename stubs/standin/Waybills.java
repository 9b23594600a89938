// Part of the stand-in backend: waybills through their states.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Waybills {

    private final StandInServer server;
    private final List<Map<String, Object>> waybills = new ArrayList<>();
    private int nextNo = 1;

    Waybills(StandInServer server) {
        this.server = server;
    }

    /**
     * Adds a new waybill (fields as the waybill entities name them) in the first state, "1" (to be loaded), and returns
     * its number.
     */
    public synchronized String add(Map<String, Object> fields) {
        Map<String, Object> w = new LinkedHashMap<>(fields);
        String no = String.format("YD%08d", nextNo++);
        w.put("waybillNo", no);
        w.put("status", "1");
        waybills.add(w);
        return no;
    }

    public synchronized List<Map<String, Object>> all() {
        return new ArrayList<>(waybills);
    }
}
