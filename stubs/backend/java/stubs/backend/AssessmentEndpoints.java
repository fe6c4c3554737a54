// Stand-in for the app's server: the assessment and content endpoints of StubBackend (an exercise's
// or DPP's instructions, attempt, scored submission and review, solved examples, notes and video
// details), working on SeedState's "contents", "questions", "releases" and "attempts" tables.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static stubs.backend.SeedState.ids;
import static stubs.backend.SeedState.num;
import static stubs.backend.SeedState.str;

/**
 * A question's options go out with ids "&lt;question id&gt;-&lt;index&gt;"; the answer key
 * ("answer": option indexes) leaves the server only in reviews and solved examples. An attempt
 * opened by content/assessment-attempt is held under its attempt_id until content/attempt-submit
 * scores it (marks for an exact match, minus "negative" for a wrong pick, 0 when skipped) and
 * appends it to "attempts".
 */
final class AssessmentEndpoints {
    /** question_type_id as the app reads it: 1 single choice, 3 multiple response. */
    static final int SINGLE = 1, MULTIPLE = 3;
    /** analytics.action_id in a review: answered, visited but skipped, not visited. */
    static final int ANSWERED = 1, SKIPPED = 2, NOT_VISITED = 3;

    private final SeedState state;
    private final StubBackend backend;
    /** attempt_id -> {user, content, questions, started} of attempts not yet submitted. */
    private final Map<String, JsonObject> open = new HashMap<>();

    AssessmentEndpoints(SeedState state, StubBackend backend) {
        this.state = state;
        this.backend = backend;
    }

    // ---- instructions, attempt, submit ----

    /** content/assessment-preview: instructions, summary values and the actions the user has. */
    JsonObject preview(StubBackend.Request r) {
        JsonObject c = assessment(r);
        List<JsonObject> questions = questionsFor(r.user, c);
        int max = 0;
        for (JsonObject q : questions) max += num(q, "marks", 0);
        JsonObject last = lastAttempt(str(r.user, "username"), str(c, "id"));

        JsonArray summary = new JsonArray();
        summary.add(pair("label", "Questions", "value", String.valueOf(questions.size())));
        summary.add(pair("label", "Duration", "value", num(c, "duration_mins", 0) + " mins"));
        summary.add(pair("label", "Max. Marks", "value", String.valueOf(max)));
        JsonArray actions = new JsonArray();
        if (SeedState.bool(r.user, "is_faculty")) {
            actions.add(pair("id", "3", "label", "View Analysis"));
        } else if (last == null) {
            actions.add(pair("id", "1", "label", "Start"));
        } else {
            JsonObject score = score(last, c);
            summary.add(pair("label", "Score", "value", num(score, "score", 0) + "/" + num(score, "max_score", max)));
            actions.add(pair("id", "3", "label", "View Solutions"));
            actions.add(pair("id", "2", "label", "Reattempt"));
        }

        JsonObject d = new JsonObject();
        d.addProperty("content_id", str(c, "id"));
        d.addProperty("title", str(c, "title"));
        d.addProperty("unique_no", str(c, "unique_code"));
        d.addProperty("description", SeedState.SUBTYPES[num(c, "subtype", 0)]);
        d.addProperty("instructions", instructions(c, questions));
        d.add("assesment_actions", actions);
        d.add("summary_values", summary);
        return StubBackend.success(d);
    }

    /** content/assessment-attempt: the questions without their answers, under a new attempt_id. */
    JsonObject attempt(StubBackend.Request r) {
        JsonObject c = assessment(r);
        List<JsonObject> questions = questionsFor(r.user, c);
        if (questions.isEmpty()) throw new StubBackend.Failure("This assessment has no questions yet");
        String attemptId = "AT-" + (state.table("attempts").size() + open.size() + 1) + "-" + str(c, "id");
        JsonObject held = new JsonObject();
        held.addProperty("user", str(r.user, "username"));
        held.addProperty("content", str(c, "id"));
        JsonArray ids = new JsonArray();
        questions.forEach(q -> ids.add(str(q, "id")));
        held.add("questions", ids);
        held.addProperty("started", SeedState.stamp(ZonedDateTime.now()));
        open.put(attemptId, held);

        int perQuestion = num(c, "duration_mins", 0) * 60 / questions.size();
        JsonObject d = content(c, questions, q -> {
            JsonObject o = question(q, false);
            o.addProperty("duration_seconds", perQuestion);
            return o;
        });
        d.addProperty("attempt_id", attemptId);
        JsonObject criteria = new JsonObject();
        criteria.addProperty("response_individual_question", "0");
        criteria.addProperty("save_button_label", "Save & Next");
        d.add("criteria", criteria);
        return StubBackend.success(d);
    }

