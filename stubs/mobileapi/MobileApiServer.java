// Stand-in for the remote MobileApi server the app talks to (http://<host>:<port>/MobileApi/<Name>).

package mobileapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Answers every API from its {@link MobileApiStore} and the request. Form parameters come from the
 * query and the body; names are matched case-insensitively, "" and "null" count as absent. The
 * session is named by last_session_id.
 */
public class MobileApiServer {
    public static final String DEFAULT_SEED = "stubs/mobileapi/seed.json";
    private static final String MSG_NO_ORDER = "出库单记录找不到";
    private static final String MSG_LOCKED = "该出库单已在其他账号执行";
    private static final Pattern INDEXED = Pattern.compile("(\\w+)\\[(\\d+)\\](?:\\.(\\w+))?");

    private final HttpServer server;
    private final MobileApiStore store;

    private MobileApiServer(HttpServer server, MobileApiStore store) {
        this.server = server;
        this.store = store;
    }

    public static void main(String[] args) throws IOException {
        MobileApiServer s = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : null);
        System.out.println("MobileApi stand-in on http://127.0.0.1:" + s.getPort() + "/MobileApi/");
    }

    /** Starts on 127.0.0.1; port 0 takes a free port, a null seed path takes {@link #DEFAULT_SEED}. */
    public static MobileApiServer start(int port, String seedPath) throws IOException {
        MobileApiStore store = new MobileApiStore(new File(seedPath == null ? DEFAULT_SEED : seedPath));
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final MobileApiServer s = new MobileApiServer(http, store);
        http.createContext("/", exchange -> s.handle(exchange));
        http.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public MobileApiStore getStore() {
        return store;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String prefix = "/mobileapi/";
            if (!path.toLowerCase().startsWith(prefix)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String api = path.substring(prefix.length()).toLowerCase();
            Map<String, String> p = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
            parseForm(ex.getRequestURI().getRawQuery(), p);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
            }
            if (api.equals("downloadupdate")) {
                download(ex);
                return;
            }
            Object reply;
            synchronized (store) {
                reply = dispatch(api, p);
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", fail("未知接口: " + api).toString().getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                JSONObject r = (JSONObject) reply;
                if (!r.has("rows")) {
                    r.element("rows", new JSONArray());
                }
                int count = r.getJSONArray("rows").size();
                if (!r.has("total")) {
                    r.element("total", count);
                }
                if (!r.has("start")) {
                    r.element("start", 0);
                }
                r.element("resultCount", count);
                r.element("ticks", System.currentTimeMillis());
                send(ex, 200, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String text, Map<String, String> p) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).trim();
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty() && !v.isEmpty() && !v.equals("null")) {
                p.put(k, v);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private Object dispatch(String api, Map<String, String> p) {
        switch (api) {
            case "logon": return logOn(p);
            case "checkupdate": return checkUpdate(p);
            case "todaystockoutstats": return todayStats(p);
        }
        JSONObject user = p.get("last_session_id") == null ? null : store.sessions.get(p.get("last_session_id"));
        if (user == null) {
            return fail("ERROR_AUTH_NON");
        }
        switch (api) {
            case "syncmarketarea": return sync(p, store.rows("market_areas"));
            case "syncafgsagency": return sync(p, store.rows("agencies"));
            case "syncdepartment": return sync(p, store.rows("departments"));
            case "syncsalearea2city": return sync(p, store.rows("sale_area_2_city"));
            case "synccitycode": return sync(p, store.rows("cities"));
            case "syncprovincecode": return sync(p, store.rows("provinces"));
            case "syncproducts": return sync(p, store.rows("products"));
            case "syncunfinishedstockout": return syncUnfinished(p, user);
            case "getlastunfinishedstockout": return lastUnfinished(user);
            case "dovecheckstockoutno": return checkNo(p);
            case "peisisyncunfinishedstockout": return unfinished(p, user);
            case "peisigetlastonexecutestockout":
            case "dovegetlastonexecutestockout": return lastOnExecute(user);
            case "peisigetstockoutdetails":
            case "dovegetstockoutdetails": return details(p);
            case "peisistartstockout":
            case "dovestartstockout": return startOrder(p, user);
            case "peisicancelstockoutscan":
            case "dovecancelstockoutscan": return cancelOrderScan(p, user);
            case "peisisubmitqrcodescanresult": return submitScans(p, user, false);
            case "dovesubmitqrcodescanresult": return submitScans(p, user, true);
            case "peisiresetstockoutscan":
            case "doveresetstockoutscan": return resetScans(p, user);
            case "peisiconfirmstockoutfinished":
            case "doveconfirmstockoutfinished": return confirmOrder(p, user);
            case "peisicancelqrcodestockrecord": return cancelQrStockRecord(p);
            case "checkstockoutno": return checkNoSingle(p, user);
            case "createstockout2": return createOrder(p, user);
            case "stockoutscan": return scanSingle(p, user, false, true);
            case "stockoutscanwithoutfinish": return scanSingle(p, user, false, false);
            case "stockoutclusterscan": return scanSingle(p, user, true, true);
            case "stockoutclusterscanwithoutfinish": return scanSingle(p, user, true, false);
            case "confirmstockoutfinished": return finishSingle(p, user);
            case "confirmstockoutcanceled": return cancelSingle(p, user);
            case "stockin4cluster": return stockInCluster(p, user);
            case "stockin4noncluster": return stockInLoose(p, user);
            case "cancelstockin": return cancelStockIn(p);
            case "cancelstockin4cluster": return cancelStockInCluster(p);
            case "updateqrcode": return updateQrCode(p);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- replies

    private static JSONObject ok() {
        JSONObject r = new JSONObject();
        r.element("success", true);
        r.element("tag", new JSONObject());
        return r;
    }

    private static JSONObject fail(String msg) {
        JSONObject r = new JSONObject();
        r.element("success", false);
        r.element("msg", msg);
        r.element("tag", new JSONObject());
        return r;
    }

    private static JSONObject okRows(List<JSONObject> rows) {
        JSONObject r = ok();
        JSONArray a = new JSONArray();
        a.addAll(rows);
        r.element("rows", a);
        return r;
    }

    private static JSONObject okTag(JSONObject tag) {
        JSONObject r = ok();
        r.element("tag", tag);
        return r;
    }

    /** A copy for the client, without server-only keys. */
    private static JSONObject view(JSONObject row) {
        JSONObject v = new JSONObject();
        for (Object k : row.keySet()) {
            String key = (String) k;
            if (!key.startsWith("_") && !key.equals("password")) {
                v.element(key, row.get(key));
            }
        }
        return v;
    }

    private static String str(JSONObject row, String key) {
        String v = row.optString(key, null);
        return v == null || v.isEmpty() ? null : v;
    }

    private static boolean same(String a, String b) {
        return a != null && a.equals(b);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static long toLong(String v, long def) {
        try {
            return v == null ? def : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Epoch s/ms or yyyy-MM-dd[ HH:mm:ss]; anything else is now. */
    private static long toDate(String v) {
        if (v != null && v.matches("\\d+")) {
            long t = Long.parseLong(v);
            return t < 10000000000L ? t * 1000 : t;
        }
        for (String format : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(format).parse(v).getTime();
            } catch (Exception e) {
                // next format
            }
        }
        return now();
    }

    /** Indexed form keys: name[i] or name[i].field, in index order. */
    private static List<Map<String, String>> indexed(Map<String, String> p, String name) {
        TreeMap<Integer, Map<String, String>> items = new TreeMap<Integer, Map<String, String>>();
        for (Map.Entry<String, String> e : p.entrySet()) {
            Matcher m = INDEXED.matcher(e.getKey());
            if (m.matches() && m.group(1).equalsIgnoreCase(name)) {
                Map<String, String> item = items.computeIfAbsent(Integer.valueOf(m.group(2)),
                        i -> new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER));
                item.put(m.group(3) == null ? "" : m.group(3), e.getValue());
            }
        }
        return new ArrayList<Map<String, String>>(items.values());
    }

    // ---------------------------------------------------------------- logon, update, sync

    private JSONObject logOn(Map<String, String> p) {
        JSONObject user = store.find("users", "user_name", p.get("user_name"));
        if (user == null) {
            return fail("用户名不存在");
        }
        if (!same(user.optString("password", null), p.get("password"))) {
            return fail("密码错误");
        }
        String sessionId = newId();
        user.element("last_logon_id", newId());
        user.element("last_logon_time", now());
        if (p.get("device_identify") != null) {
            user.element("last_device_id", p.get("device_identify"));
        }
        store.sessions.put(sessionId, user);
        JSONObject tag = view(user);
        tag.element("last_session_id", sessionId);
        tag.element("last_connect_id", newId());
        return okTag(tag);
    }

    private JSONObject checkUpdate(Map<String, String> p) {
        JSONObject u = store.update;
        if (u == null || compareVersion(u.optString("version", "0"), p.get("Version")) <= 0) {
            return fail("已是最新版本");
        }
        JSONObject r = ok();
        r.element("msg", u.optString("notes", ""));
        r.element("url", "/MobileApi/DownloadUpdate?v=" + u.optString("version"));
        return r;
    }

    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long d = toLong(i < x.length ? x[i] : null, 0) - toLong(i < y.length ? y[i] : null, 0);
            if (d != 0) {
                return d > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    private void download(HttpExchange ex) throws IOException {
        File f = store.update == null ? null : new File(store.baseDir, store.update.optString("file", ""));
        if (f == null || !f.isFile()) {
            send(ex, 404, "text/plain", "no update file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(f.toPath()));
        }
    }

    /** startTime and endTime in seconds (ms are read too), start/limit paging. */
    private JSONObject sync(Map<String, String> p, List<JSONObject> rows) {
        long from = toLong(p.get("startTime"), 0);
        if (from < 10000000000L) {
            from *= 1000;
        }
        long to = toLong(p.get("endTime"), now());
        if (to < 10000000000L) {
            to *= 1000;
        }
        List<JSONObject> hits = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            long t = store.changed(row);
            if (t >= from && t <= to) {
                hits.add(row);
            }
        }
        int start = (int) toLong(p.get("start"), 0);
        int limit = (int) toLong(p.get("limit"), hits.size());
        List<JSONObject> page = new ArrayList<JSONObject>();
        for (int i = start; i < hits.size() && i < start + limit; i++) {
            JSONObject row = hits.get(i);
            page.add(row.has("stock_out_no") ? orderView(row) : view(row));
        }
        JSONObject r = okRows(page);
        r.element("total", hits.size());
        r.element("start", start);
        return r;
    }

    // ---------------------------------------------------------------- orders

    private static boolean isOpen(JSONObject order) {
        int s = order.optInt("status_code");
        return s != 2 && s != 9;
    }

    private static boolean inDepartment(JSONObject order, String departmentId) {
        return departmentId == null || same(str(order, "storage_department_id"), departmentId)
                || same(str(order, "department_id"), departmentId);
    }

    /** Message when another user holds the order, else null. */
    private static boolean lockedByOther(JSONObject order, JSONObject user) {
        String executor = str(order, "executor_user_id");
        return executor != null && !executor.equals(user.optString("user_id"));
    }

    /** The answer for an order the user may not work on (unknown, or locked by another), else null. */
    private static JSONObject refusal(JSONObject order, JSONObject user) {
        if (order == null) {
            return fail(MSG_NO_ORDER);
        }
        return lockedByOther(order, user) ? fail(MSG_LOCKED) : null;
    }

    private void setStatus(JSONObject order, int status) {
        order.element("status_code", status);
        order.element("order_status_code", status);
        order.element("status_change_date", now());
        order.element("last_edit_date", now());
    }

    private int scanCount(String key, String id, boolean committedOnly) {
        int n = 0;
        for (JSONObject s : store.where("scans", key, id)) {
            if (!committedOnly || s.optInt("status_code") == MobileApiStore.SCAN_DONE) {
                n++;
            }
        }
        return n;
    }

    private JSONObject orderView(JSONObject order) {
        JSONObject v = view(order);
        String id = order.optString("stock_out_id");
        List<JSONObject> lines = store.where("stock_out_details", "stock_out_id", id);
        if (!lines.isEmpty()) {
            int total = 0;
            for (JSONObject d : lines) {
                total += d.optInt("ship_count");
            }
            v.element("total_count", total);
        }
        v.element("current_count", scanCount("stock_out_id", id, true));
        v.element("current_scan_count", scanCount("stock_out_id", id, false));
        return v;
    }

    private JSONObject detailView(JSONObject line) {
        JSONObject v = view(line);
        String id = line.optString("stock_out_details_id");
        v.element("total_count", line.optInt("ship_count"));
        v.element("current_count", scanCount("stock_out_details_id", id, true));
        v.element("current_scan_count", scanCount("stock_out_details_id", id, false));
        v.element("my_scan_count", 0);
        v.element("remain_upload_count", 0);
        return v;
    }

    private List<JSONObject> detailViews(String orderId) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject line : store.where("stock_out_details", "stock_out_id", orderId)) {
            rows.add(detailView(line));
        }
        return rows;
    }

    private JSONObject order(Map<String, String> p) {
        return store.find("stock_outs", "stock_out_id", p.get("stock_out_id"));
    }

    /** Orders of the user, newest status change first. */
    private List<JSONObject> executedBy(JSONObject user, boolean scanningOnly) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject o : store.where("stock_outs", "executor_user_id", user.optString("user_id"))) {
            if (scanningOnly ? o.optInt("status_code") == 1 : isOpen(o)) {
                result.add(o);
            }
        }
        result.sort((a, b) -> Long.compare(b.optLong("status_change_date"), a.optLong("status_change_date")));
        return result;
    }

    private JSONObject syncUnfinished(Map<String, String> p, JSONObject user) {
        String dept = p.get("department_id") != null ? p.get("department_id") : str(user, "department_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject o : store.rows("stock_outs")) {
            if (isOpen(o) && inDepartment(o, dept)) {
                rows.add(o);
            }
        }
        return sync(p, rows);
    }

    private JSONObject unfinished(Map<String, String> p, JSONObject user) {
        String dept = p.get("department_id") != null ? p.get("department_id") : str(user, "department_id");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject o : store.rows("stock_outs")) {
            int s = o.optInt("status_code");
            if ((s == 0 || s == 1 || s == 8) && inDepartment(o, dept)) {
                rows.add(orderView(o));
            }
        }
        return okRows(rows);
    }

    private JSONObject lastUnfinished(JSONObject user) {
        List<JSONObject> orders = executedBy(user, false);
        return okTag(orders.isEmpty() ? new JSONObject() : orderView(orders.get(0)));
    }

    private JSONObject lastOnExecute(JSONObject user) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject o : executedBy(user, true)) {
            rows.add(orderView(o));
        }
        return okRows(rows);
    }

    private JSONObject findByNo(Map<String, String> p) {
        for (JSONObject o : store.where("stock_outs", "stock_out_no", p.get("stock_out_no"))) {
            if (inDepartment(o, p.get("department_id"))) {
                return o;
            }
        }
        return null;
    }

    private JSONObject checkNo(Map<String, String> p) {
        JSONObject o = findByNo(p);
        return o == null ? fail(MSG_NO_ORDER) : okTag(orderView(o));
    }

    private JSONObject details(Map<String, String> p) {
        JSONObject o = order(p);
        return o == null ? fail(MSG_NO_ORDER) : okRows(detailViews(o.optString("stock_out_id")));
    }

    private JSONObject startOrder(Map<String, String> p, JSONObject user) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        if (!isOpen(o)) {
            return fail("出库单已完成或已取消");
        }
        o.element("executor_user_id", user.optString("user_id"));
        o.element("last_user_id", user.optString("user_id"));
        setStatus(o, 1);
        return okRows(detailViews(o.optString("stock_out_id")));
    }

    /** Removes the user's scans of the order that no finish has committed; their codes go back to stock. */
    private void dropOpenScans(String orderId, JSONObject user) {
        List<JSONObject> scans = store.rows("scans");
        for (JSONObject s : new ArrayList<JSONObject>(scans)) {
            if (same(str(s, "stock_out_id"), orderId) && same(str(s, "creation_user_id"), user.optString("user_id"))
                    && s.optInt("status_code") == MobileApiStore.SCAN_OPEN) {
                scans.remove(s);
                JSONObject qr = store.find("qr_codes", "qr_code", str(s, "qr_code"));
                if (qr != null) {
                    qr.element("status_code", MobileApiStore.QR_IN);
                    qr.remove("stock_out_id");
                }
            }
        }
    }

    private JSONObject cancelOrderScan(Map<String, String> p, JSONObject user) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        dropOpenScans(o.optString("stock_out_id"), user);
        o.remove("executor_user_id");
        if (isOpen(o)) {
            setStatus(o, 0);
        }
        return ok();
    }

    private JSONObject resetScans(Map<String, String> p, JSONObject user) {
        JSONObject o = order(p);
        if (o == null) {
            return fail(MSG_NO_ORDER);
        }
        dropOpenScans(o.optString("stock_out_id"), user);
        o.element("last_edit_date", now());
        return ok();
    }

    /** Each result is skipped when already recorded, unknown, not in stock or not of its line's product. */
    private JSONObject submitScans(Map<String, String> p, JSONObject user, boolean scanRows) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        String orderId = o.optString("stock_out_id");
        List<JSONObject> accepted = new ArrayList<JSONObject>();
        int skipped = 0;
        for (Map<String, String> r : indexed(p, "results")) {
            String scanId = r.get("scan_4_out_id") != null ? r.get("scan_4_out_id") : newId();
            JSONObject known = store.find("scans", "scan_4_out_id", scanId);
            if (known != null) {
                accepted.add(known);
                continue;
            }
            JSONObject qr = store.find("qr_codes", "qr_code", r.get("qr_code"));
            JSONObject line = store.find("stock_out_details", "stock_out_details_id", r.get("stock_out_details_id"));
            if (line == null || !same(str(line, "stock_out_id"), orderId)) {
                line = null;
                for (JSONObject d : store.where("stock_out_details", "stock_out_id", orderId)) {
                    if (same(str(d, "product_id"), r.get("product_id")) || same(str(d, "material_code"), r.get("material_no"))) {
                        line = d;
                        break;
                    }
                }
            }
            if (qr == null || line == null || qr.optInt("status_code") != MobileApiStore.QR_IN
                    || !same(str(qr, "product_id"), str(line, "product_id"))) {
                skipped++;
                continue;
            }
            JSONObject s = new JSONObject();
            s.element("scan_4_out_id", scanId);
            s.element("qr_code", str(qr, "qr_code"));
            s.element("stock_out_id", orderId);
            s.element("stock_out_details_id", str(line, "stock_out_details_id"));
            s.element("product_id", str(line, "product_id"));
            s.element("product_name", str(line, "product_name"));
            s.element("material_no", str(line, "material_code"));
            if (r.get("position_index") != null) {
                s.element("position_index", toLong(r.get("position_index"), 0));
            }
            s.element("department_id", str(o, "storage_department_id"));
            s.element("creation_user_id", user.optString("user_id"));
            s.element("creation_date", now());
            s.element("upload_date", now());
            s.element("status_code", MobileApiStore.SCAN_OPEN);
            store.rows("scans").add(s);
            qr.element("status_code", MobileApiStore.QR_OUT);
            qr.element("stock_out_id", orderId);
            accepted.add(s);
        }
        o.element("last_scan_date", now());
        o.element("last_edit_date", now());
        JSONObject reply;
        if (scanRows) {
            List<JSONObject> rows = new ArrayList<JSONObject>();
            for (JSONObject s : accepted) {
                rows.add(view(s));
            }
            reply = okRows(rows);
        } else {
            reply = okRows(detailViews(orderId));
        }
        if (skipped > 0) {
            reply.element("msg", skipped + "个二维码无效或已出库，未计入");
        }
        return reply;
    }

    private JSONObject confirmOrder(Map<String, String> p, JSONObject user) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        String orderId = o.optString("stock_out_id");
        for (JSONObject s : store.where("scans", "stock_out_id", orderId)) {
            if (same(str(s, "creation_user_id"), user.optString("user_id"))) {
                s.element("status_code", MobileApiStore.SCAN_DONE);
            }
        }
        int done = 0;
        int total = 0;
        boolean complete = true;
        for (JSONObject d : store.where("stock_out_details", "stock_out_id", orderId)) {
            int c = scanCount("stock_out_details_id", d.optString("stock_out_details_id"), true);
            complete &= c >= d.optInt("ship_count");
            done += c;
            total += d.optInt("ship_count");
        }
        o.remove("executor_user_id");
        setStatus(o, complete ? 2 : 0);
        return ok().element("msg", complete ? "提交成功！出库单已完成" : "提交成功！已出库" + done + "/" + total);
    }

    private JSONObject cancelQrStockRecord(Map<String, String> p) {
        List<JSONObject> codes = new ArrayList<JSONObject>();
        for (Map<String, String> item : indexed(p, "qr_codes")) {
            JSONObject qr = store.find("qr_codes", "qr_code", item.get(""));
            if (qr == null) {
                return fail("二维码不存在: " + item.get(""));
            }
            codes.add(qr);
        }
        if (codes.isEmpty()) {
            return fail("没有要撤销的二维码");
        }
        for (JSONObject qr : codes) {
            if (qr.optInt("status_code") == MobileApiStore.QR_OUT) {
                for (JSONObject s : store.where("scans", "qr_code", str(qr, "qr_code"))) {
                    store.rows("scans").remove(s);
                    JSONObject o = store.find("stock_outs", "stock_out_id", str(s, "stock_out_id"));
                    if (o != null) {
                        o.element("last_edit_date", now());
                    }
                }
                qr.element("status_code", MobileApiStore.QR_IN);
                qr.remove("stock_out_id");
            }
        }
        return ok();
    }

    // ---------------------------------------------------------------- single-order flow

    private JSONObject checkNoSingle(Map<String, String> p, JSONObject user) {
        JSONObject o = findByNo(p);
        if (o == null) {
            JSONObject tag = new JSONObject();
            tag.element("stock_out_no", p.get("stock_out_no"));
            tag.element("is_existing", false);
            tag.element("is_allowed", true);
            return okTag(tag);
        }
        JSONObject tag = orderView(o);
        tag.element("is_existing", true);
        tag.element("is_allowed", isOpen(o) && !lockedByOther(o, user));
        return okTag(tag);
    }

    private JSONObject createOrder(Map<String, String> p, JSONObject user) {
        if (p.get("stock_out_no") == null || findByNo(p) != null) {
            return fail("出库单号已存在");
        }
        JSONObject o = new JSONObject();
        o.element("stock_out_id", p.get("stock_out_id") != null ? p.get("stock_out_id") : newId());
        o.element("stock_out_no", p.get("stock_out_no"));
        o.element("stock_out_date", toDate(p.get("stock_out_date")));
        String[] copy = {"agency_id", "transport_city_code", "transport_area_code", "transport_province_code",
                "department_id", "target_department_id"};
        for (String k : copy) {
            if (p.get(k) != null) {
                o.element(k, p.get(k));
            }
        }
        o.element("storage_department_id", p.get("department_id") != null ? p.get("department_id") : str(user, "department_id"));
        o.element("total_count", (int) toLong(p.get("total_count"), 0));
        JSONObject agency = store.find("agencies", "agency_id", p.get("agency_id"));
        if (agency != null) {
            o.element("agency_name", str(agency, "name"));
        }
        JSONObject target = store.find("departments", "department_id", p.get("target_department_id"));
        if (target != null) {
            o.element("target_department_name", str(target, "name"));
        }
        JSONObject city = store.find("cities", "city_code", p.get("transport_city_code"));
        if (city != null) {
            o.element("transport_city_name", str(city, "name"));
        }
        o.element("executor_user_id", user.optString("user_id"));
        o.element("creation_user_id", user.optString("user_id"));
        o.element("creation_date", now());
        setStatus(o, 1);
        store.rows("stock_outs").add(o);
        return okTag(orderView(o));
    }

    private JSONObject scanSingle(Map<String, String> p, JSONObject user, boolean cluster, boolean autoFinish) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        if (!isOpen(o)) {
            return fail("出库单已完成或已取消");
        }
        List<JSONObject> codes = new ArrayList<JSONObject>();
        if (cluster) {
            for (JSONObject qr : store.where("qr_codes", "cluster_qr_code", p.get("cluster_qr_code"))) {
                if (qr.optInt("status_code") == MobileApiStore.QR_IN) {
                    codes.add(qr);
                }
            }
            if (codes.isEmpty()) {
                return fail("箱码无效或已出库");
            }
        } else {
            JSONObject qr = store.find("qr_codes", "qr_code", p.get("qr_code"));
            if (qr == null) {
                return fail("二维码不存在");
            }
            if (qr.optInt("status_code") != MobileApiStore.QR_IN) {
                return fail("该二维码不在库存中");
            }
            codes.add(qr);
        }
        String productId = str(o, "product_id") != null ? str(o, "product_id") : str(codes.get(0), "product_id");
        for (JSONObject qr : codes) {
            if (!same(str(qr, "product_id"), productId)) {
                return fail("二维码产品与出库单不一致");
            }
        }
        JSONObject product = store.find("products", "product_id", productId);
        o.element("product_id", productId);
        if (product != null) {
            o.element("product_name", str(product, "name"));
            o.element("count_4_each_cluster", product.optInt("count_4_each_cluster"));
        }
        for (JSONObject qr : codes) {
            JSONObject s = new JSONObject();
            s.element("scan_4_out_id", newId());
            s.element("qr_code", str(qr, "qr_code"));
            s.element("stock_out_id", str(o, "stock_out_id"));
            s.element("product_id", productId);
            if (cluster) {
                s.element("cluster_qr_code", p.get("cluster_qr_code"));
            }
            s.element("creation_user_id", user.optString("user_id"));
            s.element("creation_date", now());
            s.element("status_code", MobileApiStore.SCAN_DONE);
            store.rows("scans").add(s);
            qr.element("status_code", MobileApiStore.QR_OUT);
            qr.element("stock_out_id", str(o, "stock_out_id"));
        }
        o.element("last_scan_date", now());
        o.element("last_edit_date", now());
        if (autoFinish && scanCount("stock_out_id", str(o, "stock_out_id"), true) >= o.optInt("total_count")) {
            o.remove("executor_user_id");
            setStatus(o, 2);
        }
        return okTag(orderView(o));
    }

    private JSONObject finishSingle(Map<String, String> p, JSONObject user) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        o.remove("executor_user_id");
        setStatus(o, 2);
        return okTag(orderView(o));
    }

    private JSONObject cancelSingle(Map<String, String> p, JSONObject user) {
        JSONObject o = order(p);
        JSONObject refused = refusal(o, user);
        if (refused != null) {
            return refused;
        }
        for (JSONObject s : store.where("scans", "stock_out_id", str(o, "stock_out_id"))) {
            store.rows("scans").remove(s);
            JSONObject qr = store.find("qr_codes", "qr_code", str(s, "qr_code"));
            if (qr != null) {
                qr.element("status_code", MobileApiStore.QR_IN);
                qr.remove("stock_out_id");
            }
        }
        o.remove("executor_user_id");
        setStatus(o, 9);
        return okTag(orderView(o));
    }

    // ---------------------------------------------------------------- stock-in, code update, stats

    private String department(Map<String, String> p, JSONObject user) {
        return p.get("department_id") != null ? p.get("department_id") : str(user, "department_id");
    }

    private JSONObject clusterView(JSONObject cluster) {
        JSONObject v = view(cluster);
        v.element("real_count", store.where("qr_codes", "qrcluster_4_in_id", str(cluster, "qrcluster_4_in_id")).size());
        return v;
    }

    private JSONObject scanInTag(JSONObject qr, JSONObject cluster) {
        JSONObject tag = new JSONObject();
        JSONObject c = clusterView(cluster);
        tag.element("qr_code", str(qr, "qr_code"));
        tag.element("qrcluster_4_in_id", str(c, "qrcluster_4_in_id"));
        tag.element("real_count", c.optInt("real_count"));
        tag.element("max_capcity", c.optInt("max_capcity"));
        tag.element("department_id", str(c, "department_id"));
        tag.element("product_id", str(qr, "product_id"));
        JSONObject product = store.find("products", "product_id", str(qr, "product_id"));
        if (product != null) {
            tag.element("product_name", str(product, "name"));
        }
        tag.element("status_code", c.optInt("status_code"));
        return tag;
    }

    private JSONObject newCluster(JSONObject qr, String department, int capacity) {
        JSONObject c = new JSONObject();
        c.element("qrcluster_4_in_id", newId());
        c.element("product_id", str(qr, "product_id"));
        c.element("department_id", department);
        c.element("max_capcity", capacity);
        c.element("status_code", 0);
        c.element("creation_date", now());
        store.rows("clusters").add(c);
        return c;
    }

    /** qr_code is a pallet code: its produced case codes go into stock as one new cluster. */
    private JSONObject stockInCluster(Map<String, String> p, JSONObject user) {
        List<JSONObject> members = new ArrayList<JSONObject>();
        for (JSONObject qr : store.where("qr_codes", "cluster_qr_code", p.get("qr_code"))) {
            if (qr.optInt("status_code") == MobileApiStore.QR_NEW) {
                members.add(qr);
            }
        }
        if (members.isEmpty()) {
            return fail("托盘码无效或已入库");
        }
        JSONObject c = newCluster(members.get(0), department(p, user), members.size());
        c.element("status_code", 2);
        for (JSONObject qr : members) {
            qr.element("status_code", MobileApiStore.QR_IN);
            qr.element("qrcluster_4_in_id", str(c, "qrcluster_4_in_id"));
            qr.element("department_id", str(c, "department_id"));
        }
        JSONObject tag = scanInTag(members.get(0), c);
        tag.element("qr_code", p.get("qr_code"));
        return okTag(tag);
    }

    /** A loose case code goes into the given open cluster of its product, else into a new one. */
    private JSONObject stockInLoose(Map<String, String> p, JSONObject user) {
        JSONObject qr = store.find("qr_codes", "qr_code", p.get("qr_code"));
        if (qr == null) {
            return fail("二维码不存在");
        }
        if (qr.optInt("status_code") != MobileApiStore.QR_NEW) {
            return fail("该二维码已入库");
        }
        JSONObject c = store.find("clusters", "qrcluster_4_in_id", p.get("qrcluster_4_in_id"));
        if (c == null || c.optInt("status_code") == 2 || !same(str(c, "product_id"), str(qr, "product_id"))) {
            JSONObject product = store.find("products", "product_id", str(qr, "product_id"));
            c = newCluster(qr, department(p, user), product == null ? 0 : product.optInt("count_4_each_cluster"));
        }
        qr.element("status_code", MobileApiStore.QR_IN);
        qr.element("qrcluster_4_in_id", str(c, "qrcluster_4_in_id"));
        qr.element("department_id", str(c, "department_id"));
        if (clusterView(c).optInt("real_count") >= c.optInt("max_capcity")) {
            c.element("status_code", 2);
        }
        return okTag(scanInTag(qr, c));
    }

    private JSONObject cancelStockIn(Map<String, String> p) {
        JSONObject qr = store.find("qr_codes", "qr_code", p.get("qr_code"));
        if (qr == null || qr.optInt("status_code") != MobileApiStore.QR_IN) {
            return fail("该二维码未入库");
        }
        JSONObject c = store.find("clusters", "qrcluster_4_in_id", str(qr, "qrcluster_4_in_id"));
        qr.element("status_code", MobileApiStore.QR_NEW);
        qr.remove("qrcluster_4_in_id");
        if (c == null) {
            return ok();
        }
        c.element("status_code", 0);
        return okTag(clusterView(c));
    }

    private JSONObject cancelStockInCluster(Map<String, String> p) {
        JSONObject c = store.find("clusters", "qrcluster_4_in_id", p.get("qrcluster_4_in_id"));
        if (c == null) {
            return fail("托盘记录找不到");
        }
        for (JSONObject qr : store.where("qr_codes", "qrcluster_4_in_id", str(c, "qrcluster_4_in_id"))) {
            if (qr.optInt("status_code") == MobileApiStore.QR_IN) {
                qr.element("status_code", MobileApiStore.QR_NEW);
                qr.remove("qrcluster_4_in_id");
            }
        }
        store.rows("clusters").remove(c);
        return ok();
    }

    private JSONObject updateQrCode(Map<String, String> p) {
        JSONObject qr = p.get("old_qr_code") != null ? store.find("qr_codes", "qr_code", p.get("old_qr_code"))
                : store.find("qr_codes", "laser_code", p.get("old_laser_code"));
        if (qr == null) {
            return fail("原二维码/激光码不存在");
        }
        String newQr = p.get("new_qr_code");
        String newLaser = p.get("new_laser_code");
        if ((newQr != null && store.find("qr_codes", "qr_code", newQr) != null)
                || (newLaser != null && store.find("qr_codes", "laser_code", newLaser) != null)) {
            return fail("新码已被使用");
        }
        if (newQr != null) {
            for (JSONObject s : store.where("scans", "qr_code", str(qr, "qr_code"))) {
                s.element("qr_code", newQr);
            }
            qr.element("qr_code", newQr);
        }
        if (newLaser != null) {
            qr.element("laser_code", newLaser);
        }
        return ok();
    }

    /** HTML page: today's committed stock-out scans per product of the department. */
    private String todayStats(Map<String, String> p) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (JSONObject s : store.rows("scans")) {
            JSONObject o = store.find("stock_outs", "stock_out_id", str(s, "stock_out_id"));
            if (s.optInt("status_code") == MobileApiStore.SCAN_DONE && s.optLong("creation_date") >= day.getTimeInMillis()
                    && o != null && inDepartment(o, p.get("department_id"))
                    && (p.get("product_id") == null || same(str(s, "product_id"), p.get("product_id")))) {
                JSONObject product = store.find("products", "product_id", str(s, "product_id"));
                String name = product == null ? str(s, "product_id") : str(product, "name");
                counts.merge(String.valueOf(name), 1, Integer::sum);
            }
        }
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>今日出库统计</title></head>"
                + "<body><h3>今日出库统计</h3><table border=\"1\"><tr><th>产品</th><th>数量</th></tr>");
        int total = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            sb.append("<tr><td>").append(e.getKey().replace("&", "&amp;").replace("<", "&lt;")).append("</td><td>")
                    .append(e.getValue()).append("</td></tr>");
            total += e.getValue();
        }
        return sb.append("<tr><td>合计</td><td>").append(total).append("</td></tr></table></body></html>").toString();
    }
}
