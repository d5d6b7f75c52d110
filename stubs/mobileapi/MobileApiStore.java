// Stand-in for the remote MobileApi server: the in-memory data it keeps, seeded from seed.json.

package mobileapi;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Tables are lists of JSON rows named as in seed.json: users, departments, agencies, market_areas,
 * provinces, cities, sale_area_2_city, products, stock_outs, stock_out_details, qr_codes, scans,
 * clusters. Keys starting with "_" and "password" stay on the server.
 */
public class MobileApiStore {
    /** qr_codes.status_code: produced, in stock, stocked out. */
    public static final int QR_NEW = 0, QR_IN = 1, QR_OUT = 2;
    /** scans.status_code: scanned on the device, committed by a finish. */
    public static final int SCAN_OPEN = 0, SCAN_DONE = 1;

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<String, List<JSONObject>>();
    final Map<String, JSONObject> sessions = new HashMap<String, JSONObject>();
    final JSONObject update;
    final File baseDir;
    final long loadTime = System.currentTimeMillis();

    MobileApiStore(File seedFile) throws IOException {
        JSONObject seed = JSONObject.fromObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        baseDir = seedFile.getAbsoluteFile().getParentFile();
        update = seed.optJSONObject("update");
        for (Iterator<?> it = seed.keys(); it.hasNext(); ) {
            String name = (String) it.next();
            Object value = seed.get(name);
            if (value instanceof JSONArray) {
                List<JSONObject> rows = new ArrayList<JSONObject>();
                for (Object row : (JSONArray) value) {
                    rows.add((JSONObject) row);
                }
                tables.put(name, rows);
            }
        }
    }

    /** Read access for tests: the rows the server now holds (the list itself is read-only). */
    public synchronized List<JSONObject> table(String name) {
        return Collections.unmodifiableList(rows(name));
    }

    /** First row of the table whose key equals value, or null. */
    public synchronized JSONObject find(String name, String key, String value) {
        for (JSONObject row : rows(name)) {
            if (value != null && value.equals(row.optString(key, null))) {
                return row;
            }
        }
        return null;
    }

    List<JSONObject> rows(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<JSONObject>();
            tables.put(name, rows);
        }
        return rows;
    }

    List<JSONObject> where(String name, String key, String value) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : rows(name)) {
            if (value != null && value.equals(row.optString(key, null))) {
                result.add(row);
            }
        }
        return result;
    }

    /** Change time for incremental sync: last_edit_date, else creation_date, else the load time. */
    long changed(JSONObject row) {
        Object t = row.opt("last_edit_date");
        if (!(t instanceof Number)) {
            t = row.opt("creation_date");
        }
        return t instanceof Number ? ((Number) t).longValue() : loadTime;
    }
}