    /** content/attempt-submit (JSON body attempt_id, questions[{question_id, selected_option_id, time_taken}]). */
    JsonObject submit(StubBackend.Request r) {
        JsonObject body = r.json == null ? new JsonObject() : r.json;
        String attemptId = str(body, "attempt_id");
        JsonObject held = attemptId == null ? null : open.get(attemptId);
        if (held == null || !str(r.user, "username").equals(str(held, "user")))
            throw new StubBackend.Failure("No open attempt " + attemptId);
        Set<String> asked = new TreeSet<>();
        held.getAsJsonArray("questions").forEach(e -> asked.add(e.getAsString()));

        JsonObject answers = new JsonObject();
        long seconds = 0;
        JsonArray sent = body.getAsJsonArray("questions");
        for (JsonElement e : sent == null ? new JsonArray() : sent) {
            JsonObject a = e.getAsJsonObject();
            String qid = str(a, "question_id");
            if (!asked.contains(qid)) throw new StubBackend.Failure("Question " + qid + " is not part of this attempt");
            JsonObject q = state.find("questions", qid);
            JsonArray picked = new JsonArray();
            JsonArray options = a.getAsJsonArray("selected_option_id");
            for (JsonElement o : options == null ? new JsonArray() : options) {
                int index = optionIndex(qid, o.getAsString());
                if (index < 0 || index >= q.getAsJsonArray("options").size())
                    throw new StubBackend.Failure("Option " + o.getAsString() + " is not an option of " + qid);
                if (!picked.contains(new JsonPrimitive(index))) picked.add(index);
            }
            answers.add(qid, picked);
            seconds += a.has("time_taken") ? a.get("time_taken").getAsLong() : 0;
        }
        open.remove(attemptId);

        JsonObject row = new JsonObject();
        row.addProperty("user", str(held, "user"));
        row.addProperty("content", str(held, "content"));
        row.addProperty("at", SeedState.stamp(ZonedDateTime.now()));
        row.addProperty("attempt_id", attemptId);
        row.add("questions", held.get("questions"));
        row.add("answers", answers);
        row.addProperty("time_secs", seconds);
        JsonObject score = score(row, state.find("contents", str(held, "content")));
        for (String key : new String[]{"score", "max_score", "correct", "wrong", "skipped"}) row.add(key, score.get(key));
        state.seed.getAsJsonArray("attempts").add(row);
        return StubBackend.success(score);
    }

    // ---- reviews ----

    /** content/assessment-review: the learner's last attempt with the answer key, picks and marks. */
    JsonObject review(StubBackend.Request r) {
        JsonObject c = assessment(r);
        JsonObject last = lastAttempt(str(r.user, "username"), str(c, "id"));
        if (last == null) throw new StubBackend.Failure("You have not attempted this yet");
        JsonObject answers = last.has("answers") ? last.getAsJsonObject("answers") : new JsonObject();
        JsonObject counts = new JsonObject();
        JsonObject d = content(c, attemptQuestions(last, r.user, c), q -> {
            JsonObject o = question(q, true);
            JsonArray picked = answers.getAsJsonArray(str(q, "id"));
            JsonArray options = o.getAsJsonArray("options");
            for (int i = 0; i < options.size(); i++)
                options.get(i).getAsJsonObject().addProperty("is_selected", picked != null && picked.contains(new JsonPrimitive(i)));
            int marks = marks(q, picked);
            int action = picked == null ? NOT_VISITED : picked.isEmpty() ? SKIPPED : ANSWERED;
            JsonObject analytics = new JsonObject();
            analytics.addProperty("score", marks);
            analytics.addProperty("action_id", action);
            if (action == ANSWERED) analytics.addProperty("is_correct", marks > 0);
            o.add("analytics", analytics);
            String key = action == NOT_VISITED ? "not_visited" : action == SKIPPED ? "skipped" : marks > 0 ? "correct" : "wrong";
            counts.addProperty(key, num(counts, key, 0) + 1);
            if (action == ANSWERED) counts.addProperty("answered", num(counts, "answered", 0) + 1);
            return o;
        });
        JsonObject summary = new JsonObject();
        for (String key : new String[]{"answered", "skipped", "not_visited", "correct", "wrong"}) summary.addProperty(key, num(counts, key, 0));
        d.add("questions_summary", summary);
        d.addProperty("attempt_id", str(last, "attempt_id"));
        return StubBackend.success(d);
    }

