// Stand-in for the app's server: the classroom and faculty endpoints of StubBackend (lecture
// planner, table of contents, faculty to-do, releases of content / exercises / DPPs and topic
// deliveries), working on SeedState's tables so every other endpoint sees what they record.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;

import static stubs.backend.SeedState.bool;
import static stubs.backend.SeedState.ids;
import static stubs.backend.SeedState.num;
import static stubs.backend.SeedState.str;

/**
 * The table of contents is "units" (a subject's units, each naming its chapters) > "chapters" >
 * "topics" (each with its subtopics); a topic or subtopic names the contents linked to it.
 * "deliveries" records the topics a lecture delivered to its batch, "releases" the contents
 * released to a batch.
 */
final class ClassroomEndpoints {
    /** Lectures per planner page. */
    static final int PAGE_SIZE = 2;
    static final String DELIVERED_COLOR = "#2DB37A";
    static final String[] ACTIVITIES = {"", "Release study material", "Mark topics delivered", "Release exercise", "Release DPP"};

    private final SeedState state;

    ClassroomEndpoints(SeedState state) {
        this.state = state;
    }

    // ---- lecture planner ----

    /** content/lectures: the learner's lectures of subject_id, paged. */
    JsonObject lectures(StubBackend.Request r) {
        String subject = required(r, "subject_id");
        JsonObject s = state.find("subjects", subject);
        if (s == null || !ids(r.user, "subjects").contains(subject)) throw new StubBackend.Failure("No such subject");
        Set<String> batches = ids(r.user, "batches");
        List<JsonObject> rows = state.lectures(l -> batches.contains(str(l, "batch")) && subject.equals(str(l, "subject")));
        return planner(r, rows, str(s, "label") + " lectures planned:", str(s, "background_code"));
    }

    /** faculty/lectures: the faculty's lectures for batch_id, paged. */
    JsonObject facultyLectures(StubBackend.Request r) {
        String batch = myBatch(r, required(r, "batch_id"));
        String me = str(r.user, "username");
        List<JsonObject> rows = state.lectures(l -> me.equals(str(l, "faculty")) && batch.equals(str(l, "batch")));
        JsonObject subject = state.find("subjects", ids(r.user, "subjects").stream().findFirst().orElse(null));
        return planner(r, rows, str(state.find("batches", batch), "label") + " lectures planned:", str(subject, "background_code"));
    }

    /**
     * LecturePlannerData: the page asked for (1-based; none = the page holding the first lecture
     * not yet over, else the last), with the counts of lectures before and after it.
     */
    private JsonObject planner(StubBackend.Request r, List<JsonObject> rows, String message, String color) {
        ZonedDateTime now = ZonedDateTime.now();
        int pages = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page;
        String asked = r.field("page");
        if (asked == null || asked.isEmpty()) {
            int current = rows.size() - 1;
            for (int i = 0; i < rows.size(); i++) {
                if (state.end(rows.get(i)).isAfter(now)) {
                    current = i;
                    break;
                }
            }
            page = Math.max(0, current) / PAGE_SIZE + 1;
        } else {
            try {
                page = Math.min(pages, Math.max(1, Integer.parseInt(asked)));
            } catch (NumberFormatException e) {
                throw new StubBackend.Failure("page must be a number");
            }
        }
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE), to = Math.min(rows.size(), from + PAGE_SIZE);
        JsonObject immediate = null;
        for (JsonObject l : rows) {
            if (!bool(l, "delivered") && state.end(l).isAfter(now)) {
                immediate = l;
                break;
            }
        }
        JsonArray lectures = new JsonArray();
        for (int i = from; i < to; i++) lectures.add(lecture(rows.get(i), i + 1, r.user, rows.get(i) == immediate, now));

