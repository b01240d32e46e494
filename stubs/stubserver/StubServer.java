package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stands in for the app's own HTTP server, which can't be had: the JudicialZjjzFx service
 * (/app/*.action, /pri/*.action), the web app's /app/version.xml, the location service's
 * /app/file/upload and /app/file/download, the face compare (verifyUrl) and the liveness check
 * (livenessConfigUrl). One loopback port serves all of them; a leading context segment
 * (/JudicialZjjzFx, /uJudical-sjt, /location-service, /JudicialZj) is dropped, so every ServerConfig
 * address built from the one host setting lands here. Replies use the app's envelope
 * {"state","message","total","data":[...]}. Its first records come from data.json beside it.
 */
public class StubServer {

    /** Rows in one page of a paged list (the app asks by page only). */
    static final int PAGE_SIZE = 10;

    private static final String[] CONTEXTS = {"/JudicialZjjzFx", "/uJudical-sjt", "/location-service", "/JudicialZj"};

    private final HttpServer server;
    private final JSONObject store;
    private final JSONObject version;
    private final String tokenKey;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** Starts on 127.0.0.1 at the given port (0 = any free one), with the records of dataFile. */
    public StubServer(File dataFile, int port) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
        store = data.getJSONObject("records");
        version = data.getJSONObject("version");
        tokenKey = data.getString("tokenKey");
        defineRoutes();
        MapService.define(routes, data.getJSONObject("map"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base that the app's host setting (prefs HOST_SHARE/HOST_NODE) takes: http://127.0.0.1:port. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** java stubserver.StubServer [port] [data file]: serves until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File data = new File(args.length > 1 ? args[1] : "stubs/stubserver/data.json");
        StubServer s = new StubServer(data, port);
        System.out.println("stub server: " + s.getBaseUrl());
    }

    // ------------------------------------------------------------------ routes

    interface Route {
        Object serve(Req r) throws Exception;
    }

    /** One request: path, parameters (query, form or multipart fields), uploaded parts, headers. */
    static final class Req {
        String path;
        Map<String, String> params = new LinkedHashMap<>();
        List<Part> parts = new ArrayList<>();
        HttpExchange ex;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        /** The caller's user uuid, under either of the names the app sends it by. */
        String user() {
            return p("useruuid").isEmpty() ? p("userUuid") : p("useruuid");
        }
    }

    static final class Part {
        String name;
        String fileName;
        String type;
        byte[] bytes;
    }

    private void defineRoutes() {
        // login and account
        routes.put("/pri/userlogin.action", r -> login(r.p("username"), r.p("userpwd")));
        routes.put("/app/UserLogin.action", r -> login(r.p("UserName"), r.p("UserPwd")));
        routes.put("/pri/userlogin/status.action", r -> find("users", "userUuid", r.user()) != null
                ? ok(new JSONArray()) : fail("用户不存在"));
        routes.put("/pri/userpwd/update.action", this::updatePassword);
        routes.put("/pri/devicemess/gettk.action", this::token);
        routes.put("/pri/permission/list.action", r -> list(r, "permissions", false));
        routes.put("/pri/index/corrperstat.action", this::index);
        // the same list, view, stati and add shapes over the records
        list("/pri/diary/list.action", "diary", true);
        list("/pri/law/list.action", "law", true);
        list("/pri/message/list.action", "message", true, "isReaded=isReaded");
        list("/pri/warn/list.action", "warn", true);
        list("/pri/vocate/list.action", "vocate", true);
        list("/pri/monscore/list.action", "monscore", false);
        list("/pri/crimeval/orderlist.action", "crimevalorder", true, "type=type");
        list("/pri/position/reportlist.action", "position", false, "datetime^posreportTime");
        routes.put("/pri/lcorder/stalist.action", this::orderStates);
        list("/pri/lcorder/notlist.action", "lcordernot", false, "userDeptId=deptId");
        list("/pri/commun/list.action", "commun", false, "name~name");
        list("/pri/commun/deptlist.action", "department", false, "deptid=pid");
        list("/pri/commun/userlist.action", "communuser", false, "companyid=companyId", "name~name");
        list("/pri/prison/grouplist.action", "groupuser", false, "priuseruuid=priUserUuid");
        list("/pri/crimeval/itemlist.action", "evalitem", false, "evalId=evalId");
        list("/pri/crimeval/rsitemlist.action", "evalrsitem", false, "evalRsId=evalRsId");
        list("/pri/diarymood/list.action", "diarymood", false);
        list("/pri/diary/calendar/list.action", "diary", false, "currentMonth^selectionDate");
        list("/pri/vocate/prolist.action", "vocatenode", false, "uuid=vocateUuid");
        list("/pri/monscore/prolist.action", "monscorenode", false, "uuid=scoreUuid");
        list("/pri/yhdiary/list.action", "yhdiary", true);
        list("/pri/yhdiary/helplist.action", "yhhelp", true);
        list("/pri/diary/replylist.action", "reply", false, "diaryId=diaryId");
        list("/app/syncSysParams.action", "sysParams", false);
        list("/app/syncSysDept.action", "sysDept", false);
        list("/app/syncSysUser.action", "sysUser", false);
        list("/app/syncSysArea.action", "sysArea", false);
        list("/app/pidSysDepts.action", "sysDept", false, "pid=pid");
        list("/app/pidSysUsers.action", "sysUser", false, "pid=pid");
        list("/app/pidSysParams.action", "sysParams", false, "pid=pid");
        list("/app/Undo.action", "undo", true);
        list("/app/Do.action", "done", false);
        view("/pri/diary/view.action", "diary", "diaryId", "diaryId");
        view("/pri/law/view.action", "law", "uuid", "uuid");
        view("/pri/warn/view.action", "warn", "uuid", "uuid");
        view("/pri/vocate/view.action", "vocate", "uuid", "uuid");
        view("/pri/monscore/view.action", "monscore", "uuid", "uuid");
        stati("/pri/warn/stati.action", "warn", "processTime");
        stati("/pri/vocate/stati.action", "vocate", null);
        stati("/pri/monscore/stati.action", "monscore", null);
        stati("/app/GridStati.action", "undo", null);
        stati("/app/NaviStati.action", "undo", null);
        add("/pri/diary/add.action", "diary", "diaryId");
        Route position = add("/pri/position/reportadd.action", "position", "uuid");
        routes.put("/pri/position/reportadd.action", r -> {
            // the report list tells plain reports ("0") from order reports ("1") by isLcorder
            r.params.put("isLcorder", "0");
            return position.serve(r);
        });
        Route report = add("/pri/lcorder/report.action", "lcorder", "uuid");
        routes.put("/pri/lcorder/report.action", r -> {
            // a reported order leaves the list of orders not yet reported
            synchronized (store) {
                table("lcordernot").remove(find("lcordernot", "uuid", r.p("orderId")));
            }
            Object reply = report.serve(r);
            // and shows up in the position report list as an order report
            Req row = new Req();
            row.params.put("useruuid", r.user());
            row.params.put("posreportTime", r.p("dwrq") + r.p("dwsj"));
            row.params.put("longitude", r.p("jd"));
            row.params.put("latitude", r.p("wd"));
            row.params.put("posName", r.p("posName"));
            row.params.put("detailAddr", r.p("dwszdmc"));
            row.params.put("isLcorder", "1");
            position.serve(row);
            return reply;
        });
        add("/pri/problem/add.action", "problem", "uuid");
        Route evalAnswer = add("/pri/devicemess/crimevaladd.action", "crimevalanswer", "uuid");
        routes.put("/pri/devicemess/crimevaladd.action", r -> {
            // an answered order (sendId) moves to the done list (type 1); the items chosen
            // (idsList of itemonid) become its results, read back by rsitemlist with evalRsId = sendId
            synchronized (store) {
                JSONObject order = find("crimevalorder", "uuid", r.p("sendId"));
                if (order == null) return fail("测评单不存在");
                order.put("type", "1");
                List<String> chosen = java.util.Arrays.asList(r.p("idsList").split(","));
                for (Object o : table("evalitem")) {
                    JSONObject item = (JSONObject) o;
                    if (order.getString("evalId").equals(item.getString("evalId")) && chosen.contains(item.getString("itemonid"))) {
                        JSONObject result = (JSONObject) item.clone();
                        result.put("evalRsId", order.getString("uuid"));
                        result.put("ischecked", true);
                        table("evalrsitem").add(result);
                    }
                }
            }
            return evalAnswer.serve(r);
        });
        add("/pri/devicemess/add.action", "devicemess", "uuid");
        add("/app/device/bind.action", "devicebind", "uuid");
        add("/app/mess/pushlcordertopc.action", "lcorderpush", "uuid");
        add("/point/active-report", "gpspoint", "uuid");
        diaryAdd("/pri/yhdiary/add.action", "yhdiary");
        diaryAdd("/pri/yhdiary/helpadd.action", "yhhelp");
        add("/pri/yhdiary/helparea.action", "yhhelparea", "uuid");
        add("/pri/diary/replyadd.action", "reply", "uuid");
        add("/pri/mood/add.action", "mood", "uuid");
        routes.put("/pri/mood/view.action", r -> ok(last(mine(r, "mood"))));
        routes.put("/pri/diary/statistics.action", this::diaryStatistics);
        routes.put("/pri/diary/judge.action", r -> judge(r, "diary", r.p("selectionDate")));
        routes.put("/pri/yhdiary/judge.action", r -> judge(r, "yhdiary", today("yyyyMMdd")));
        routes.put("/pri/message/read.action", this::readMessage);
        // files
        routes.put("/app/file/upload", this::upload);
        routes.put("/app/file/download", r -> download(r, r.p("id")));
        routes.put("/app/file/download.action", r -> download(r, r.p("fileuuid")));
        routes.put("/app/file/delete.action", this::deleteFile);
        routes.put("/pc/heartdiaryForApp/appDeleteFile.action", this::deleteFile);
        routes.put("/pc/yhdiary/appDeleteFile.action", this::deleteFile);
        routes.put("/app/version.xml", r -> versionXml());
        // the web app's start page (judicalSjtUrl + "/"): a plain page, the web app is not rebuilt
        routes.put("/", r -> "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body></body></html>");
        // face services
        routes.put("/faceid/v1/liveness_cfg", this::liveness);
        routes.put("/verify", this::verify);
    }

    private void list(String path, String name, boolean paged, String... filters) {
        routes.put(path, r -> list(r, name, paged, filters));
    }

    private void view(String path, String name, String param, String field) {
        routes.put(path, r -> {
            JSONObject row = find(name, field, r.p(param));
            return row != null ? ok(one(row)) : fail("记录不存在");
        });
    }

    /**
     * The caller's rows counted, and those not read; with a time field (yyyyMMdd...) also those of
     * this week (from Monday), this month and this year.
     */
    private void stati(String path, String name, String timeField) {
        routes.put(path, r -> {
            JSONArray rows = mine(r, name);
            JSONObject counts = new JSONObject(true);
            counts.put("count", rows.size());
            counts.put("notRead", rows.stream().filter(o -> !"1".equals(((JSONObject) o).getString("isReaded"))).count());
            if (timeField != null) {
                LocalDate today = LocalDate.now();
                List<LocalDate> days = new ArrayList<>();
                for (Object o : rows) {
                    days.add(LocalDate.parse(((JSONObject) o).getString(timeField).substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE));
                }
                counts.put("weekCount", days.stream().filter(d -> d.with(DayOfWeek.MONDAY).equals(today.with(DayOfWeek.MONDAY))).count());
                counts.put("monthCount", days.stream().filter(d -> YearMonth.from(d).equals(YearMonth.from(today))).count());
                counts.put("yearCount", days.stream().filter(d -> d.getYear() == today.getYear()).count());
            }
            return ok(one(counts));
        });
    }

    private Route add(String path, String name, String idField) {
        Route route = r -> {
            JSONObject row = new JSONObject(true);
            row.putAll(r.params);
            if (row.getString(idField) == null || row.getString(idField).isEmpty()) {
                row.put(idField, UUID.randomUUID().toString());
            }
            row.put("uuid", row.getString(idField));
            row.put("userUuid", r.user());
            row.put("createTime", today("yyyyMMddHHmmss"));
            List<String> ids = new ArrayList<>();
            for (Part part : r.parts) {
                if (part.fileName != null) ids.add(keep(part));
            }
            if (!ids.isEmpty()) row.put("imgUuids", String.join(",", ids));
            if (name.equals("yhdiary") || name.equals("yhhelp")) {
                // the diary lists and views read the entry's time from remark1 (yyyyMMddHHmmss)
                row.put("remark1", row.getString("createTime"));
            }
            if (name.equals("reply")) {
                JSONObject user = find("users", "userUuid", r.user());
                row.put("personName", user != null ? user.getString("userCName") : "");
                row.put("sendTime", today("yyyy-MM-dd HH:mm:ss"));
            }
            synchronized (store) {
                table(name).add(0, row);
            }
            return ok(one(row));
        };
        routes.put(path, route);
        return route;
    }

    /**
     * An anti-crime or help diary: remark1 carries its time (yyyyMMddHHmmss), which its list and
     * view show. A diaryId already stored edits that entry: it keeps its time and those of its
     * photos still kept, and takes the new ones.
     */
    private void diaryAdd(String path, String name) {
        Route add = add(path, name, "diaryId");
        routes.put(path, r -> {
            JSONObject old = r.p("diaryId").isEmpty() ? null : find(name, "diaryId", r.p("diaryId"));
            if (old != null) {
                synchronized (store) {
                    table(name).remove(old);
                }
            }
            JSONObject reply = (JSONObject) add.serve(r);
            JSONObject row = reply.getJSONArray("data").getJSONObject(0);
            row.put("remark1", old != null ? old.getString("remark1") : row.getString("createTime"));
            List<String> ids = new ArrayList<>();
            if (old != null) {
                for (String id : old.getString("imgUuids") == null ? new String[0] : old.getString("imgUuids").split(",")) {
                    synchronized (files) {
                        if (files.containsKey(id)) ids.add(id);
                    }
                }
            }
            if (row.getString("imgUuids") != null) ids.add(row.getString("imgUuids"));
            row.put("imgUuids", String.join(",", ids));
            return reply;
        });
    }

    // ------------------------------------------------------------------ jobs

    private Object login(String userName, String password) throws Exception {
        JSONObject user = find("users", "userName", userName);
        if (user == null || password.isEmpty() || !md5(password).equalsIgnoreCase(user.getString("userPwd"))) {
            return fail("用户名或密码错误");
        }
        JSONObject reply = (JSONObject) user.clone();
        String token = UUID.randomUUID().toString();
        reply.put("token_access", token);
        reply.put("token", token);
        return ok(one(reply));
    }

    private Object updatePassword(Req r) {
        JSONObject user = find("users", "userUuid", r.user());
        if (user == null || r.p("newpwd").isEmpty()) {
            return fail("修改失败");
        }
        user.put("userPwd", r.p("newpwd"));
        return ok(new JSONArray());
    }

    /** A fresh token, sent DES-encrypted (key: MD5 of the shared pass) in the Authorization header. */
    private Object token(Req r) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(tokenKey.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
        byte[] sealed = cipher.doFinal(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
        r.ex.getResponseHeaders().set("Authorization", Base64.getEncoder().encodeToString(sealed));
        return ok(new JSONArray());
    }

    private Object index(Req r) {
        JSONObject counts = new JSONObject(true);
        for (String name : new String[]{"message", "warn", "vocate", "monscore", "lcordernot", "position"}) {
            counts.put(name + "Count", mine(r, name).size());
        }
        return ok(one(counts));
    }

    /**
     * The day's (datetime yyyyMMdd) orders by state: those still waiting (sent that day, dwrq empty,
     * the deadline in endDelayTime) and those reported that day (dwrq set).
     */
    private Object orderStates(Req r) {
        String day = r.p("datetime").replaceAll("\\D", "");
        JSONArray rows = new JSONArray();
        for (Object o : mine(r, "lcordernot")) {
            JSONObject order = (JSONObject) o;
            if (!nz(order.getString("sendTime")).replaceAll("\\D", "").startsWith(day)) continue;
            JSONObject row = new JSONObject(true);
            row.put("uuid", order.getString("uuid"));
            row.put("orderId", order.getString("uuid"));
            row.put("dwrq", "");
            row.put("dwsj", "");
            row.put("posName", "");
            row.put("dwszdmc", "");
            row.put("endDelayTime", order.getString("endTime"));
            rows.add(row);
        }
        for (Object o : mine(r, "lcorder")) {
            if (nz(((JSONObject) o).getString("dwrq")).startsWith(day)) rows.add(o);
        }
        JSONObject reply = ok(rows);
        reply.put("total", rows.size());
        return reply;
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }

    private Object list(Req r, String name, boolean paged, String... filters) {
        JSONArray rows = new JSONArray();
        for (Object o : mine(r, name)) {
            if (matches((JSONObject) o, r, filters)) rows.add(o);
        }
        JSONObject reply = ok(rows);
        reply.put("total", rows.size());
        if (paged && !r.p("page").isEmpty()) {
            int page = Math.max(1, Integer.parseInt(r.p("page")));
            int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
            reply.put("data", new JSONArray(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))));
        }
        return reply;
    }

    /** Filters "param=field" (equal), "param^field" (digits of field start with digits of param), "param~field" (contains). An empty param filters nothing. */
    private static boolean matches(JSONObject row, Req r, String... filters) {
        for (String f : filters) {
            int at = f.replaceAll("[=^~]", "#").indexOf('#');
            String want = r.p(f.substring(0, at));
            String have = row.getString(f.substring(at + 1));
            if (want.isEmpty()) continue;
            if (have == null) return false;
            char op = f.charAt(at);
            if (op == '=' && !have.equals(want)) return false;
            if (op == '^' && !have.replaceAll("\\D", "").startsWith(want.replaceAll("\\D", ""))) return false;
            if (op == '~' && !have.contains(want)) return false;
        }
        return true;
    }

    private Object diaryStatistics(Req r) {
        Map<String, Integer> byType = new LinkedHashMap<>();
        for (Object o : mine(r, "diary")) {
            JSONObject row = (JSONObject) o;
            if (matches(row, r, "currentMonth^selectionDate")) byType.merge(String.valueOf(row.getString("diaryType")), 1, Integer::sum);
        }
        JSONArray rows = new JSONArray();
        byType.forEach((type, n) -> {
            JSONObject s = new JSONObject(true);
            s.put("diaryType", type);
            s.put("count", n);
            rows.add(s);
        });
        return ok(rows);
    }

    /** remark1 "0": no entry of this user for the day yet, so one may be written; "1": written. */
    private Object judge(Req r, String name, String day) {
        boolean written = false;
        for (Object o : mine(r, name)) {
            JSONObject row = (JSONObject) o;
            String date = row.getString("selectionDate") != null ? row.getString("selectionDate") : row.getString("createTime");
            written |= date != null && !day.isEmpty() && date.replaceAll("\\D", "").startsWith(day.replaceAll("\\D", ""));
        }
        JSONObject state = new JSONObject(true);
        state.put("remark1", written ? "1" : "0");
        return ok(one(state));
    }

    private Object readMessage(Req r) {
        JSONObject row = find("message", "uuid", r.p("messageId"));
        if (row == null) return fail("消息不存在");
        row.put("isReaded", r.p("isReaded"));
        return ok(one(row));
    }

    private Object upload(Req r) {
        List<String> ids = new ArrayList<>();
        for (Part part : r.parts) {
            if (part.fileName != null) ids.add(keep(part));
        }
        JSONObject reply = new JSONObject(true);
        if (ids.isEmpty()) {
            reply.put("code", 0);
            reply.put("message", "no file");
        } else {
            JSONObject data = new JSONObject(true);
            data.put("attachId", String.join(",", ids));
            reply.put("code", 1);
            reply.put("data", data);
        }
        return reply;
    }

    private Object download(Req r, String id) throws IOException {
        byte[] bytes;
        synchronized (files) {
            bytes = files.get(id);
        }
        if (bytes == null) return fail("文件不存在");
        r.ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + fileNames.get(id) + "\"");
        return bytes;
    }

    private Object deleteFile(Req r) {
        synchronized (files) {
            return files.remove(r.p("imgid")) != null ? ok(new JSONArray()) : fail("文件不存在");
        }
    }

    private Object versionXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<update>\n");
        for (String key : version.keySet()) {
            xml.append("  <").append(key).append('>').append(version.getString(key)).append("</").append(key).append(">\n");
        }
        return xml.append("</update>\n").toString();
    }

    /** Liveness stand-in: passes when the photo taken ("img") is a non-empty image. */
    private Object liveness(Req r) {
        JSONObject reply = new JSONObject(true);
        reply.put("result", isImage(part(r, "img")));
        return reply;
    }

    /** Compare stand-in: both photos must be images; same bytes give 100, other images 90 (no identity check). */
    private Object verify(Req r) {
        Part best = part(r, "image_best");
        Part card = part(r, "image_idcard");
        JSONObject reply = new JSONObject(true);
        if (!isImage(best) || !isImage(card)) {
            reply.put("error", "image missing");
        } else {
            reply.put("confidence", java.util.Arrays.equals(best.bytes, card.bytes) ? 100 : 90);
        }
        return reply;
    }

    private static boolean isImage(Part p) {
        return p != null && p.bytes.length > 0 && (p.type == null || p.type.startsWith("image/"));
    }

    private static Part part(Req r, String name) {
        for (Part p : r.parts) {
            if (name.equals(p.name)) return p;
        }
        return null;
    }

    // ------------------------------------------------------------------ store

    private JSONArray table(String name) {
        JSONArray rows = store.getJSONArray(name);
        if (rows == null) {
            rows = new JSONArray();
            store.put(name, rows);
        }
        return rows;
    }

    /** The rows of a table that belong to the caller: rows with no userUuid are everyone's. */
    private JSONArray mine(Req r, String name) {
        JSONArray rows = new JSONArray();
        synchronized (store) {
            for (Object o : table(name)) {
                // the synced user dictionary lists every user: there userUuid names the row, not its owner
                String owner = name.equals("sysUser") ? null : ((JSONObject) o).getString("userUuid");
                if (owner == null || owner.isEmpty() || owner.equals(r.user())) rows.add(o);
            }
        }
        return rows;
    }

    private JSONObject find(String name, String field, String value) {
        synchronized (store) {
            for (Object o : table(name)) {
                if (value.equals(((JSONObject) o).getString(field))) return (JSONObject) o;
            }
        }
        return null;
    }

    private String keep(Part part) {
        String id = UUID.randomUUID().toString().replace("-", "");
        synchronized (files) {
            files.put(id, part.bytes);
            fileNames.put(id, part.fileName);
        }
        return id;
    }

    private static JSONArray one(Object row) {
        JSONArray rows = new JSONArray();
        rows.add(row);
        return rows;
    }

    private static JSONArray last(JSONArray rows) {
        return rows.isEmpty() ? rows : one(rows.get(0));
    }

    private static JSONObject ok(JSONArray data) {
        JSONObject reply = new JSONObject(true);
        reply.put("state", "1");
        reply.put("message", "成功");
        reply.put("data", data);
        return reply;
    }

    private static JSONObject fail(String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("state", "0");
        reply.put("message", message);
        reply.put("data", new JSONArray());
        return reply;
    }

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String md5(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = read(ex);
            Route route = routes.get(r.path);
            Object reply = route == null ? null : route.serve(r);
            if (reply == null) {
                send(ex, 404, "text/plain", ("no such path: " + r.path).getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof byte[]) {
                sendBytes(ex, (byte[]) reply);
            } else if (reply instanceof String) {
                String text = (String) reply;
                send(ex, 200, (text.startsWith("<?xml") ? "text/xml" : "text/html") + "; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=UTF-8", JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A file's bytes; a "Range: bytes=N-" request (a resumed download) gets the rest from N. */
    private static void sendBytes(HttpExchange ex, byte[] body) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        if (from <= 0 || from >= body.length) {
            send(ex, 200, "application/octet-stream", body);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
        send(ex, 206, "application/octet-stream", java.util.Arrays.copyOfRange(body, from, body.length));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        String path = ex.getRequestURI().getRawPath();
        for (String context : CONTEXTS) {
            if (path.startsWith(context + "/")) {
                path = path.substring(context.length());
                break;
            }
        }
        r.path = path;
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = headerValue(head, "name=\"");
            part.fileName = headerValue(head, "filename=\"");
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) part.type = line.substring(13).trim();
            }
            part.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            if (part.fileName == null && part.name != null) {
                r.params.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
            } else {
                r.parts.add(part);
            }
            at = next;
        }
    }

    private static String headerValue(String head, String key) {
        int at = head.indexOf("; " + key);
        if (at < 0) at = head.indexOf(key);
        else at += 2;
        if (at < 0) return null;
        int from = at + key.length();
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