    /**
     * faculty/assessment-review (content_id, batch_id): the questions with the answer key; each
     * option's completion_percentage is the share (0..1) of the batch's attempts that picked it.
     */
    JsonObject facultyReview(StubBackend.Request r) {
        String id = required(r, "content_id"), batch = required(r, "batch_id");
        if (!ids(r.user, "batches").contains(batch)) throw new StubBackend.Failure("You do not teach this batch");
        JsonObject c = state.find("contents", id);
        if (c == null || num(c, "subtype", 0) > 2) throw new StubBackend.Failure("No such assessment");
        List<JsonObject> attempts = new ArrayList<>();
        for (JsonObject u : state.where("users", u -> !SeedState.bool(u, "is_faculty") && ids(u, "batches").contains(batch))) {
            JsonObject last = lastAttempt(str(u, "username"), id);
            if (last != null && last.has("answers")) attempts.add(last.getAsJsonObject("answers"));
        }
        JsonObject d = content(c, state.where("questions", q -> id.equals(str(q, "content"))), q -> {
            JsonObject o = question(q, true);
            JsonArray options = o.getAsJsonArray("options");
            for (int i = 0; i < options.size(); i++) {
                int picks = 0;
                for (JsonObject answers : attempts) {
                    JsonArray picked = answers.getAsJsonArray(str(q, "id"));
                    if (picked != null && picked.contains(new JsonPrimitive(i))) picks++;
                }
                options.get(i).getAsJsonObject().addProperty("completion_percentage",
                        attempts.isEmpty() ? "0" : String.format(Locale.ENGLISH, "%.2f", picks / (double) attempts.size()));
            }
            return o;
        });
        return StubBackend.success(d);
    }

    // ---- study material ----

    /** content/solved-examples: the solved questions with their correct options and solutions. */
    JsonObject solvedExamples(StubBackend.Request r) {
        JsonObject c = material(r, 3);
        List<JsonObject> questions = state.where("questions", q -> str(c, "id").equals(str(q, "content")));
        if (questions.isEmpty()) throw new StubBackend.Failure("No solved examples in this content yet");
        return StubBackend.success(content(c, questions, q -> question(q, true)));
    }

    /** content/notes/detail: the notes file of the content. */
    JsonObject notes(StubBackend.Request r) {
        return StubBackend.success(materialDetail(material(r, 4)));
    }

    /** content/video/detail: the video file of the content. */
    JsonObject video(StubBackend.Request r) {
        return StubBackend.success(materialDetail(material(r, 5)));
    }

    /** NotesViewData / VideoDetailData: the content's file (seed "file") as a media URL of this server. */
    private JsonObject materialDetail(JsonObject c) {
        String file = str(c, "file");
        if (file == null) throw new StubBackend.Failure("This content has no file yet");
        JsonObject detail = new JsonObject();
        detail.addProperty("publish_status", "published");
        JsonObject language = new JsonObject();
        language.addProperty("id", "en");
        language.addProperty("name", "English");
        detail.add("language", language);
        detail.addProperty("label", str(c, "title"));
        detail.addProperty("file_url", backend.apiUrl() + "media/" + file);
        JsonArray files = new JsonArray();
        files.add(detail);
        JsonObject inner = new JsonObject();
        inner.addProperty("title", str(c, "title"));
        inner.addProperty("type", SeedState.SUBTYPES[num(c, "subtype", 0)]);
        inner.addProperty("downloadable", false);
        inner.add("file_details", files);
        JsonObject d = new JsonObject();
        d.addProperty("title", str(c, "title"));
        d.addProperty("unique_code", str(c, "unique_code"));
        d.add("content", inner);
        d.addProperty("content_type", "2");
        d.addProperty("content_subtype", String.valueOf(num(c, "subtype", 0)));
        d.addProperty("description", str(c, "description"));
        d.addProperty("faculty_releasable", true);
        d.addProperty("faculty_only", false);
        return d;
    }

    // ---- shapes and rules ----

    interface QuestionShape { JsonObject of(JsonObject question); }