        JsonObject information = new JsonObject();
        information.addProperty("value", String.valueOf(rows.size()));
        information.addProperty("message", message);
        information.addProperty("background_color", color);
        JsonObject subjectLectures = new JsonObject();
        subjectLectures.add("lectures", lectures);
        subjectLectures.add("information", information);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_page", pages);
        pagination.addProperty("count", rows.size());
        pagination.addProperty("previous_results", from);
        pagination.addProperty("page_size", PAGE_SIZE);
        pagination.addProperty("next_results", rows.size() - to);
        JsonObject d = new JsonObject();
        d.add("subject_lectures", subjectLectures);
        d.add("pagination", pagination);
        return StubBackend.success(d);
    }

    /** LectureEntity; attendance_status 1 missed / 2 attended (learners) / 3 the lecture now or next. */
    private JsonObject lecture(JsonObject l, int sequence, JsonObject user, boolean immediate, ZonedDateTime now) {
        JsonObject batch = state.find("batches", str(l, "batch"));
        boolean delivered = bool(l, "delivered");
        Integer status = immediate ? Integer.valueOf(3) : null;
        if (delivered && !bool(user, "is_faculty"))
            status = ids(l, "absent").contains(str(user, "username")) ? 1 : 2;
        JsonArray videos = new JsonArray();
        for (JsonObject rel : state.releases(x -> str(l, "id").equals(str(x, "lecture")) && str(l, "batch").equals(str(x, "batch")), now)) {
            JsonObject c = state.content(rel);
            if (c == null || num(c, "subtype", 0) != 5) continue;
            JsonObject v = new JsonObject();
            v.addProperty("title", str(c, "title"));
            v.addProperty("content_id", str(c, "id"));
            videos.add(v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(l, "id"));
        o.addProperty("faculty", state.personName(str(l, "faculty")));
        o.addProperty("classs", str(batch, "classs"));
        o.addProperty("subject", str(state.find("subjects", str(l, "subject")), "label"));
        o.addProperty("program", str(state.find("programs", str(batch, "program")), "label"));
        o.addProperty("phase", str(state.find("phases", str(batch, "phase")), "label"));
        o.addProperty("batch", str(batch, "label"));
        o.addProperty("important_label", str(l, "important_label"));
        o.addProperty("attendance_status", status);
        o.addProperty("chapter_id", Integer.valueOf(str(l, "chapter")));
        o.addProperty("chapter_title", str(state.find("chapters", str(l, "chapter")), "title"));
        o.addProperty("nps_score", str(batch, "nps"));
        o.addProperty("batch_attendance", str(l, "attendance"));
        o.addProperty("batch_strength", str(batch, "strength"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("start_date_time", SeedState.stamp(state.start(l)));
        o.addProperty("end_date_time", SeedState.stamp(state.end(l)));
        o.addProperty("duration_hrs", num(l, "duration_hrs", 1));
        o.addProperty("room", str(l, "room"));
        o.addProperty("is_tentative", bool(l, "is_tentative"));
        o.addProperty("is_delivered", delivered);
        o.addProperty("sequence_no", sequence);
        o.add("videos", videos);
        o.addProperty("url", state.lectureUrl(l));
        o.addProperty("action_label", state.actionLabel(l, now));
        o.addProperty("mode", num(l, "mode", 0));
        return o;
    }

    // ---- table of contents ----

    /** content/toc-list: the subject's tree with the contents released to the learner's batches. */
    JsonObject tocList(StubBackend.Request r) {
        String subject = required(r, "subject_id");
        if (!ids(r.user, "subjects").contains(subject)) throw new StubBackend.Failure("No such subject");
        JsonObject reply = toc(subject, null, ids(r.user, "batches"), false);
        // The chapter open now: that of the subject's latest lecture so far in the learner's batches
        List<JsonObject> held = state.lectures(l -> subject.equals(str(l, "subject"))
                && ids(r.user, "batches").contains(str(l, "batch")) && !state.start(l).isAfter(ZonedDateTime.now()));
        if (!held.isEmpty()) reply.getAsJsonObject("data").addProperty("current_open_toc_id", Integer.valueOf(str(held.get(held.size() - 1), "chapter")));
        return reply;
    }

    /** faculty/toc-content: the subject's tree for one of the faculty's batches, every content with its release flag. */
    JsonObject facultyToc(StubBackend.Request r) {
        String batch = myBatch(r, required(r, "batch_id"));
        String subject = required(r, "subject_id");
        if (state.find("subjects", subject) == null) throw new StubBackend.Failure("No such subject");
        return toc(subject, null, Set.of(batch), true);
    }

    /**
     * faculty/releasing-lecture-content: the tree of the lecture's chapter for its batch. A learner
     * (whose planner row calls it) gets only a lecture of their batch and only released contents.
     */
    JsonObject lectureToc(StubBackend.Request r) {
        JsonObject l = lecture(r, required(r, "lecture_id"));
        return toc(str(l, "subject"), str(l, "chapter"), Set.of(str(l, "batch")), bool(r.user, "is_faculty"));
    }

    private JsonObject toc(String subject, String onlyChapter, Set<String> batches, boolean faculty) {
        ZonedDateTime now = ZonedDateTime.now();
        Set<String> released = new LinkedHashSet<>();
        for (JsonObject rel : state.releases(x -> batches.contains(str(x, "batch")), now)) released.add(str(rel, "content"));
        Set<String> delivered = new LinkedHashSet<>();
        for (JsonObject d : state.where("deliveries", d -> batches.contains(str(d, "batch")))) delivered.add(str(d, "toc"));

        JsonArray units = new JsonArray();
        List<JsonObject> unitRows = state.where("units", u -> subject.equals(str(u, "subject")));
        unitRows.sort(Comparator.comparingInt(u -> num(u, "order", 0)));
        for (JsonObject u : unitRows) {
            JsonArray chapters = new JsonArray();
            int chapterOrder = 0;
            for (String chapterId : ids(u, "chapters")) {
                chapterOrder++;
                if (onlyChapter != null && !onlyChapter.equals(chapterId)) continue;
                JsonObject ch = state.find("chapters", chapterId);
                if (ch == null) continue;
                JsonArray topics = new JsonArray();
                boolean allDelivered = true;
                for (JsonObject t : topicsOf(chapterId)) {
                    JsonArray subtopics = new JsonArray();
                    for (JsonElement e : t.getAsJsonArray("subtopics")) {
                        JsonObject st = e.getAsJsonObject();
                        subtopics.add(node(st, 4, "Subtopic", subject, delivered.contains(str(st, "id")), contents(st, 4, released, faculty)));
                    }
                    boolean done = delivered.contains(str(t, "id"));
                    allDelivered &= done;
                    JsonObject topic = node(t, 3, "Topic", subject, done, contents(t, 3, released, faculty));
                    topic.add("subtopics", subtopics);
                    topics.add(topic);
                }
                JsonObject chapter = node(ch, 2, "Chapter", subject, allDelivered && !topics.isEmpty(), new JsonArray());
                chapter.addProperty("label", str(ch, "title"));
                chapter.addProperty("order", chapterOrder);
                chapter.add("topics", topics);
                chapters.add(chapter);
            }
            if (chapters.isEmpty()) continue;
            JsonObject unit = node(u, 1, "Unit", subject, false, new JsonArray());
            unit.add("parent", null);
            unit.add("created_by", null);
            unit.add("chapters", chapters);
            units.add(unit);
        }
        JsonObject tocData = new JsonObject();
        tocData.add("units", units);
        JsonObject d = new JsonObject();
        d.add("toc_data", tocData);
        return StubBackend.success(d);
    }

    private List<JsonObject> topicsOf(String chapterId) {
        List<JsonObject> rows = state.where("topics", t -> chapterId.equals(str(t, "chapter")));
        rows.sort(Comparator.comparingInt(t -> num(t, "order", 0)));
        return rows;
    }

    private static JsonObject node(JsonObject row, int level, String levelName, String subject, boolean delivered, JsonArray content) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(row, "id"));
        o.addProperty("label", str(row, "label"));
        o.addProperty("level", level);
        o.addProperty("level_name", levelName);
        o.addProperty("order", num(row, "order", 0));
        o.addProperty("subject", subject);
        o.addProperty("is_delivered", delivered);
        o.addProperty("status_color", delivered ? DELIVERED_COLOR : null);
        o.add("content", content);
        return o;
    }

    /** ContentData of the contents linked to a topic / subtopic; a learner sees released ones only. */
    private JsonArray contents(JsonObject node, int level, Set<String> released, boolean faculty) {
        JsonArray out = new JsonArray();
        for (String id : ids(node, "contents")) {
            JsonObject c = state.find("contents", id);
            if (c == null || !faculty && !released.contains(id)) continue;
            int subtype = num(c, "subtype", 0);
            JsonObject o = new JsonObject();
            o.addProperty("content_id", id);
            o.addProperty("description", str(c, "title"));
            o.addProperty("faculty_only", false);
            o.addProperty("faculty_releasable", subtype >= 3);
            o.addProperty("unique_code", str(c, "unique_code"));
            o.addProperty("title", str(c, "title"));
            o.addProperty("content_type", subtype <= 2 ? 1 : 2);
            o.addProperty("content_subtype", subtype);
            o.addProperty("level", level + 1);
            o.addProperty("ref_id", str(node, "id"));
            o.addProperty("is_released", released.contains(id));
            o.add("status_color", null);
            out.add(o);
        }
        return out;
    }

    /** The chapter (id) a topic or subtopic id belongs to, or null. */
    private String chapterOfNode(String tocId) {
        for (JsonObject t : state.table("topics")) {
            if (tocId.equals(str(t, "id"))) return str(t, "chapter");
            for (JsonElement e : t.getAsJsonArray("subtopics"))
                if (tocId.equals(str(e.getAsJsonObject(), "id"))) return str(t, "chapter");
        }
        return null;
    }

    /** The topic or subtopic row a content is linked to in chapterId, or null. */
    private JsonObject nodeOfContent(String chapterId, String contentId) {
        for (JsonObject t : topicsOf(chapterId)) {
            if (ids(t, "contents").contains(contentId)) return t;
            for (JsonElement e : t.getAsJsonArray("subtopics"))
                if (ids(e.getAsJsonObject(), "contents").contains(contentId)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- faculty to-do ----

    /**
     * faculty/todo: the faculty's lectures on date (yyyy-MM-dd, none = today) with their four
     * activities, the days of started lectures with something of their chapter not yet released or
     * delivered, and the nearest lecture days after and before the date.
     */
    JsonObject todo(StubBackend.Request r) {
        ZonedDateTime now = ZonedDateTime.now();
        String asked = r.field("date");
        LocalDate day;
        try {
            day = asked == null || asked.isEmpty() ? now.toLocalDate() : LocalDate.parse(asked);
        } catch (DateTimeParseException e) {
            throw new StubBackend.Failure("date must be yyyy-MM-dd");
        }
        String me = str(r.user, "username");
        List<JsonObject> mine = state.lectures(l -> me.equals(str(l, "faculty")));
        JsonArray lectures = new JsonArray();
        Set<String> pending = new TreeSet<>();
        ZonedDateTime future = null, past = null;
        for (JsonObject l : mine) {
            LocalDate on = state.start(l).toLocalDate();
            JsonArray activities = activities(l, now);
            boolean left = false;
            for (JsonElement a : activities) {
                String[] doneOfTotal = str(a.getAsJsonObject(), "value").split("/");
                left |= Integer.parseInt(doneOfTotal[0]) < Integer.parseInt(doneOfTotal[1]);
            }
            if (left && !state.start(l).isAfter(now)) pending.add(SeedState.stamp(state.start(l).with(LocalTime.MIDNIGHT)));
            if (on.equals(day)) lectures.add(todoLecture(l, activities, now));
            else if (on.isAfter(day) && future == null) future = state.start(l);
            else if (on.isBefore(day)) past = state.start(l);
        }
        JsonObject d = new JsonObject();
        JsonArray dates = new JsonArray();
        pending.forEach(dates::add);
        d.add("pending_action_dates", dates);
        d.add("lectures", lectures);
        d.addProperty("date", SeedState.stamp(day.atStartOfDay(ZoneId.systemDefault())));
        d.addProperty("future_lecture_date", future == null ? null : SeedState.stamp(future));
        d.addProperty("past_lecture_date", past == null ? null : SeedState.stamp(past));
        return StubBackend.success(d);
    }

    /** TodoActivitiesData 1-4 of a lecture: how much of its chapter's is released / delivered to its batch so far. */
    private JsonArray activities(JsonObject l, ZonedDateTime now) {
        String batch = str(l, "batch");
        int[] total = new int[5], done = new int[5];
        Set<String> releasedHere = releasedTo(batch);
        Set<String> deliveredHere = new LinkedHashSet<>();
        for (JsonObject d : state.where("deliveries", d -> batch.equals(str(d, "batch")))) deliveredHere.add(str(d, "toc"));
        for (JsonObject t : topicsOf(str(l, "chapter"))) {
            List<JsonObject> nodes = new ArrayList<>();
            nodes.add(t);
            t.getAsJsonArray("subtopics").forEach(e -> nodes.add(e.getAsJsonObject()));
            for (JsonObject n : nodes) {
                total[2]++;
                if (deliveredHere.contains(str(n, "id"))) done[2]++;
                for (String id : ids(n, "contents")) {
                    int subtype = num(state.find("contents", id), "subtype", 0);
                    int kind = subtype >= 3 ? 1 : subtype == 1 ? 3 : subtype == 2 ? 4 : 0;
                    if (kind == 0) continue;
                    total[kind]++;
                    if (releasedHere.contains(id)) done[kind]++;
                }
            }
        }
        JsonArray out = new JsonArray();
        for (int id = 1; id <= 4; id++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("name", ACTIVITIES[id]);
            a.addProperty("is_released", id != 2 && done[id] > 0 ? 1 : 0);
            a.addProperty("is_delivered", id == 2 && done[id] > 0 ? 1 : 0);
            a.addProperty("value", done[id] + "/" + total[id]);
            out.add(a);
        }
        return out;
    }

    /** LectureTodoData. */
    private JsonObject todoLecture(JsonObject l, JsonArray activities, ZonedDateTime now) {
        JsonObject batch = state.find("batches", str(l, "batch"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(l, "id"));
        o.addProperty("title", str(l, "title"));
        o.addProperty("room", str(l, "room"));
        o.addProperty("start_date_time", SeedState.stamp(state.start(l)));
        o.addProperty("duration_hrs", num(l, "duration_hrs", 1));
        o.addProperty("classs", str(batch, "classs"));
        o.addProperty("batch", str(batch, "label"));
        o.addProperty("is_tentative", bool(l, "is_tentative"));
        o.addProperty("important_label", str(l, "important_label"));
        o.add("activities", activities);
        o.addProperty("url", state.lectureUrl(l));
        o.addProperty("action_label", state.actionLabel(l, now));
        o.addProperty("mode", num(l, "mode", 0));
        return o;
    }

    // ---- releases and deliveries ----

    /** faculty/release-lecture-content: toc_data = {"topic id": ["content id", ...]} of study material. */
    JsonObject releaseContent(StubBackend.Request r) {
        JsonObject l = myLecture(r);
        String data = required(r, "toc_data");
        JsonObject map;
        try {
            map = JsonParser.parseString(data).getAsJsonObject();
        } catch (JsonSyntaxException | IllegalStateException e) {
            throw new StubBackend.Failure("toc_data must be a JSON object of topic ids to content ids");
        }
        Set<String> released = releasedTo(str(l, "batch"));
        List<String> toRelease = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : map.entrySet()) {
            if (!entry.getValue().isJsonArray()) throw new StubBackend.Failure("toc_data must be a JSON object of topic ids to content ids");
            for (JsonElement e : entry.getValue().getAsJsonArray()) {
                String id = e.getAsString();
                JsonObject node = nodeOfContent(str(l, "chapter"), id);
                if (node == null || !entry.getKey().equals(str(node, "id")) || num(state.find("contents", id), "subtype", 0) < 3)
                    throw new StubBackend.Failure("Content " + id + " is not study material of this lecture's topics");
                if (!released.contains(id) && !toRelease.contains(id)) toRelease.add(id);
            }
        }
        if (toRelease.isEmpty()) throw new StubBackend.Failure("Select the study material to release");
        for (String id : toRelease) release(r, l, id, null, null);
        return StubBackend.success(null);
    }

    /** faculty/lecture-toc-delivered: toc_id = comma-joined topic / subtopic ids of the lecture's chapter. */
    JsonObject deliver(StubBackend.Request r) {
        JsonObject l = myLecture(r);
        Set<String> tocIds = new LinkedHashSet<>();
        for (String id : required(r, "toc_id").split(",")) if (!id.isBlank()) tocIds.add(id.trim());
        for (String id : tocIds)
            if (!str(l, "chapter").equals(chapterOfNode(id))) throw new StubBackend.Failure("Topic " + id + " is not part of this lecture's chapter");
        String at = SeedState.stamp(ZonedDateTime.now());
        for (String id : tocIds) {
            if (!state.where("deliveries", d -> id.equals(str(d, "toc")) && str(l, "batch").equals(str(d, "batch"))).isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("toc", id);
            row.addProperty("batch", str(l, "batch"));
            row.addProperty("lecture", str(l, "id"));
            row.addProperty("by", str(r.user, "username"));
            row.addProperty("at", at);
            state.seed.getAsJsonArray("deliveries").add(row);
        }
        l.addProperty("delivered", true);
        return StubBackend.success(null);
    }

    /** faculty/assessment-questions: an exercise's or DPP's questions by section (no answers). */
    JsonObject assessmentQuestions(StubBackend.Request r) {
        String id = required(r, "content_id");
        JsonObject c = state.find("contents", id);
        if (c == null || num(c, "subtype", 0) > 2) throw new StubBackend.Failure("No such exercise");
        JsonArray sections = new JsonArray();
        Map<String, JsonArray> bySection = new java.util.LinkedHashMap<>();
        for (JsonObject q : state.where("questions", q -> id.equals(str(q, "content")))) {
            String section = str(q, "section") == null ? "Section A" : str(q, "section");
            JsonArray questions = bySection.computeIfAbsent(section, k -> {
                JsonArray list = new JsonArray();
                JsonObject s = new JsonObject();
                s.addProperty("id", id + "-S" + (bySection.size() + 1));
                s.addProperty("title", k);
                s.add("questions", list);
                sections.add(s);
                return list;
            });
            JsonObject o = new JsonObject();
            int type = num(q, "type", 1);
            o.addProperty("question_id", str(q, "id"));
            o.addProperty("negative_marking", String.valueOf(num(q, "negative", 0)));
            o.addProperty("uid", str(q, "id"));
            o.addProperty("question_type", type == 2 ? "Multiple Choice" : "Single Choice");
            o.addProperty("question_type_id", String.valueOf(type));
            o.addProperty("duration_seconds", String.valueOf(num(q, "duration_seconds", 120)));
            o.addProperty("marks", num(q, "marks", 0));
            o.addProperty("difficulty", str(q, "difficulty") == null ? "Medium" : str(q, "difficulty"));
            o.addProperty("statement", str(q, "statement"));
            questions.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("title", str(c, "title"));
        d.addProperty("content_id", id);
        d.addProperty("unique_code", str(c, "unique_code"));
        d.add("sections", sections);
        return StubBackend.success(d);
    }

    /** faculty/create-exercise (JSON body): releases a subset of an exercise's questions to the lecture's batch. */
    JsonObject createExercise(StubBackend.Request r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        JsonObject l = myLecture(r, str(body, "lecture_id"));
        String id = str(body, "content_id");
        JsonObject c = id == null ? null : state.find("contents", id);
        if (c == null || num(c, "subtype", 0) != 1 || nodeOfContent(str(l, "chapter"), id) == null)
            throw new StubBackend.Failure("No such exercise in this lecture");
        JsonArray questions = body.getAsJsonArray("questions");
        if (questions == null || questions.isEmpty()) throw new StubBackend.Failure("Select the questions to release");
        for (JsonElement q : questions)
            if (!id.equals(str(state.find("questions", q.getAsString()), "content")))
                throw new StubBackend.Failure("Question " + q.getAsString() + " is not part of this exercise");
        if (releasedTo(str(l, "batch")).contains(id)) throw new StubBackend.Failure("This exercise is already released to the batch");
        release(r, l, id, dueDate(str(body, "due_date")), questions);
        return StubBackend.success(null);
    }

    /** faculty/dpps-to-release: the DPPs of the lecture's chapter, released to its batch or not. */
    JsonObject dppsToRelease(StubBackend.Request r) {
        JsonObject l = myLecture(r);
        Set<String> released = releasedTo(str(l, "batch"));
        JsonArray dpps = new JsonArray();
        for (JsonObject t : topicsOf(str(l, "chapter"))) {
            List<JsonObject> nodes = new ArrayList<>();
            nodes.add(t);
            t.getAsJsonArray("subtopics").forEach(e -> nodes.add(e.getAsJsonObject()));
            for (JsonObject n : nodes) {
                for (String id : ids(n, "contents")) {
                    JsonObject c = state.find("contents", id);
                    if (num(c, "subtype", 0) != 2) continue;
                    JsonObject o = new JsonObject();
                    o.addProperty("title", str(c, "title"));
                    o.addProperty("is_released", released.contains(id));
                    o.addProperty("duration_mins", num(c, "duration_mins", 0));
                    o.addProperty("total_questions", num(c, "total_questions", 0));
                    o.addProperty("unique_code", str(c, "unique_code"));
                    o.addProperty("content_id", id);
                    dpps.add(o);
                }
            }
        }
        JsonObject d = new JsonObject();
        d.add("dpps", dpps);
        return StubBackend.success(d);
    }

    /** faculty/release-dpp: lecture_id, content_id, due_date (yyyy-MM-dd). */
    JsonObject releaseDpp(StubBackend.Request r) {
        JsonObject l = myLecture(r);
        String id = required(r, "content_id");
        JsonObject c = state.find("contents", id);
        if (c == null || num(c, "subtype", 0) != 2 || nodeOfContent(str(l, "chapter"), id) == null)
            throw new StubBackend.Failure("No such DPP in this lecture");
        if (releasedTo(str(l, "batch")).contains(id)) throw new StubBackend.Failure("This DPP is already released to the batch");
        release(r, l, id, dueDate(r.field("due_date")), null);
        return StubBackend.success(null);
    }

    private void release(StubBackend.Request r, JsonObject l, String contentId, String due, JsonArray questions) {
        JsonObject row = new JsonObject();
        row.addProperty("content", contentId);
        row.addProperty("batch", str(l, "batch"));
        row.addProperty("by", str(r.user, "username"));
        row.addProperty("lecture", str(l, "id"));
        row.addProperty("released", SeedState.stamp(ZonedDateTime.now()));
        if (due != null) row.addProperty("due", due);
        if (questions != null) row.add("questions", questions.deepCopy());
        state.seed.getAsJsonArray("releases").add(row);
    }

    private Set<String> releasedTo(String batch) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject rel : state.releases(x -> batch.equals(str(x, "batch")), ZonedDateTime.now())) out.add(str(rel, "content"));
        return out;
    }

    /** A due date "yyyy-MM-dd" (today or later) as the end of that day. */
    private static String dueDate(String text) {
        if (text == null || text.isBlank()) throw new StubBackend.Failure("Select a due date");
        LocalDate day;
        try {
            day = LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw new StubBackend.Failure("due_date must be yyyy-MM-dd");
        }
        if (day.isBefore(LocalDate.now())) throw new StubBackend.Failure("The due date has passed");
        return SeedState.stamp(day.atTime(23, 59).atZone(ZoneId.systemDefault()));
    }

    // ---- lookups ----

    private static String required(StubBackend.Request r, String key) {
        String v = r.field(key);
        if (v == null || v.isEmpty()) throw new StubBackend.Failure(key + " is required");
        return v;
    }

    private String myBatch(StubBackend.Request r, String batch) {
        if (!ids(r.user, "batches").contains(batch)) throw new StubBackend.Failure("No such batch");
        return batch;
    }

    /** A lecture the caller may see: a faculty's own, or one of a learner's batches. */
    private JsonObject lecture(StubBackend.Request r, String id) {
        JsonObject l = state.find("lectures", id);
        Predicate<JsonObject> mine = bool(r.user, "is_faculty")
                ? x -> str(r.user, "username").equals(str(x, "faculty"))
                : x -> ids(r.user, "batches").contains(str(x, "batch"));
        if (l == null || !mine.test(l)) throw new StubBackend.Failure("No such lecture");
        return l;
    }

    private JsonObject myLecture(StubBackend.Request r) {
        return myLecture(r, r.field("lecture_id"));
    }

    private JsonObject myLecture(StubBackend.Request r, String id) {
        if (id == null || id.isEmpty()) throw new StubBackend.Failure("lecture_id is required");
        return lecture(r, id);
    }
}
