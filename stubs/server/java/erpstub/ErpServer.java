/*
 * Stand-in for the ERP server the app talks to (not available here; a whole ERP is not rebuilt).
 * A plain HTTP server on the JDK's com.sun.net.httpserver that answers the app's form POSTs with
 * HTTP 200 JSON in the shapes of the app's reply classes (ResponseCode/ResponseMsg), from the
 * records of its own data file (stubs/server/data/erp.json), kept in memory while it runs.
 * Start: see README ("Stand-in ERP server"); tests start it in-process with start(0).
 */
package erpstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ErpServer {

    /** One call: its path, form fields (text parts of a multipart body too), uploaded files, signed-in session. */
    public static class Request {
        public final String path;
        public final Map<String, String> form;
        public final Map<String, byte[]> files;
        public Session session;

        Request(String path, Map<String, String> form, Map<String, byte[]> files) {
            this.path = path;
            this.form = form;
            this.files = files;
        }

        /** A form value, "" when the app left it out (Retrofit drops null arguments). */
        public String get(String key) {
            String value = form.get(key);
            return value == null ? "" : value;
        }
    }

    /** What an AccessToken stands for. */
    public static class Session {
        public final JsonObject user;
        public final String tenantId;

        Session(JsonObject user, String tenantId) {
            this.user = user;
            this.tenantId = tenantId;
        }
    }

    public interface Handler {
        JsonObject handle(Request request) throws Exception;
    }

    public final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** Every call received, newest last, so a test can see what the app sent. */
    public final List<Request> received = new CopyOnWriteArrayList<>();
    private HttpServer http;

    public ErpServer(Path dataFile) throws IOException {
        store = new Store(dataFile);
        AuthRoutes.register(this);
        MasterRoutes.register(this);
        OrderRoutes.register(this);
        ItemRoutes.register(this);
        CustomerRoutes.register(this);
        VoucherRoutes.register(this);
        ApprovalRoutes.register(this);
        CrmRoutes.register(this);
        InvoiceRoutes.register(this);
        InventoryRoutes.register(this);
        AttendanceRoutes.register(this);
        ClaimRoutes.register(this);
        AccountReportRoutes.register(this);
        SalesReportRoutes.register(this);
    }

    /** The data file beside this source tree. */
    public static Path defaultDataFile() {
        return Paths.get(System.getProperty("erpstub.data", "stubs/server/data/erp.json"));
    }

    /** Registers a handler for a path relative to the base URL, e.g. "api/CommonAPI/ZIPSFA/SFALogin/Login". */
    public void route(String path, Handler handler) {
        routes.put(path.toLowerCase(), handler);
    }

    public synchronized String issueToken(JsonObject user, String tenantId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(user, tenantId));
        return token;
    }

    public synchronized void dropToken(String token) {
        sessions.remove(token);
    }

    public synchronized void dropAllTokens() {
        sessions.clear();
    }

    /** Whether a user who passes the test holds a live AccessToken (the ZipConnect calls carry none of their own). */
    public synchronized boolean signedIn(java.util.function.Predicate<JsonObject> user) {
        return sessions.values().stream().anyMatch(s -> user.test(s.user));
    }

    public ErpServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** Base URL the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Absolute URL of a file kept with Store.putFile (the app downloads report files from it). */
    public String fileUrl(String path) {
        return url() + path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] reply;
        String type = "application/json; charset=utf-8";
        try {
            byte[] file = store.file(path);
            if (file != null) {
                reply = file;
                type = path.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
            } else {
                Request request = parse(exchange, path);
                received.add(request);
                reply = Store.GSON.toJson(dispatch(request)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Store.GSON.toJson(reply("0", "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    JsonObject dispatch(Request request) throws Exception {
        String key = request.path.toLowerCase();
        Handler handler = routes.get(key);
        if (handler == null) {
            return reply("0", "Not available on the stand-in server: " + request.path);
        }
        // every api/CommonAPI call but Login, and the account-voucher roots, carry the AccessToken
        boolean needsToken = (key.startsWith("api/commonapi/") && !key.endsWith("sfalogin/login"))
                || key.contains("accountvoucher/");
        if (needsToken || request.form.containsKey("AccessToken")) {
            synchronized (this) {
                request.session = sessions.get(request.get("AccessToken"));
            }
            if (needsToken && request.session == null) {
                return reply("-333", "Your session has expired. Please sign in again.");
            }
        }
        String version = request.get("MobileAppVersion");
        if (!version.isEmpty() && olderThan(version, store.data.get("MobileAppVersion").getAsString())) {
            return reply("-222", "A new version of the app is available. Please update the app.");
        }
        return handler.handle(request);
    }

    static boolean olderThan(String version, String current) {
        String[] a = version.trim().split("\\."), b = current.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0, y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonObject reply(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", code);
        o.addProperty("ResponseMsg", message);
        o.addProperty("ResponseMsgType", "1".equals(code) ? "success" : "error");
        return o;
    }

    /** A success reply holding a list under its key. */
    public static JsonObject listReply(String listKey, JsonElement rows) {
        JsonObject o = reply("1", "Success");
        o.add(listKey, rows);
        return o;
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), form, files);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                form.put(k, v);
            }
        }
        return new Request(path, form, files);
    }

    /** Text parts go to the form by name; file parts (the app names them "") by their file name. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            boolean match = true;
            for (int j = 0; j < delimiter.length && match; j++) {
                match = body[i + j] == delimiter[j];
            }
            if (match) {
                starts.add(i);
            }
        }
        for (int p = 0; p + 1 < starts.size(); p++) {
            int from = starts.get(p) + delimiter.length + 2, to = starts.get(p + 1) - 2;
            String part = new String(body, from, Math.max(0, to - from), StandardCharsets.ISO_8859_1);
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name"), fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.put(fileName, content);
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Runs the stand-in on 127.0.0.1 at the port given (and optionally another data file). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        ErpServer server = new ErpServer(data).start(port);
        System.out.println("Stand-in ERP server at " + server.url() + " (data " + data + ")");
    }
}