    /** AssessmentContentData: the content with its questions grouped into sections in seed order. */
    private JsonObject content(JsonObject c, List<JsonObject> questions, QuestionShape shape) {
        Map<String, JsonArray> bySection = new LinkedHashMap<>();
        JsonArray sections = new JsonArray();
        for (JsonObject q : questions) {
            String title = str(q, "section") == null ? "Section A" : str(q, "section");
            bySection.computeIfAbsent(title, k -> {
                JsonObject s = new JsonObject();
                s.addProperty("id", str(c, "id") + "-S" + (sections.size() + 1));
                s.addProperty("title", k);
                s.add("questions", new JsonArray());
                sections.add(s);
                return s.getAsJsonArray("questions");
            }).add(shape.of(q));
        }
        JsonArray languages = new JsonArray();
        JsonObject english = new JsonObject();
        english.addProperty("id", "en");
        english.addProperty("name", "English");
        languages.add(english);
        JsonObject d = new JsonObject();
        d.addProperty("id", str(c, "id"));
        d.addProperty("title", str(c, "title"));
        d.addProperty("unique_no", str(c, "unique_code"));
        d.add("languages", languages);
        d.addProperty("is_graded", num(c, "subtype", 0) <= 2);
        d.addProperty("duration_mins", num(c, "duration_mins", 0));
        d.addProperty("instructions", instructions(c, questions));
        d.add("sections", sections);
        return d;
    }

    /** QuestionsDataEntity; withKey adds each option's is_correct and the solution. */
    private static JsonObject question(JsonObject q, boolean withKey) {
        boolean multiple = num(q, "type", 1) == 2;
        JsonArray answer = q.getAsJsonArray("answer");
        JsonArray options = new JsonArray();
        JsonArray texts = q.getAsJsonArray("options");
        for (int i = 0; i < texts.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(q, "id") + "-" + i);
            o.addProperty("statement", texts.get(i).getAsString());
            if (withKey) o.addProperty("is_correct", answer.contains(new JsonPrimitive(i)));
            options.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", str(q, "id"));
        o.addProperty("uid", str(q, "id"));
        o.addProperty("negative_marking", num(q, "negative", 0));
        o.addProperty("marks", num(q, "marks", 0));
        o.addProperty("question_type", multiple ? "Multiple Response" : "Multiple Choice");
        o.addProperty("question_type_id", multiple ? MULTIPLE : SINGLE);
        o.addProperty("statement", str(q, "statement"));
        o.add("options", options);
        o.addProperty("hint_message", str(q, "hint"));
        if (withKey) {
            JsonObject solution = new JsonObject();
            solution.addProperty("explanation", str(q, "solution"));
            o.add("solution", solution);
        }
        return o;
    }

    /** The instructions as HTML, from the content's questions, marks and duration. */
    private static String instructions(JsonObject c, List<JsonObject> questions) {
        Map<String, Integer> perSection = new LinkedHashMap<>();
        for (JsonObject q : questions) perSection.merge(str(q, "section") == null ? "Section A" : str(q, "section"), 1, Integer::sum);
        StringBuilder html = new StringBuilder("<p>This ").append(SeedState.SUBTYPES[num(c, "subtype", 0)])
                .append(" has ").append(questions.size()).append(" questions to answer in ")
                .append(num(c, "duration_mins", 0)).append(" minutes.</p><ul>");
        perSection.forEach((s, n) -> html.append("<li>").append(s).append(": ").append(n).append(" questions</li>"));
        html.append("</ul><p>A single-choice question has one correct option, a multiple-response question one or more; ")
                .append("a question earns its marks only when exactly the correct options are picked, a wrong pick costs its ")
                .append("negative marks and a skipped question scores 0.</p>");
        return html.toString();
    }

    /** The marks picked earn on q: full marks for exactly the key, minus "negative" for a wrong pick, 0 if none. */
    static int marks(JsonObject q, JsonArray picked) {
        if (picked == null || picked.isEmpty()) return 0;
        Set<Integer> key = new TreeSet<>(), got = new TreeSet<>();
        q.getAsJsonArray("answer").forEach(e -> key.add(e.getAsInt()));
        picked.forEach(e -> got.add(e.getAsInt()));
        return key.equals(got) ? num(q, "marks", 0) : -num(q, "negative", 0);
    }

