// Stand-in for the app's server: a small working backend on 127.0.0.1 (JDK HttpServer + Gson)
// whose endpoints do their work on in-memory state seeded from /stubs/backend/seed.json.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main API under /api/, the course catalogue under /catalogue/. Replies use the app's envelope:
 * {"data": ..., "errors": [...], "status": 1 on success / 0 on failure}. A missing or unknown
 * "Authorization: Bearer &lt;token&gt;" gives HTTP 401; a faculty-only or learner-only endpoint
 * called by the other role gives 403. Business failures (wrong password, bad OTP, ...) are
 * HTTP 200 with status 0 and the message in errors[0], which is what the app's view models show.
 */
public final class StubBackend {
    public static final String API = "/api/";
    public static final String CATALOGUE = "/catalogue/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static volatile StubBackend current;

    private final HttpServer server;
    private final ExecutorService executor;
    private final SeedState state = new SeedState();
    private final Map<String, Route> routes = new HashMap<>();

    enum Access { OPEN, USER, LEARNER, FACULTY }

    interface Handler { JsonObject handle(Request request); }

    record Route(String method, Access access, Handler handler) {}

    /** A file part of a multipart body. */
    public record Upload(String fileName, String contentType, byte[] bytes) {}

    static final class Request {
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        Headers headers;
        /** An application/json body. */
        JsonObject json;
        String token;
        JsonObject user;

