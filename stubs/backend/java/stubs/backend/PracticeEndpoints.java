// Stand-in for the app's server: the practice lists (a learner's released exercises and DPPs of a
// subject with their attempt summaries; a faculty member's per-batch summaries with completion
// counts), built from the seed's contents, releases, users, attempts and questions tables.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Replies in DppListReponseEntity's shape: data = {information, note, summary, data: rows}. Action
 * ids as the app reads them: 1 start, 2 re-attempt (both open the instructions), 3 review.
 */
final class PracticeEndpoints {
    /** DppExerciseData.submitByDate parses "yyyy-MM-dd'T'HH:mm:ss'Z'": the time in UTC. */
    static final DateTimeFormatter SUBMIT_BY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
    static final String[] LEVELS = {"easy", "medium", "hard", "very_hard"};

    private final SeedState state;

    PracticeEndpoints(SeedState state) {
        this.state = state;
    }

    /** content/exercises-list (subtype 1) and content/dpp-list (subtype 2): subject_id. */
    JsonObject learnerList(StubBackend.Request r, int subtype) {
        String subject = r.field("subject_id"), me = SeedState.str(r.user, "username");
        if (subject == null || subject.isEmpty()) throw new StubBackend.Failure("Select a subject");
        ZonedDateTime now = ZonedDateTime.now();
        JsonArray rows = new JsonArray();
        List<JsonObject> latest = new ArrayList<>();
        int pending = 0;
        for (JsonObject release : released(SeedState.ids(r.user, "batches"), subject, subtype, now)) {
            JsonObject content = state.content(release), attempt = latestAttempt(me, SeedState.str(content, "id"));
            JsonObject row = row(release, content, now);
            row.addProperty("is_attempted", attempt != null);
            JsonArray actions = new JsonArray();
            if (attempt == null) {
                pending++;
                actions.add(action("1", "Start", "Attempt " + SeedState.str(content, "title")));
            } else {
                latest.add(attempt);
                actions.add(action("3", "Review", "See your answers and the solutions"));
                actions.add(action("2", "Re-attempt", "Attempt " + SeedState.str(content, "title") + " again"));
                row.add("summary", attemptSummary(attempt, content));
            }
            row.add("actions", actions);
            rows.add(row);
        }
        String noun = subtype == 1 ? "exercises" : "DPPs";
        return reply(information("Pending " + noun + ":", String.valueOf(pending), pending > 0), latest, rows.size(), rows);
    }

    /** faculty/exercises-summary (subtype 1) and faculty/dpp-summary (subtype 2): batch_id, subject_id. */
    JsonObject facultyList(StubBackend.Request r, int subtype) {
        String batch = r.field("batch_id"), subject = r.field("subject_id");
        if (batch == null || batch.isEmpty() || subject == null || subject.isEmpty())
            throw new StubBackend.Failure("Select a batch and a subject");
        if (!SeedState.ids(r.user, "batches").contains(batch)) throw new StubBackend.Failure("This batch is not one of yours");
        ZonedDateTime now = ZonedDateTime.now();
        List<JsonObject> learners = state.where("users", u -> !SeedState.bool(u, "is_faculty") && SeedState.ids(u, "batches").contains(batch));
        JsonArray rows = new JsonArray();
        List<JsonObject> latest = new ArrayList<>();
        int done = 0, expected = 0;
        for (JsonObject release : released(Set.of(batch), subject, subtype, now)) {
            JsonObject content = state.content(release);
            int completed = 0;
            for (JsonObject learner : learners) {
                JsonObject attempt = latestAttempt(SeedState.str(learner, "username"), SeedState.str(content, "id"));
                if (attempt != null) {
                    completed++;
                    latest.add(attempt);
                }
            }
            done += completed;
            expected += learners.size();
            JsonObject row = row(release, content, now);
            JsonObject chart = new JsonObject();
            chart.addProperty("completed", String.valueOf(completed));
            chart.addProperty("not_started", String.valueOf(learners.size() - completed));
            row.add("chart", chart);
            JsonArray actions = new JsonArray();
            actions.add(action("3", "Review", "The questions with the batch's answers"));
            actions.add(action("1", "Instructions", "What the learners see before they start"));
            row.add("actions", actions);
            rows.add(row);
        }
        String completion = expected == 0 ? "" : Math.round(100.0 * done / expected) + "%";
        return reply(information("Completed by the batch:", completion, expected > done), latest, expected, rows);
    }

    /** The releases of subtype in subject to the given batches, out by now, newest first, one per content. */
    private List<JsonObject> released(Set<String> batches, String subject, int subtype, ZonedDateTime now) {
        Set<String> seen = new HashSet<>();
        List<JsonObject> out = state.releases(rel -> batches.contains(SeedState.str(rel, "batch")), now);
        out.removeIf(rel -> {
            JsonObject c = state.content(rel);
            return c == null || SeedState.num(c, "subtype", 0) != subtype || !subject.equals(SeedState.str(c, "subject"))
                    || !seen.add(SeedState.str(c, "id"));
        });
        return out;
    }

    /** The fields every row has: content, release and due date. */
    private JsonObject row(JsonObject release, JsonObject content, ZonedDateTime now) {
        ZonedDateTime due = state.at(SeedState.str(release, "due"));
        JsonObject o = new JsonObject();
        o.addProperty("content_id", SeedState.str(content, "id"));
        o.addProperty("title", SeedState.str(content, "title"));
        o.addProperty("released", "Released on " + SeedState.DAY.format(state.at(SeedState.str(release, "released"))));
        o.addProperty("submit_by", due == null ? null : SUBMIT_BY.format(due.withZoneSameInstant(ZoneOffset.UTC)));
        o.addProperty("total_questions", String.valueOf(SeedState.num(content, "total_questions", 0)));
        o.addProperty("time_left", SeedState.timeLeft(due, now));
        o.addProperty("duration_mins", String.valueOf(SeedState.num(content, "duration_mins", 0)));
        return o;
    }

