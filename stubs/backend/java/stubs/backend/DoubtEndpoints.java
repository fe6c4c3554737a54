// Stand-in for the app's server: the doubt forum (doubts, their replies and attached photos),
// kept in the seed's "doubts" table, listed per user and subject, newest first, paged.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * A "doubts" row: id, user (username), subject (id), parent (the doubt a reply answers, null for a
 * doubt), description, media (a file name under /api/media/, or null), at (seed time spec or
 * stamp) and read_by (the usernames that have opened the thread since its last post).
 */
final class DoubtEndpoints {
    static final int PAGE_SIZE = 10;
    /** DoubtForumData.addedTime cuts the fraction to milliseconds and parses "yyyy-MM-dd'T'HH:mm:ss.SSSZ". */
    static final DateTimeFormatter ADDED_ON = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSxx", Locale.ENGLISH);

    private final SeedState state;
    private final StubBackend backend;

    DoubtEndpoints(SeedState state, StubBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    /**
     * GET doubt/doubt-forum and faculty/doubt-forum. With doubt_forum_id: that doubt's replies,
     * oldest first, and the thread counts as read by the caller. Without: the doubts of subject_id
     * (all subjects when absent); by_me=1 keeps a learner's own doubts, or those a faculty member
     * answered; faculty also narrow them to the learners of batch_id. Newest first.
     */
    JsonObject list(StubBackend.Request r) {
        String me = SeedState.str(r.user, "username");
        String threadId = r.query.get("doubt_forum_id");
        int page = number(r.query.get("page"), "page", 1);
        boolean byMe = number(r.query.get("by_me"), "by_me", 0) == 1;
        List<JsonObject> rows;
        if (threadId != null && !threadId.isBlank()) {
            JsonObject root = state.find("doubts", threadId);
            if (root == null) throw new StubBackend.Failure("No such doubt");
            rows = state.where("doubts", d -> threadId.equals(SeedState.str(d, "parent")));
            rows.sort(Comparator.comparing(this::at));
            JsonArray readBy = root.getAsJsonArray("read_by");
            if (readBy == null) root.add("read_by", readBy = new JsonArray());
            if (!SeedState.ids(root, "read_by").contains(me)) readBy.add(me);
        } else {
            String subject = r.query.get("subject_id"), batch = r.query.get("batch_id");
            boolean faculty = SeedState.bool(r.user, "is_faculty");
            if (faculty && batch != null && !SeedState.ids(r.user, "batches").contains(batch))
                throw new StubBackend.Failure("You do not teach this batch");
            Predicate<JsonObject> test = d -> SeedState.str(d, "parent") == null
                    && (subject == null || subject.equals(SeedState.str(d, "subject")));
            if (faculty && batch != null) test = test.and(d -> SeedState.ids(state.user(SeedState.str(d, "user")), "batches").contains(batch));
            if (byMe && faculty) test = test.and(d -> !state.where("doubts", x -> SeedState.str(d, "id").equals(SeedState.str(x, "parent"))
                    && me.equals(SeedState.str(x, "user"))).isEmpty());
            else if (byMe) test = test.and(d -> me.equals(SeedState.str(d, "user")));
            rows = state.where("doubts", test);
            List<JsonObject> all = state.table("doubts");
            rows.sort(Comparator.comparing(this::at).thenComparing(all::indexOf).reversed());
        }
        JsonArray forums = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(rows.size(), page * PAGE_SIZE); i++)
            forums.add(forum(rows.get(i), me));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_page", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        pagination.addProperty("count", rows.size());
        pagination.addProperty("page_size", PAGE_SIZE);
        JsonObject data = new JsonObject();
        data.add("forums", forums);
        data.add("pagination", pagination);
        return StubBackend.success(data);
    }

    /**
     * Multipart POST doubt/doubt-forum: description, subject_id, doubt_forum_id (blank for a new
     * doubt; else the reply goes to that doubt's thread, in its subject) and an optional file part
     * "media". Text or a photo is needed. Replies with the stored row.
     */
    JsonObject post(StubBackend.Request r) {
        String me = SeedState.str(r.user, "username");
        String description = r.field("description"), parentId = r.field("doubt_forum_id"), subject = r.field("subject_id");
        StubBackend.Upload media = r.files.get("media");
        if (media != null && media.bytes().length == 0) media = null;
        if ((description == null || description.isEmpty()) && media == null)
            throw new StubBackend.Failure("Type your doubt or attach a photo");
        JsonObject parent = null;
        if (parentId != null && !parentId.isEmpty()) {
            parent = state.find("doubts", parentId);
            if (parent != null && SeedState.str(parent, "parent") != null) parent = state.find("doubts", SeedState.str(parent, "parent"));
            if (parent == null) throw new StubBackend.Failure("No such doubt");
            subject = SeedState.str(parent, "subject");
        } else if (subject == null || !SeedState.ids(r.user, "subjects").contains(subject)) {
            throw new StubBackend.Failure("Select one of your subjects");
        }
        int n = state.table("doubts").size() + 1;
        while (state.find("doubts", "DBT-" + n) != null) n++;
        String id = "DBT-" + n;
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("user", me);
        row.addProperty("subject", subject);
        row.addProperty("parent", parent == null ? null : SeedState.str(parent, "id"));
        row.addProperty("description", description == null ? "" : description);
        String key = null;
        if (media != null) {
            String file = media.fileName() == null ? "" : media.fileName();
            String ext = file.lastIndexOf('.') >= 0 ? file.substring(file.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
            key = id + "-" + (state.media.size() + 1) + ext;
            state.media.put(key, media);
        }
        row.addProperty("media", key);
        row.addProperty("at", SeedState.stamp(ZonedDateTime.now()));
        JsonArray readBy = new JsonArray();
        readBy.add(me);
        row.add("read_by", readBy);
        // A reply makes the thread unread again for everyone but its poster.
        if (parent != null) parent.add("read_by", readBy.deepCopy());
        state.seed.getAsJsonArray("doubts").add(row);
        return StubBackend.success(forum(row, me));
    }

    /** DoubtForumData. */
    private JsonObject forum(JsonObject d, String me) {
        JsonObject author = state.user(SeedState.str(d, "user"));
        JsonObject user = new JsonObject();
        user.addProperty("id", SeedState.str(author == null ? null : author.getAsJsonObject("profile"), "id"));
        user.addProperty("name", state.personName(SeedState.str(d, "user")));
        String id = SeedState.str(d, "id"), media = SeedState.str(d, "media");
        boolean answered = false;
        for (JsonObject reply : state.where("doubts", x -> id.equals(SeedState.str(x, "parent"))))
            answered |= SeedState.bool(state.user(SeedState.str(reply, "user")), "is_faculty");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("description", SeedState.str(d, "description"));
        o.addProperty("media", media == null ? null : backend.apiUrl() + "media/" + media);
        o.add("user", user);
        o.addProperty("subject", SeedState.str(state.find("subjects", SeedState.str(d, "subject")), "label"));
        o.addProperty("added_on", ADDED_ON.format(at(d)));
        o.addProperty("is_faculty_answered", answered);
        o.addProperty("is_new", SeedState.str(d, "parent") == null && !SeedState.ids(d, "read_by").contains(me));
        return o;
    }

    private ZonedDateTime at(JsonObject d) {
        return state.at(SeedState.str(d, "at"));
    }

    private static int number(String value, String name, int fallback) {
        if (value == null || value.isBlank()) return fallback;
        if (!value.matches("\\d+")) throw new StubBackend.HttpError(400, name + " must be a number");
        return Integer.parseInt(value);
    }
}