        String field(String key) {
            String v = form.get(key);
            return v == null ? null : v.trim();
        }
    }

    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A business failure: HTTP 200 with status 0 and the message in errors. */
    static final class Failure extends RuntimeException {
        Failure(String message) {
            super(message);
        }
    }

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);

        api("POST", "auth/login", Access.OPEN, this::login);
        api("POST", "auth/logout", Access.USER, this::logout);
        api("GET", "profile", Access.USER, this::profile);
        api("GET", "faculty/profile", Access.FACULTY, this::profile);
        api("POST", "send-otp", Access.OPEN, this::sendOtp);
        api("POST", "update-password", Access.OPEN, this::updatePassword);
        api("POST", "invalid-login", Access.OPEN, r -> store("invalid-login", r, "name", "dob", "message"));
        api("POST", "create-lead", Access.OPEN, r -> store("create-lead", r, "name", "email", "mobile", "classs", "exam"));
        api("POST", "report-bug", Access.USER, r -> store("report-bug", r, "subject", "message"));
        api("POST", "update-profile", Access.USER, this::updateProfile);
        api("POST", "fcm_update", Access.USER, this::fcmUpdate);
        api("GET", "students/dashboard", Access.LEARNER, r -> success(state.learnerDashboard(r.user)));
        api("GET", "faculty/dashboard", Access.FACULTY, r -> success(state.facultyDashboard(r.user)));
        routes.put("catalogue:courses-list", new Route("POST", Access.OPEN, this::courses));
        // classroom and faculty
        ClassroomEndpoints classroom = new ClassroomEndpoints(state);
        api("POST", "content/lectures", Access.LEARNER, classroom::lectures);
        api("POST", "faculty/lectures", Access.FACULTY, classroom::facultyLectures);
        api("POST", "content/toc-list", Access.LEARNER, classroom::tocList);
        api("POST", "faculty/toc-content", Access.FACULTY, classroom::facultyToc);
        api("POST", "faculty/releasing-lecture-content", Access.USER, classroom::lectureToc);
        api("POST", "faculty/todo", Access.FACULTY, classroom::todo);
        api("POST", "faculty/release-lecture-content", Access.FACULTY, classroom::releaseContent);
        api("POST", "faculty/lecture-toc-delivered", Access.FACULTY, classroom::deliver);
        api("POST", "faculty/assessment-questions", Access.FACULTY, classroom::assessmentQuestions);
        api("POST", "faculty/create-exercise", Access.FACULTY, classroom::createExercise);
        api("POST", "faculty/dpps-to-release", Access.FACULTY, classroom::dppsToRelease);
        api("POST", "faculty/release-dpp", Access.FACULTY, classroom::releaseDpp);
        // assessments, solved examples, notes and video
        AssessmentEndpoints assessment = new AssessmentEndpoints(state, this);
        api("POST", "content/assessment-preview", Access.USER, assessment::preview);
        api("POST", "content/assessment-attempt", Access.LEARNER, assessment::attempt);
        api("POST", "content/attempt-submit", Access.LEARNER, assessment::submit);
        api("POST", "content/assessment-review", Access.LEARNER, assessment::review);
        api("POST", "faculty/assessment-review", Access.FACULTY, assessment::facultyReview);
        api("POST", "content/solved-examples", Access.USER, assessment::solvedExamples);
        api("POST", "content/notes/detail", Access.USER, assessment::notes);
        api("POST", "content/video/detail", Access.USER, assessment::video);
        // doubts
        DoubtEndpoints doubts = new DoubtEndpoints(state, this);
        api("GET", "doubt/doubt-forum", Access.LEARNER, doubts::list);
        api("POST", "doubt/doubt-forum", Access.USER, doubts::post);
        api("GET", "faculty/doubt-forum", Access.FACULTY, doubts::list);
        // practice
        PracticeEndpoints practice = new PracticeEndpoints(state);
        api("POST", "content/exercises-list", Access.LEARNER, r -> success(practice.learnerList(r, 1)));
        api("POST", "content/dpp-list", Access.LEARNER, r -> success(practice.learnerList(r, 2)));
        api("POST", "faculty/exercises-summary", Access.FACULTY, r -> success(practice.facultyList(r, 1)));
        api("POST", "faculty/dpp-summary", Access.FACULTY, r -> success(practice.facultyList(r, 2)));
    }

    private void api(String method, String path, Access access, Handler handler) {
        Route route = new Route(method, access, handler);
        // A path may take several methods: each is found under "METHOD api:path", the first also under "api:path".
        routes.putIfAbsent("api:" + path, route);
        routes.put(method + " api:" + path, route);
    }

    // ---- lifecycle ----

    /** Starts a backend with a fresh seed on 127.0.0.1:port (0 = any free port). */
    public static synchronized StubBackend start(int port) {
        // Another run on this machine may hold the port for a while: wait for it, up to 5 minutes.
        long end = System.currentTimeMillis() + 300_000;
        while (true) {
            try {
                StubBackend backend = new StubBackend(port);
                backend.server.start();
                current = backend;
                return backend;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) {
                    throw new IllegalStateException("Cannot start the stub backend on port " + port, e);
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Base URL of the main API, e.g. http://127.0.0.1:8089/api/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    /** Base URL of the course catalogue, e.g. http://127.0.0.1:8089/catalogue/ */
    public String catalogueUrl() {
        return "http://127.0.0.1:" + port() + CATALOGUE;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StubBackend backend = start(Integer.getInteger("stub.port", 8089));
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Stub backend: " + backend.apiUrl() + " and " + backend.catalogueUrl());
        new CountDownLatch(1).await();
    }

    // ---- static accessors for tests (they read the most recently started backend) ----

    private static SeedState state() {
        StubBackend backend = current;
        if (backend == null) throw new IllegalStateException("The stub backend has not been started");
        return backend.state;
    }

    /** A valid token for username, as if it had logged in. */
    public static String issueToken(String username) {
        SeedState s = state();
        synchronized (s) {
            if (s.user(username) == null) throw new IllegalArgumentException("No such account: " + username);
            return newToken(s, username);
        }
    }

    /** The seed password of username, for a sign-in as its user would make it. */
    public static String password(String username) {
        SeedState s = state();
        synchronized (s) {
            return SeedState.str(s.user(username), "password");
        }
    }

    /** The last code send-otp created for username (null if none, or once it was used). */
    public static String lastOtp(String username) {
        SeedState s = state();
        synchronized (s) {
            return s.otps.get(username);
        }
    }

    /** The registration id fcm_update stored for username. */
    public static String fcmToken(String username) {
        SeedState s = state();
        synchronized (s) {
            JsonObject o = s.fcm.get(username);
            return o == null ? null : SeedState.str(o, "registeration_id");
        }
    }

    /** invalid-login submissions: name, dob, message, received_at. */
    public static List<Map<String, String>> invalidLogins() {
        return submissions("invalid-login");
    }

    /** create-lead submissions: name, email, mobile, classs, exam, received_at. */
    public static List<Map<String, String>> leads() {
        return submissions("create-lead");
    }

    /** report-bug submissions: subject, message, username, received_at. */
    public static List<Map<String, String>> bugReports() {
        return submissions("report-bug");
    }

    /** Byte length of the last photo update-profile received for username, or -1. */
    public static int lastUploadSize(String username) {
        SeedState s = state();
        synchronized (s) {
            String name = s.lastUpload.get(username);
            return name == null ? -1 : s.media.get(name).bytes().length;
        }
    }

    /** The due dates (null for none) of the releases of content to batch, in the order made. */
    public static List<String> releases(String content, String batch) {
        SeedState s = state();
        synchronized (s) {
            List<String> out = new ArrayList<>();
            for (JsonObject r : s.where("releases", r -> content.equals(SeedState.str(r, "content")) && batch.equals(SeedState.str(r, "batch"))))
                out.add(SeedState.str(r, "due"));
            return out;
        }
    }

    /** The question ids of the last release of content to batch that names a subset, or null. */
    public static List<String> releasedQuestions(String content, String batch) {
        SeedState s = state();
        synchronized (s) {
            List<String> out = null;
            for (JsonObject r : s.where("releases", r -> content.equals(SeedState.str(r, "content")) && batch.equals(SeedState.str(r, "batch")) && r.has("questions"))) {
                out = new ArrayList<>();
                for (JsonElement q : r.getAsJsonArray("questions")) out.add(q.getAsString());
            }
            return out;
        }
    }

    private static List<Map<String, String>> submissions(String kind) {
        SeedState s = state();
        synchronized (s) {
            List<Map<String, String>> out = new ArrayList<>();
            s.submissions.getOrDefault(kind, List.of()).forEach(m -> out.add(Collections.unmodifiableMap(new LinkedHashMap<>(m))));
            return out;
        }
    }

    private static String newToken(SeedState s, String username) {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        s.tokens.put(token, username);
        return token;
    }

    // ---- endpoints ----

    private JsonObject login(Request r) {
        String username = r.field("username"), password = r.form.get("password");
        if (isBlank(username) || isBlank(password)) throw new Failure("Username and password are required");
        JsonObject user = state.user(username);
        if (user == null || !password.equals(SeedState.str(user, "password")))
            throw new Failure("Invalid username or password");
        return success(state.loginData(user, newToken(state, username)));
    }

    private JsonObject logout(Request r) {
        state.tokens.remove(r.token);
        return success(null);
    }

    private JsonObject profile(Request r) {
        String platform = r.query.get("platform");
        if (platform != null && !platform.matches("\\d+")) throw new HttpError(400, "platform must be a number");
        return success(state.profile(r.user, r.query.get("version")));
    }

    private JsonObject sendOtp(Request r) {
        String username = r.field("username");
        if (isBlank(username)) throw new Failure("Username is required");
        if (state.user(username) == null) throw new Failure("No account found for " + username);
        state.otps.put(username, String.format("%04d", RANDOM.nextInt(10_000)));
        return success(null);
    }

    /**
     * With otp: username + otp + new_password (no token needed). Without: the token's account,
     * password = the current password, new_password = the new one (username, if sent, must match).
     */
    private JsonObject updatePassword(Request r) {
        String username = r.field("username"), otp = r.field("otp"), newPassword = r.form.get("new_password");
        if (isBlank(otp)) {
            authorize(r, Access.USER);
            String me = SeedState.str(r.user, "username");
            if (!isBlank(username) && !username.equals(me)) throw new Failure("Username does not match the signed-in account");
            checkNewPassword(newPassword);
            String current = r.form.get("password");
            if (current == null || !current.equals(SeedState.str(r.user, "password")))
                throw new Failure("Current password is incorrect");
            r.user.addProperty("password", newPassword);
            return success(null);
        }
        if (isBlank(username)) throw new Failure("Username is required");
        JsonObject user = state.user(username);
        if (user == null) throw new Failure("No account found for " + username);
        if (!otp.equals(state.otps.get(username))) throw new Failure("Invalid OTP");
        checkNewPassword(newPassword);
        state.otps.remove(username);
        user.addProperty("password", newPassword);
        return success(null);
    }

    private static void checkNewPassword(String password) {
        if (isBlank(password)) throw new Failure("New password is required");
        if (password.length() < 6) throw new Failure("Password must be at least 6 characters");
    }

    private JsonObject store(String kind, Request r, String... keys) {
        Map<String, String> entry = new LinkedHashMap<>();
        for (String key : keys) if (r.field(key) != null) entry.put(key, r.field(key));
        if (entry.isEmpty() || isBlank(entry.get(keys[0])) && isBlank(entry.get("message")))
            throw new Failure("Please fill in the form");
        if (r.user != null) entry.put("username", SeedState.str(r.user, "username"));
        entry.put("received_at", SeedState.stamp(ZonedDateTime.now()));
        state.submissions.computeIfAbsent(kind, k -> new ArrayList<>()).add(entry);
        return success(null);
    }

    /** Multipart: name, email, mobile text parts and an optional file part (the app names it "photo"). */
    private JsonObject updateProfile(Request r) {
        String name = r.field("name"), email = r.field("email"), mobile = r.field("mobile");
        if (isBlank(name)) throw new Failure("Name is required");
        JsonObject profile = r.user.getAsJsonObject("profile");
        profile.addProperty("name", name);
        if (email != null) profile.addProperty("email", email);
        if (mobile != null) profile.addProperty("mobile", mobile);
        Upload photo = r.files.isEmpty() ? null : r.files.getOrDefault("photo", r.files.values().iterator().next());
        if (photo != null && photo.bytes().length > 0) {
            String file = photo.fileName() == null ? "" : photo.fileName();
            String ext = file.lastIndexOf('.') >= 0 ? file.substring(file.lastIndexOf('.')) : "";
            String key = SeedState.str(profile, "id") + "-" + (state.media.size() + 1) + ext.replaceAll("[^A-Za-z0-9.]", "");
            state.media.put(key, photo);
            state.lastUpload.put(SeedState.str(r.user, "username"), key);
            profile.addProperty("profile_picture", apiUrl() + "media/" + key);
        }
        profile.addProperty("updated_on", SeedState.stamp(ZonedDateTime.now()));
        JsonObject data = new JsonObject();
        data.addProperty("name", SeedState.str(profile, "name"));
        data.addProperty("email", SeedState.str(profile, "email"));
        data.addProperty("mobile", SeedState.str(profile, "mobile"));
        data.addProperty("photo", SeedState.str(profile, "profile_picture"));
        return success(data);
    }

    private JsonObject fcmUpdate(Request r) {
        String id = r.field("registeration_id");
        if (isBlank(id)) throw new Failure("registeration_id is required");
        JsonObject o = new JsonObject();
        o.addProperty("registeration_id", id);
        o.addProperty("device_type", r.field("device_type"));
        state.fcm.put(SeedState.str(r.user, "username"), o);
        return success(null);
    }

    private JsonObject courses(Request r) {
        JsonObject body = state.courses(r.field("exam"), r.field("classs"));
        body.add("errors", new JsonArray());
        body.addProperty("status", 1);
        return body;
    }

    // ---- plumbing ----

    static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        if (data != null) o.add("data", data);
        o.add("errors", new JsonArray());
        o.addProperty("status", 1);
        return o;
    }

    private static JsonObject failure(String message) {
        JsonObject o = new JsonObject();
        JsonArray errors = new JsonArray();
        errors.add(message);
        o.add("errors", errors);
        o.addProperty("status", 0);
        return o;
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    private void authorize(Request r, Access access) {
        if (access == Access.OPEN) return;
        String header = r.headers.getFirst("Authorization");
        String token = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : null;
        String username = token == null ? null : state.tokens.get(token);
        if (username == null || state.user(username) == null) throw new HttpError(401, "Not signed in or the session has expired");
        r.token = token;
        r.user = state.user(username);
        boolean faculty = SeedState.bool(r.user, "is_faculty");
        if (access == Access.FACULTY && !faculty) throw new HttpError(403, "Only faculty accounts can use this");
        if (access == Access.LEARNER && faculty) throw new HttpError(403, "Only learner accounts can use this");
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String key = path.startsWith(API) ? "api:" + path.substring(API.length())
                    : path.startsWith(CATALOGUE) ? "catalogue:" + path.substring(CATALOGUE.length()) : "";
            if (key.startsWith("api:media/") && "GET".equals(ex.getRequestMethod())) {
                serveMedia(ex, key.substring("api:media/".length()));
                return;
            }
            Route route = routes.getOrDefault(ex.getRequestMethod() + " " + key, routes.get(key));
            if (route == null) throw new HttpError(404, "No endpoint " + path);
            if (!route.method().equals(ex.getRequestMethod())) {
                ex.getResponseHeaders().set("Allow", route.method());
                throw new HttpError(405, ex.getRequestMethod() + " is not allowed on " + path + "; use " + route.method());
            }
            Request r = parse(ex);
            synchronized (state) {
                try {
                    authorize(r, route.access());
                    body = route.handler().handle(r);
                } catch (Failure f) {
                    body = failure(f.getMessage());
                }
            }
        } catch (HttpError e) {
            code = e.code;
            body = failure(e.getMessage());
            if (code == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        } catch (RuntimeException e) {
            code = 500;
            body = failure("Server error: " + e);
            e.printStackTrace();
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        Upload upload;
        synchronized (state) {
            upload = state.media.get(name);
        }
        if (upload == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = upload.contentType() == null || upload.contentType().startsWith("multipart/")
                ? "application/octet-stream" : upload.contentType();
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, upload.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(upload.bytes());
        }
    }

    private static Request parse(HttpExchange ex) throws IOException {
        Request r = new Request();
        r.headers = ex.getRequestHeaders();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getFirst("Content-Type");
        String mime = type == null ? "" : type.split(";", 2)[0].trim().toLowerCase();
        if (mime.equals("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
        } else if (mime.startsWith("multipart/")) {
            String boundary = headerParams(type).get("boundary");
            if (isBlank(boundary)) throw new HttpError(400, "multipart body without a boundary");
            parseMultipart(body, boundary, r);
        } else if (mime.equals("application/json")) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "The body is not a JSON object");
            }
        }
        return r;
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to r.form, parts with a filename to r.files (bytes kept whole). */
    private static void parseMultipart(byte[] body, String boundary, Request r) {
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = {'\r', '\n', '\r', '\n'};
        int pos = indexOf(body, first, 0);
        if (pos < 0) throw new HttpError(400, "multipart boundary not found");
        pos += first.length;
        while (true) {
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') return; // closing delimiter
            if (pos + 1 < body.length && body[pos] == '\r' && body[pos + 1] == '\n') pos += 2;
            int end = indexOf(body, next, pos);
            if (end < 0) throw new HttpError(400, "unterminated multipart part");
            int headersEnd = indexOf(body, blank, pos);
            String headerText = headersEnd < 0 || headersEnd > end ? "" : new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int contentStart = headersEnd < 0 || headersEnd > end ? pos : headersEnd + 4;
            String name = null, fileName = null, contentType = null;
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String header = line.substring(0, colon).trim().toLowerCase(), value = line.substring(colon + 1).trim();
                if (header.equals("content-disposition")) {
                    Map<String, String> params = headerParams(value);
                    name = params.get("name");
                    fileName = params.get("filename");
                } else if (header.equals("content-type")) {
                    contentType = value;
                }
            }
            byte[] content = Arrays.copyOfRange(body, contentStart, end);
            if (name != null) {
                if (fileName != null) r.files.put(name, new Upload(fileName, contentType, content));
                else r.form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = end + next.length;
        }
    }

    /** The ;-separated key=value parameters of a header value, quotes removed (keys lower-cased). */
    static Map<String, String> headerParams(String value) {
        Map<String, String> params = new HashMap<>();
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"') quoted = !quoted;
            if (c == '\\' && quoted && i + 1 < value.length()) {
                part.append(c).append(value.charAt(++i));
                continue;
            }
            if (c == ';' && !quoted) {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        parts.add(part.toString());
        for (String p : parts) {
            int eq = p.indexOf('=');
            if (eq < 0) continue;
            String v = p.substring(eq + 1).trim();
            if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1).replaceAll("\\\\(.)", "$1");
            params.put(p.substring(0, eq).trim().toLowerCase(), v);
        }
        return params;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
