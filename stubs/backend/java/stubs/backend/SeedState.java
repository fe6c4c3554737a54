// Stand-in for the app's server: the in-memory state behind StubBackend (loaded fresh from
// seed.json on each start) and the JSON shapes of the app's response entities built from it.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class SeedState {
    /** The app parses every date-time with SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"). */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx", Locale.ENGLISH);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** content_subtype codes as the app labels them. */
    static final String[] SUBTYPES = {"", "Exercise", "DPP", "Solved Example", "Notes", "Video"};

    final JsonObject seed;
    /** Seed times ("D-1 10:00", "NOW+30") are relative to this moment. */
    final ZonedDateTime started = ZonedDateTime.now().withSecond(0).withNano(0);
    final Map<String, String> tokens = new HashMap<>();            // token -> username
    final Map<String, String> otps = new HashMap<>();              // username -> last code
    final Map<String, JsonObject> fcm = new HashMap<>();           // username -> registration
    final Map<String, List<Map<String, String>>> submissions = new HashMap<>();
    final Map<String, StubBackend.Upload> media = new HashMap<>(); // file name -> bytes
    final Map<String, String> lastUpload = new HashMap<>();        // username -> file name

    SeedState() {
        try (InputStream in = SeedState.class.getResourceAsStream("/stubs/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubs/backend/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- lookups ----

    List<JsonObject> table(String name) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray array = seed.getAsJsonArray(name);
        if (array != null) array.forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> rows = table(name);
        rows.removeIf(test.negate());
        return rows;
    }

    JsonObject find(String table, String id) {
        for (JsonObject row : table(table)) if (id != null && id.equals(str(row, "id"))) return row;
        return null;
    }

    JsonObject user(String username) {
        for (JsonObject row : table("users")) if (username != null && username.equals(str(row, "username"))) return row;
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The string ids in o[key], in seed order. */
    static Set<String> ids(JsonObject o, String key) {
        Set<String> out = new LinkedHashSet<>();
        JsonArray array = o.getAsJsonArray(key);
        if (array != null) array.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** "NOW+30" / "NOW-90" (minutes) or "D+1 10:00" / "D-2 09:30" (days and clock time). */
    ZonedDateTime at(String spec) {
        if (spec == null) return null;
        String s = spec.trim();
        if (s.startsWith("NOW")) return started.plusMinutes(s.length() > 3 ? Long.parseLong(s.substring(3).replace("+", "")) : 0);
        if (s.startsWith("D")) {
            String[] parts = s.substring(1).split("\\s+");
            ZonedDateTime day = started.plusDays(Long.parseLong(parts[0].replace("+", "")));
            LocalTime time = parts.length > 1 ? LocalTime.parse(parts[1]) : LocalTime.MIDNIGHT;
            return day.with(time);
        }
        return ZonedDateTime.parse(s, STAMP);
    }

    String stamp(String spec) {
        return spec == null ? null : STAMP.format(at(spec));
    }

    static String stamp(ZonedDateTime time) {
        return STAMP.format(time.withNano(0));
    }

    static String timeLeft(ZonedDateTime due, ZonedDateTime now) {
        if (due == null) return null;
        Duration left = Duration.between(now, due);
        if (left.isNegative()) return "Overdue";
        if (left.toDays() >= 1) return left.toDays() + (left.toDays() == 1 ? " day left" : " days left");
        if (left.toHours() >= 1) return left.toHours() + (left.toHours() == 1 ? " hr left" : " hrs left");
        return Math.max(1, left.toMinutes()) + " mins left";
    }

    // ---- small shapes ----

    /** IDLabelPairs: {"id", "label"}. */
    JsonObject idLabel(String table, String id) {
        JsonObject row = find(table, id);
        if (row == null) return null;
        JsonObject pair = new JsonObject();
        pair.addProperty("id", id);
        pair.addProperty("label", str(row, "label"));
        return pair;
    }

    /** IDNamePairs: {"id", "name"}. */
    JsonObject idName(String table, String id) {
        JsonObject row = find(table, id);
        if (row == null) return null;
        JsonObject pair = new JsonObject();
        pair.addProperty("id", id);
        pair.addProperty("name", str(row, "name"));
        return pair;
    }

    String personName(String usernameOrStaffId) {
        JsonObject u = user(usernameOrStaffId);
        if (u != null) return str(u.getAsJsonObject("profile"), "name");
        return str(find("staff", usernameOrStaffId), "name");
    }

    /** SubjectsData list: id, label, url, background_code. */
    JsonArray subjects(JsonObject user) {
        JsonArray out = new JsonArray();
        for (String id : ids(user, "subjects")) {
            JsonObject s = find("subjects", id);
            if (s != null) out.add(s.deepCopy());
        }
        return out;
    }

    /** BatchesData list: batch_id, batch / batch_label (the same label), program and phase pairs. */
    JsonArray batches(JsonObject user) {
        JsonArray out = new JsonArray();
        for (String id : ids(user, "batches")) {
            JsonObject b = find("batches", id);
            if (b == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("batch_id", id);
            o.addProperty("batch", str(b, "label"));
            o.addProperty("batch_label", str(b, "label"));
            o.add("program", idLabel("programs", str(b, "program")));
            o.add("phase", idLabel("phases", str(b, "phase")));
            out.add(o);
        }
        return out;
    }

    // ---- login and profile ----

    /** LoginData: username, name, email, mobile, auth_token, is_faculty, subjects, batches. */
    JsonObject loginData(JsonObject user, String token) {
        JsonObject profile = user.getAsJsonObject("profile");
        JsonObject o = new JsonObject();
        o.addProperty("username", str(user, "username"));
        o.addProperty("name", str(profile, "name"));
        o.addProperty("email", str(profile, "email"));
        o.addProperty("mobile", str(profile, "mobile"));
        o.addProperty("auth_token", token);
        o.addProperty("is_faculty", bool(user, "is_faculty"));
        o.add("subjects", subjects(user));
        o.add("batches", batches(user));
        return o;
    }

    /**
     * ProfileData: the stored profile with division as {id,name}, subjects, batches and
     * app_update_status = the higher of the account's status and the one the version asks for.
     */
    JsonObject profile(JsonObject user, String version) {
        JsonObject p = user.getAsJsonObject("profile").deepCopy();
        p.add("division", idName("divisions", str(p, "division")));
        p.add("subjects", subjects(user));
        p.add("batches", batches(user));
        int status = num(user, "app_update_status", 0);
        JsonObject app = seed.getAsJsonObject("app");
        if (version != null && version.matches("\\d+") && app != null) {
            int v = Integer.parseInt(version);
            if (v < num(app, "min_supported_version", 0)) status = Math.max(status, 2);
            else if (v < num(app, "latest_version", 0)) status = Math.max(status, 1);
        }
        p.addProperty("app_update_status", status);
        return p;
    }

    // ---- lectures, releases, activity ----

    ZonedDateTime start(JsonObject lecture) {
        return at(str(lecture, "start"));
    }

    ZonedDateTime end(JsonObject lecture) {
        return start(lecture).plusHours(num(lecture, "duration_hrs", 1));
    }

    /** The button text; the app enables only "Join Class" and "View Recorded". */
    String actionLabel(JsonObject lecture, ZonedDateTime now) {
        if (bool(lecture, "delivered")) return str(lecture, "recording_url") != null ? "View Recorded" : "Completed";
        if (num(lecture, "mode", 0) == 0 || str(lecture, "join_url") == null) return "";
        if (now.isBefore(start(lecture).minusMinutes(15))) return "Upcoming";
        return now.isBefore(end(lecture)) ? "Join Class" : "Class Ended";
    }

    String lectureUrl(JsonObject lecture) {
        return bool(lecture, "delivered") ? str(lecture, "recording_url") : str(lecture, "join_url");
    }

    List<JsonObject> lectures(Predicate<JsonObject> test) {
        List<JsonObject> rows = where("lectures", test);
        rows.sort(Comparator.comparing(this::start));
        return rows;
    }

    /** Releases already out (release time not in the future), newest first. */
    List<JsonObject> releases(Predicate<JsonObject> test, ZonedDateTime now) {
        List<JsonObject> rows = where("releases", r -> test.test(r) && !at(str(r, "released")).isAfter(now));
        rows.sort(Comparator.comparing((JsonObject r) -> at(str(r, "released"))).reversed());
        return rows;
    }

    JsonObject content(JsonObject release) {
        return find("contents", str(release, "content"));
    }

    boolean completed(String username, String contentId) {
        for (JsonObject a : table("attempts"))
            if (username.equals(str(a, "user")) && contentId.equals(str(a, "content"))) return true;
        for (JsonObject a : table("accesses"))
            if (username.equals(str(a, "user")) && contentId.equals(str(a, "content"))
                    && a.get("completion").getAsDouble() >= 100) return true;
        return false;
    }

    boolean touched(String username, String contentId) {
        if (completed(username, contentId)) return true;
        for (JsonObject a : table("accesses"))
            if (username.equals(str(a, "user")) && contentId.equals(str(a, "content"))) return true;
        return false;
    }

    private static int subtype(JsonObject content) {
        return num(content, "subtype", 0);
    }

    /** 1 for assessments (exercise, DPP), 2 for study material. */
    private static int contentType(JsonObject content) {
        return subtype(content) <= 2 ? 1 : 2;
    }

    // ---- learner dashboard ----

    JsonObject learnerDashboard(JsonObject user) {
        ZonedDateTime now = ZonedDateTime.now();
        String me = str(user, "username");
        Set<String> myBatches = ids(user, "batches");
        List<JsonObject> myLectures = lectures(l -> myBatches.contains(str(l, "batch")));

        JsonArray lectures = new JsonArray();
        JsonObject nextLecture = null;
        for (JsonObject l : myLectures) {
            if (!start(l).isBefore(now.minusHours(12)) && start(l).isBefore(now.plusHours(24))) lectures.add(learnerLecture(l, now));
            if (nextLecture == null && !bool(l, "delivered") && end(l).isAfter(now)) nextLecture = learnerLecture(l, now);
        }

        JsonArray exercises = new JsonArray(), dpps = new JsonArray(), material = new JsonArray(), pending = new JsonArray();
        JsonObject todoExercise = null, todoDpp = null;
        for (JsonObject r : releases(r -> myBatches.contains(str(r, "batch")), now)) {
            JsonObject c = content(r);
            if (c == null) continue;
            int st = subtype(c);
            if (st == 1 || st == 2) (st == 1 ? exercises : dpps).add(releasedAssessment(r, c, now));
            else material.add(recentlyReleased(r, c));
            if (st <= 2 ? completed(me, str(c, "id")) : touched(me, str(c, "id"))) continue;
            pending.add(pendingActivity(r, c));
            ZonedDateTime due = at(str(r, "due"));
            if (st <= 2 && (due == null || due.isAfter(now))) {
                if (st == 1 && todoExercise == null) todoExercise = todoItem(r, c, now);
                if (st == 2 && todoDpp == null) todoDpp = todoItem(r, c, now);
            }
        }

        JsonArray accessed = new JsonArray();
        List<JsonObject> myAccesses = where("accesses", a -> me.equals(str(a, "user")));
        myAccesses.sort(Comparator.comparing((JsonObject a) -> at(str(a, "at"))).reversed());
        int materialDone = 0;
        for (JsonObject a : myAccesses) {
            JsonObject c = find("contents", str(a, "content"));
            if (c == null) continue;
            accessed.add(recentlyAccessed(a, c));
            if (subtype(c) >= 3 && a.get("completion").getAsDouble() >= 100) materialDone++;
        }
        Set<String> exerciseDone = new HashSet<>(), dppDone = new HashSet<>();
        for (JsonObject a : where("attempts", a -> me.equals(str(a, "user")))) {
            JsonObject c = find("contents", str(a, "content"));
            if (c != null && subtype(c) == 1) exerciseDone.add(str(c, "id"));
            if (c != null && subtype(c) == 2) dppDone.add(str(c, "id"));
        }
        JsonObject completedItems = new JsonObject();
        completedItems.addProperty("lectures_planned", String.valueOf(myLectures.size()));
        completedItems.addProperty("study_material_completed", String.valueOf(materialDone));
        completedItems.addProperty("exercise_completed", String.valueOf(exerciseDone.size()));
        completedItems.addProperty("dpp_completed", String.valueOf(dppDone.size()));

        JsonObject todo = new JsonObject();
        todo.add("lecture", nextLecture);
        todo.add("exercise", todoExercise);
        todo.add("dpp", todoDpp);

        JsonObject d = new JsonObject();
        d.add("completed_items", completedItems);
        d.add("recently_accessed", accessed);
        d.add("recently_released_material", material);
        d.add("released_exercises", exercises);
        d.add("released_dpp", dpps);
        d.add("lectures", lectures);
        d.add("pending_activities", pending);
        d.add("todo", todo);
        return d;
    }

    /** LecturesDashboardData. */
    private JsonObject learnerLecture(JsonObject l, ZonedDateTime now) {
        JsonObject o = new JsonObject();
        o.addProperty("start_date_time", stamp(start(l)));
        o.addProperty("subject", str(find("subjects", str(l, "subject")), "label"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("room", str(l, "room"));
        o.addProperty("faculty", personName(str(l, "faculty")));
        o.addProperty("is_delivered", bool(l, "delivered"));
        o.addProperty("url", lectureUrl(l));
        o.addProperty("action_label", actionLabel(l, now));
        o.addProperty("mode", num(l, "mode", 0));
        return o;
    }

    /** ReleasedExercisesDppData. */
    private JsonObject releasedAssessment(JsonObject r, JsonObject c, ZonedDateTime now) {
        JsonObject lecture = find("lectures", str(r, "lecture"));
        int mins = num(c, "duration_mins", 0);
        JsonObject o = new JsonObject();
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("due_date", stamp(str(r, "due")));
        o.addProperty("release_date", stamp(str(r, "released")));
        o.addProperty("lecture", str(lecture, "title"));
        o.addProperty("lecture_id", str(lecture, "id"));
        o.addProperty("duration_hrs", mins % 60 == 0 ? String.valueOf(mins / 60) : String.format(Locale.ENGLISH, "%.1f", mins / 60.0));
        o.addProperty("time_left", timeLeft(at(str(r, "due")), now));
        o.addProperty("total_questions", String.valueOf(num(c, "total_questions", 0)));
        o.addProperty("durationMins", String.valueOf(mins));
        o.addProperty("title", str(c, "title"));
        return o;
    }

    /** TodoDppExerciseData. */
    private JsonObject todoItem(JsonObject r, JsonObject c, ZonedDateTime now) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(c, "title"));
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("time_left", timeLeft(at(str(r, "due")), now));
        o.addProperty("total_questions", String.valueOf(num(c, "total_questions", 0)));
        o.addProperty("durationMins", String.valueOf(num(c, "duration_mins", 0)));
        return o;
    }

    /** RecentlyReleasedData. */
    private JsonObject recentlyReleased(JsonObject r, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("type", SUBTYPES[subtype(c)]);
        o.addProperty("title", str(c, "title"));
        o.addProperty("duration_mins", num(c, "duration_mins", 0));
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("content_type", String.valueOf(contentType(c)));
        o.addProperty("content_subtype", subtype(c));
        o.addProperty("subject_id", str(c, "subject"));
        o.addProperty("chapter_id", str(c, "chapter"));
        return o;
    }

    /** PendingActivitiesData. */
    private JsonObject pendingActivity(JsonObject r, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(c, "title"));
        o.addProperty("faculty_name", personName(str(r, "by")));
        o.addProperty("content_type", String.valueOf(contentType(c)));
        o.addProperty("content_subtype", subtype(c));
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("chapter_id", str(c, "chapter"));
        o.addProperty("subject_id", str(c, "subject"));
        return o;
    }

    /** RecentlyAccessedData. */
    private JsonObject recentlyAccessed(JsonObject a, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("title", str(c, "title"));
        o.addProperty("unique_code", str(c, "unique_code"));
        o.addProperty("content_subtype", subtype(c));
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("content_type", String.valueOf(contentType(c)));
        o.addProperty("is_bar_available", subtype(c) >= 3);
        o.addProperty("completion_percentage", a.get("completion").getAsFloat());
        o.addProperty("subject_id", str(c, "subject"));
        o.addProperty("chapter_id", str(c, "chapter"));
        return o;
    }

    // ---- faculty dashboard ----

    JsonObject facultyDashboard(JsonObject user) {
        ZonedDateTime now = ZonedDateTime.now();
        String me = str(user, "username");
        List<JsonObject> mine = releases(r -> me.equals(str(r, "by")), now);

        JsonArray batches = new JsonArray();
        for (JsonElement e : batches(user)) {
            JsonObject b = e.getAsJsonObject();
            String id = str(b, "batch_id");
            int[] counts = new int[6];
            for (JsonObject r : mine) if (id.equals(str(r, "batch")) && content(r) != null) counts[subtype(content(r))]++;
            int delivered = lectures(l -> me.equals(str(l, "faculty")) && id.equals(str(l, "batch")) && bool(l, "delivered")).size();
            JsonObject stats = new JsonObject();
            stats.addProperty("dpp_released", String.valueOf(counts[2]));
            stats.addProperty("exercise_released", String.valueOf(counts[1]));
            stats.addProperty("lectures_delivered", String.valueOf(delivered));
            stats.addProperty("study_material_released", String.valueOf(counts[3] + counts[4] + counts[5]));
            JsonObject o = new JsonObject();
            o.addProperty("batch", str(b, "batch"));
            o.addProperty("batch_id", id);
            o.addProperty("nps", str(find("batches", id), "nps"));
            o.add("phase", b.get("phase"));
            o.add("program", b.get("program"));
            o.add("stats", stats);
            batches.add(o);
        }

        JsonArray notices = new JsonArray();
        for (JsonObject n : table("notices"))
            if (!"learner".equals(str(n, "audience"))) notices.add(str(n, "text"));

        JsonArray todo = new JsonArray(), onTheGo = new JsonArray(), pending = new JsonArray();
        for (JsonObject l : lectures(l -> me.equals(str(l, "faculty")) && !bool(l, "delivered"))) {
            if (start(l).isAfter(now)) todo.add(facultyLecture(l, now));
            else if (end(l).isAfter(now)) onTheGo.add(facultyLecture(l, now));
            else pending.add(facultyLecture(l, now));
        }

        JsonArray last = new JsonArray();
        for (JsonObject r : mine) {
            JsonObject c = content(r);
            if (c != null) last.add(lastActivity(r, c));
        }

        JsonObject d = new JsonObject();
        d.add("batches", batches);
        d.add("notice", notices);
        d.add("lectures_todo", todo);
        d.add("lectures_onthego", onTheGo);
        d.add("last_activity", last);
        d.add("pending_activity", pending);
        return d;
    }

    /** FacultyLecturesDashboard. */
    private JsonObject facultyLecture(JsonObject l, ZonedDateTime now) {
        JsonObject batch = find("batches", str(l, "batch"));
        JsonObject chapter = find("chapters", str(l, "chapter"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(l, "id"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("room", str(l, "room"));
        o.addProperty("start_date_time", stamp(start(l)));
        o.addProperty("duration_hrs", num(l, "duration_hrs", 1));
        o.addProperty("classs", str(batch, "classs"));
        o.addProperty("batch", str(batch, "label"));
        o.addProperty("is_tentative", bool(l, "is_tentative"));
        o.addProperty("important_label", str(l, "important_label"));
        if (chapter != null) {
            JsonObject ch = new JsonObject();
            ch.addProperty("id", str(chapter, "id"));
            ch.addProperty("title", str(chapter, "title"));
            o.add("chapter", ch);
        }
        String attendance = str(l, "attendance");
        o.addProperty("attendance", attendance == null || start(l).isAfter(now) ? null : attendance + "/" + str(batch, "strength"));
        o.addProperty("nps", str(batch, "nps"));
        o.addProperty("strength", str(batch, "strength"));
        o.addProperty("url", lectureUrl(l));
        o.addProperty("action_label", actionLabel(l, now));
        o.addProperty("mode", num(l, "mode", 0));
        return o;
    }

    /** FacultyLastActivity; completion is the share of the batch's learner accounts that finished it. */
    private JsonObject lastActivity(JsonObject r, JsonObject c) {
        String batchId = str(r, "batch");
        List<JsonObject> learners = where("users", u -> !bool(u, "is_faculty") && ids(u, "batches").contains(batchId));
        long done = learners.stream().filter(u -> completed(str(u, "username"), str(c, "id"))).count();
        JsonObject o = new JsonObject();
        o.add("batch", idLabel("batches", batchId));
        o.add("subject", idLabel("subjects", str(c, "subject")));
        o.add("program", idLabel("programs", str(find("batches", batchId), "program")));
        o.addProperty("title", str(c, "title"));
        o.addProperty("completion_percentage", learners.isEmpty() ? 0 : (int) Math.round(100.0 * done / learners.size()));
        o.addProperty("release_date", stamp(str(r, "released")));
        o.addProperty("content_id", str(c, "id"));
        o.addProperty("chapter_id", str(c, "chapter"));
        o.addProperty("content_type", contentType(c));
        o.addProperty("content_subtype", subtype(c));
        return o;
    }

    // ---- course catalogue ----

    /**
     * ExploreCourseResponseEntity body: courses (CoursesDataEntity, with their category and class
     * objects resolved, start_date as "dd MMM yyyy" and total_academic_hours summed from the
     * subjects when the seed leaves it out), classes and categories, each by "order". exam /
     * classs narrow the courses to one category / class id when given.
     */
    JsonObject courses(String exam, String classs) {
        JsonObject catalogue = seed.getAsJsonObject("catalogue");
        Comparator<JsonObject> byOrder = Comparator.comparingInt(o -> num(o, "order", 0));
        JsonObject out = new JsonObject();
        JsonArray categories = new JsonArray(), classes = new JsonArray(), courses = new JsonArray();
        List<JsonObject> rows = rows(catalogue, "categories");
        rows.sort(byOrder);
        rows.forEach(categories::add);
        rows = rows(catalogue, "classes");
        rows.sort(byOrder);
        rows.forEach(classes::add);
        rows = rows(catalogue, "courses");
        rows.sort(byOrder);
        for (JsonObject row : rows) {
            if (exam != null && !exam.isEmpty() && !exam.equals(str(row, "categories"))) continue;
            if (classs != null && !classs.isEmpty() && !classs.equals(str(row, "classes"))) continue;
            JsonObject c = row.deepCopy();
            c.add("categories", byId(categories, str(row, "categories")));
            c.add("classes", byId(classes, str(row, "classes")));
            if (str(row, "start_date") != null) c.addProperty("start_date", DAY.format(at(str(row, "start_date"))));
            if (!c.has("total_academic_hours")) {
                int hours = 0;
                for (JsonElement s : c.getAsJsonArray("subjects")) hours += num(s.getAsJsonObject(), "subject_hours", 0);
                c.addProperty("total_academic_hours", String.valueOf(hours));
            }
            courses.add(c);
        }
        out.add("courses", courses);
        out.add("classes", classes);
        out.add("categories", categories);
        return out;
    }

    private static List<JsonObject> rows(JsonObject parent, String key) {
        List<JsonObject> rows = new ArrayList<>();
        parent.getAsJsonArray(key).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    private static JsonElement byId(JsonArray array, String id) {
        for (JsonElement e : array) if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) return e.deepCopy();
        return null;
    }
}
