/*
 * Stand-in for the school's server, which can't be had here. It answers the paths that the app's
 * ApiInterface and URLs use, on 127.0.0.1 only, from state it keeps in memory: loaded at start
 * from stubs/seed.json, changed by what the app submits. Each feature registers its paths in a
 * class of its own (Auth, ...); files under stubs/files are served as they are.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {

    /** The port that every URL setting in src/main/res/values/strings.xml names. */
    public static final int PORT = 8089;
    /** stubs/, found from the working folder (the project's root under Maven). */
    public static final File STUBS = new File(System.getProperty("stubs.dir", "stubs"));

    /** Answers one request; the reply is sent as JSON, or as it is when it is a byte[]. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** One request: its path, and the values of its JSON, form or query fields. */
    public static class Request {
        public String path;
        public String contentType;
        public byte[] body;
        public JsonObject json = new JsonObject();
        public Map<String, String> fields = new HashMap<>();
        /** The files of a multipart body, by part name. */
        public Map<String, Multipart.Upload> files = new HashMap<>();

        /** A field's value as text, from the JSON body, the form or the query; null if absent. */
        public String get(String key) {
            JsonElement e = json.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return fields.get(key);
        }

        /** The request's tag; for a page of esh/index.php, which has none, its action. */
        public String tag() {
            return get("tag") != null ? get("tag") : get("action");
        }
    }

    public final JsonObject data;
    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    /** The canonical path of stubs/files, the folder whose files are served as they are. */
    private final String files = new File(STUBS, "files").getCanonicalPath();

    public SchoolServer() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(new File(STUBS, "seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Auth.register(this);
        TransferCertificates.register(this);
        GatepassLeave.register(this);
        Transport.register(this);
        TrackingPaymentPage.register(this);
        Hr.register(this);
        Attendance.register(this);
        Timetable.register(this);
        Course.register(this);
        Profile.register(this);
        Homework.register(this);
        Circulars.register(this);
        Fees.register(this);
        PaymentGateway.register(this);
        Hostel.register(this);
        Library.register(this);
        GalleryFolders.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::handle);
    }

    public static SchoolServer start() throws IOException {
        SchoolServer server = new SchoolServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for one tag of a path that several features share; it comes before the path's own. */
    public void route(String path, String tag, Route route) {
        routes.put(path + "#" + tag, route);
    }

    /** The seed's array under key, which features read and change in place. */
    public JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    /** The user with this user name (email), or null. */
    public JsonObject user(String username) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(username))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user with this signed-in name and password, or null. */
    public JsonObject signIn(String username, String password) {
        JsonObject user = user(username);
        return user != null && user.get("password").getAsString().equals(password) ? user : null;
    }

    /** The user with this id (a student's admission number), or null. */
    public JsonObject userById(String id) {
        for (JsonElement e : list("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The student with this admission number (their user id), or null. */
    public JsonObject student(String admissionNo) {
        JsonObject u = userById(admissionNo);
        return u != null && u.get("group_name").getAsString().equals("Student") ? u : null;
    }

    /** The student a request is about: the user when a student, a parent's child in that branch. */
    public JsonObject studentOf(String username, String branchId) {
        JsonObject user = user(username);
        if (user == null) {
            return null;
        }
        if (user.get("group_name").getAsString().equals("Student")) {
            return user.get("branch_id").getAsString().equals(branchId) ? user : null;
        }
        if (user.has("children")) {
            for (JsonElement id : user.getAsJsonArray("children")) {
                JsonObject child = student(id.getAsString());
                if (child.get("branch_id").getAsString().equals(branchId)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The course (class and batch) that lists this student, or null. */
    public JsonObject courseOf(JsonElement admissionNo) {
        JsonObject course = null;
        for (JsonElement e : list("courses")) {
            if (e.getAsJsonObject().getAsJsonArray("students").contains(admissionNo)) {
                course = e.getAsJsonObject();
            }
        }
        return course;
    }

    /** Whether a sent field is missing or only spaces. */
    public static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** A reply object with success set: 1 when ok, else 0. */
    public static JsonObject reply(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("success", ok ? 1 : 0);
        return o;
    }

    /** A failed reply carrying a message under each key the app's replies read it from. */
    public static JsonObject error(String message) {
        JsonObject o = reply(false);
        o.addProperty("error_msg", message);
        o.addProperty("message", message);
        return o;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Request r = new Request();
        String raw = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        r.path = URLDecoder.decode(raw, "UTF-8");
        r.contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        r.body = readAll(ex.getRequestBody());
        parseForm(ex.getRequestURI().getRawQuery(), r.fields);
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (r.contentType.contains("json") && !text.trim().isEmpty()) {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) {
                r.json = e.getAsJsonObject();
            }
        } else if (r.contentType.contains("x-www-form-urlencoded")) {
            parseForm(text, r.fields);
        } else if (r.contentType.contains("multipart/form-data")) {
            Multipart.parse(r);
        }
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Route route = routes.getOrDefault(r.path + "#" + r.tag(), routes.get(r.path));
            File file = new File(files, r.path);
            Object answer;
            if (route != null) {
                answer = route.answer(r);
            } else if (file.isFile() && file.getCanonicalPath().startsWith(files)) {
                answer = Files.readAllBytes(file.toPath());
            } else {
                answer = null;
            }
            if (answer == null) {
                status = 404;
                out = "{\"success\":0,\"error_msg\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = "{\"success\":0,\"error_msg\":\"Server error\"}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }
}