    private JsonObject latestAttempt(String username, String contentId) {
        return state.where("attempts", a -> username.equals(SeedState.str(a, "user")) && contentId.equals(SeedState.str(a, "content")))
                .stream().max(Comparator.comparing((JsonObject a) -> state.at(SeedState.str(a, "at")))).orElse(null);
    }

    /**
     * One attempt: attempted "7/10", correct, average time a question, score "21/40", and the same
     * counts by difficulty (a question's difficulty is the share of all attempts that got it right).
     */
    private JsonObject attemptSummary(JsonObject attempt, JsonObject content) {
        int attempted = SeedState.num(attempt, "correct", 0) + SeedState.num(attempt, "wrong", 0);
        int total = attempted + SeedState.num(attempt, "skipped", 0);
        JsonObject o = new JsonObject();
        o.addProperty("attempted", attempted + "/" + total);
        o.addProperty("correct", String.valueOf(SeedState.num(attempt, "correct", 0)));
        o.addProperty("avg_time", minutes(SeedState.num(attempt, "time_secs", 0), attempted));
        o.addProperty("score", SeedState.num(attempt, "score", 0) + "/" + SeedState.num(attempt, "max_score", 0));
        int[] attemptedBy = new int[4], correctBy = new int[4];
        JsonObject answers = attempt.getAsJsonObject("answers");
        for (JsonObject q : state.where("questions", q -> SeedState.str(content, "id").equals(SeedState.str(q, "content")))) {
            JsonElement given = answers == null ? null : answers.get(SeedState.str(q, "id"));
            if (given == null || !given.isJsonArray() || given.getAsJsonArray().isEmpty()) continue;
            int level = level(q);
            attemptedBy[level]++;
            if (right(q, given.getAsJsonArray())) correctBy[level]++;
        }
        JsonObject byLevel = new JsonObject();
        byLevel.add("attempted", levels(String.valueOf(attempted), attemptedBy));
        byLevel.add("correct", levels(String.valueOf(SeedState.num(attempt, "correct", 0)), correctBy));
        JsonObject time = new JsonObject();
        time.addProperty("result", minutes(SeedState.num(attempt, "time_secs", 0), attempted));
        byLevel.add("avg_time", time);
        o.add("summary", byLevel);
        return o;
    }

    private static JsonObject levels(String result, int[] counts) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        for (int i = 0; i < LEVELS.length; i++) o.addProperty(LEVELS[i], String.valueOf(counts[i]));
        return o;
    }

    /** 0 easy (75% or more of the attempts right), 1 medium (50%), 2 hard (25%), 3 very hard. */
    private int level(JsonObject question) {
        int tries = 0, right = 0;
        for (JsonObject a : state.table("attempts")) {
            JsonObject answers = a.getAsJsonObject("answers");
            JsonElement given = answers == null ? null : answers.get(SeedState.str(question, "id"));
            if (given == null || !given.isJsonArray() || given.getAsJsonArray().isEmpty()) continue;
            tries++;
            if (right(question, given.getAsJsonArray())) right++;
        }
        double share = tries == 0 ? 0 : (double) right / tries;
        return share >= 0.75 ? 0 : share >= 0.5 ? 1 : share >= 0.25 ? 2 : 3;
    }

    private static boolean right(JsonObject question, JsonArray given) {
        Set<String> key = new HashSet<>(), chosen = new HashSet<>();
        question.getAsJsonArray("answer").forEach(e -> key.add(e.getAsString()));
        given.forEach(e -> chosen.add(e.getAsString()));
        return key.equals(chosen);
    }

    /** The list's summary over the latest attempts: how many, correct answers, time a question, score in %. */
    private JsonObject reply(JsonObject information, List<JsonObject> attempts, int expected, JsonArray rows) {
        JsonObject summary = new JsonObject();
        if (attempts.isEmpty()) {
            summary.addProperty("attempted", "");
        } else {
            int correct = 0, answered = 0, secs = 0, score = 0, max = 0;
            for (JsonObject a : attempts) {
                correct += SeedState.num(a, "correct", 0);
                answered += SeedState.num(a, "correct", 0) + SeedState.num(a, "wrong", 0);
                secs += SeedState.num(a, "time_secs", 0);
                score += SeedState.num(a, "score", 0);
                max += SeedState.num(a, "max_score", 0);
            }
            summary.addProperty("attempted", attempts.size() + "/" + expected);
            summary.addProperty("correct", correct + "/" + answered);
            summary.addProperty("avg_time", minutes(secs, answered));
            summary.addProperty("score", max == 0 ? "0%" : Math.round(100.0 * score / max) + "%");
        }
        JsonObject data = new JsonObject();
        data.add("information", information);
        data.add("note", null);
        data.add("summary", summary);
        data.add("data", rows);
        return data;
    }

    private static JsonObject information(String message, String value, boolean due) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("value", value);
        o.addProperty("background_color", due ? "#FFF3E0" : "#E8F5E9");
        return o;
    }

    private static JsonObject action(String id, String label, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("label", label);
        o.addProperty("message", message);
        return o;
    }

    /** Seconds per question as "1.5 min". */
    private static String minutes(int secs, int questions) {
        return String.format(Locale.ENGLISH, "%.1f min", questions == 0 ? 0.0 : secs / 60.0 / questions);
    }
}