    /** score, max_score, correct, wrong, skipped of an attempt row from its answers (the row's own fields when it has none). */
    private JsonObject score(JsonObject attempt, JsonObject c) {
        JsonObject out = new JsonObject();
        if (!attempt.has("answers")) {
            for (String key : new String[]{"score", "max_score", "correct", "wrong", "skipped"})
                out.addProperty(key, num(attempt, key, 0));
            return out;
        }
        JsonObject answers = attempt.getAsJsonObject("answers");
        int score = 0, max = 0, correct = 0, wrong = 0, skipped = 0;
        for (JsonObject q : attemptQuestions(attempt, null, c)) {
            JsonArray picked = answers.getAsJsonArray(str(q, "id"));
            int m = marks(q, picked);
            score += m;
            max += num(q, "marks", 0);
            if (picked == null || picked.isEmpty()) skipped++;
            else if (m > 0) correct++;
            else wrong++;
        }
        out.addProperty("score", score);
        out.addProperty("max_score", max);
        out.addProperty("correct", correct);
        out.addProperty("wrong", wrong);
        out.addProperty("skipped", skipped);
        return out;
    }

    /** The questions an attempt row was asked ("questions"), else those the user is given now. */
    private List<JsonObject> attemptQuestions(JsonObject attempt, JsonObject user, JsonObject c) {
        if (attempt.has("questions")) {
            List<JsonObject> out = new ArrayList<>();
            attempt.getAsJsonArray("questions").forEach(e -> out.add(state.find("questions", e.getAsString())));
            return out;
        }
        return user == null ? state.where("questions", q -> str(c, "id").equals(str(q, "content"))) : questionsFor(user, c);
    }

    /** The content's questions, narrowed to the subset its release to the learner's batch names, if any. */
    private List<JsonObject> questionsFor(JsonObject user, JsonObject c) {
        String id = str(c, "id");
        List<JsonObject> all = state.where("questions", q -> id.equals(str(q, "content")));
        if (SeedState.bool(user, "is_faculty")) return all;
        Set<String> batches = ids(user, "batches");
        for (JsonObject rel : state.releases(x -> id.equals(str(x, "content")) && batches.contains(str(x, "batch")), ZonedDateTime.now())) {
            if (!rel.has("questions")) return all;
            Set<String> subset = ids(rel, "questions");
            all.removeIf(q -> !subset.contains(str(q, "id")));
            return all;
        }
        return all;
    }

    /** The user's latest "attempts" row for the content, or null. */
    private JsonObject lastAttempt(String username, String contentId) {
        List<JsonObject> rows = state.where("attempts", a -> username.equals(str(a, "user")) && contentId.equals(str(a, "content")));
        rows.sort(Comparator.comparing((JsonObject a) -> state.at(str(a, "at"))));
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    /** The exercise or DPP of content_id, which a learner may open once it is released to one of their batches. */
    private JsonObject assessment(StubBackend.Request r) {
        JsonObject c = state.find("contents", required(r, "content_id"));
        if (c == null || num(c, "subtype", 0) < 1 || num(c, "subtype", 0) > 2) throw new StubBackend.Failure("No such assessment");
        checkReleased(r, c);
        return c;
    }

    private JsonObject material(StubBackend.Request r, int subtype) {
        JsonObject c = state.find("contents", required(r, "content_id"));
        if (c == null || num(c, "subtype", 0) != subtype) throw new StubBackend.Failure("No such " + SeedState.SUBTYPES[subtype].toLowerCase(Locale.ENGLISH));
        checkReleased(r, c);
        return c;
    }

    private void checkReleased(StubBackend.Request r, JsonObject c) {
        if (SeedState.bool(r.user, "is_faculty")) return;
        Set<String> batches = ids(r.user, "batches");
        if (state.releases(x -> str(c, "id").equals(str(x, "content")) && batches.contains(str(x, "batch")), ZonedDateTime.now()).isEmpty())
            throw new StubBackend.Failure("This content has not been released to your batch yet");
    }

    private static int optionIndex(String questionId, String optionId) {
        String prefix = questionId + "-";
        if (optionId == null || !optionId.startsWith(prefix) || !optionId.substring(prefix.length()).matches("\\d{1,3}")) return -1;
        return Integer.parseInt(optionId.substring(prefix.length()));
    }

    private static String required(StubBackend.Request r, String key) {
        String v = r.field(key);
        if (v == null || v.isEmpty()) throw new StubBackend.Failure(key + " is required");
        return v;
    }

    private static JsonObject pair(String k1, String v1, String k2, String v2) {
        JsonObject o = new JsonObject();
        o.addProperty(k1, v1);
        o.addProperty(k2, v2);
        return o;
    }
}
