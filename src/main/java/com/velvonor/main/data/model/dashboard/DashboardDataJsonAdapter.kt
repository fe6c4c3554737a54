/*
 * Converts between a JSON object with snake_case keys and a DashboardData, handing each member to
 * a delegate adapter obtained from Moshi once at construction. fromJson walks the object's keys in
 * whatever order they arrive, matches each against the options table and keeps the decoded value
 * in a local, then builds DashboardData from those locals after the object closes. toJson writes
 * the same eight keys in a fixed order, so the options table, the when branches and the writer
 * calls must stay in step.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DashboardDataJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardData>() {

    /**
     * The position of each name in this list is the index selectName returns, so it must match the
     * numbered branches in fromJson; reordering names without renumbering the branches would route
     * a key into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("completed_items", "recently_accessed", "recently_released_material", "released_exercises", "released_dpp", "lectures", "pending_activities", "todo")
    
    /**
     * The empty set means no qualifier annotations, and the last argument is the Kotlin property
     * name, which Moshi uses when it reports a failure to create the adapter.
     */
    private val nullableCompletedItemsDataAdapter: JsonAdapter<CompletedItemsData?> = moshi.adapter(CompletedItemsData::class.java, emptySet(), "completedItems")
    private val nullableListOfRecentlyAccessedDataAdapter: JsonAdapter<List<RecentlyAccessedData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RecentlyAccessedData::class.java), emptySet(), "recentlyAccessed")
    private val nullableListOfRecentlyReleasedDataAdapter: JsonAdapter<List<RecentlyReleasedData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, RecentlyReleasedData::class.java), emptySet(), "recentlyReleasedMaterial")
    /**
     * Serves both released_exercises and released_dpp, since both keys carry lists of the same
     * element type.
     */
    private val nullableListOfReleasedExercisesDppDataAdapter: JsonAdapter<List<ReleasedExercisesDppData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ReleasedExercisesDppData::class.java), emptySet(), "releasedExercises")
    private val nullableListOfLecturesDashboardDataAdapter: JsonAdapter<List<LecturesDashboardData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, LecturesDashboardData::class.java), emptySet(), "lectures")
    private val nullableListOfPendingActivitiesDataAdapter: JsonAdapter<List<PendingActivitiesData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PendingActivitiesData::class.java), emptySet(), "pendingActivities")
    private val nullableTodoDashboardDataAdapter: JsonAdapter<TodoDashboardData?> = moshi.adapter(TodoDashboardData::class.java, emptySet(), "todo")

    override fun fromJson(reader: JsonReader): DashboardData {
        reader.beginObject()

        // Every local starts null, so a key absent from the input leaves its field null.
        var completedItems: CompletedItemsData? = null
        var recentlyAccessed: List<RecentlyAccessedData>? = null
        var recentlyReleasedMaterial: List<RecentlyReleasedData>? = null
        var releasedExercises: List<ReleasedExercisesDppData>? = null
        var releasedDpp: List<ReleasedExercisesDppData>? = null
        var lectures: List<LecturesDashboardData>? = null
        var pendingActivities: List<PendingActivitiesData>? = null
        var todo: TodoDashboardData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 because the key is not in options, and the name has
                    // not been consumed yet, so the name and then its whole value, nested objects
                    // or arrays included, are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that appears twice is simply assigned again, so the later value wins.
                0 -> completedItems = nullableCompletedItemsDataAdapter.fromJson(reader)
                1 -> recentlyAccessed = nullableListOfRecentlyAccessedDataAdapter.fromJson(reader)
                2 -> recentlyReleasedMaterial = nullableListOfRecentlyReleasedDataAdapter.fromJson(reader)
                3 -> releasedExercises = nullableListOfReleasedExercisesDppDataAdapter.fromJson(reader)
                // Same delegate as branch 3; only the target field differs.
                4 -> releasedDpp = nullableListOfReleasedExercisesDppDataAdapter.fromJson(reader)
                5 -> lectures = nullableListOfLecturesDashboardDataAdapter.fromJson(reader)
                6 -> pendingActivities = nullableListOfPendingActivitiesDataAdapter.fromJson(reader)
                7 -> todo = nullableTodoDashboardDataAdapter.fromJson(reader)
            }
        }

        // The loop ends only when hasNext reports no more members, so the reader is at the closing
        // brace here.
        reader.endObject()

        // No field is required, so even an empty object {} produces a DashboardData with all eight
        // members null.
        return DashboardData(
            completedItems = completedItems,
            recentlyAccessed = recentlyAccessed,
            recentlyReleasedMaterial = recentlyReleasedMaterial,
            releasedExercises = releasedExercises,
            releasedDpp = releasedDpp,
            lectures = lectures,
            pendingActivities = pendingActivities,
            todo = todo
        )
    }

    override fun toJson(writer: JsonWriter, value: DashboardData?) {
        // A null DashboardData is rejected here; callers that may pass null must wrap the adapter
        // with nullSafe(), which writes a JSON null without calling this method.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in this fixed order whatever order they were read in; a null member is
        // passed on to its delegate, which together with the writer decides how it is emitted.
        writer.name("completed_items")
        nullableCompletedItemsDataAdapter.toJson(writer, value.completedItems)
        writer.name("recently_accessed")
        nullableListOfRecentlyAccessedDataAdapter.toJson(writer, value.recentlyAccessed)
        writer.name("recently_released_material")
        nullableListOfRecentlyReleasedDataAdapter.toJson(writer, value.recentlyReleasedMaterial)
        writer.name("released_exercises")
        nullableListOfReleasedExercisesDppDataAdapter.toJson(writer, value.releasedExercises)
        writer.name("released_dpp")
        nullableListOfReleasedExercisesDppDataAdapter.toJson(writer, value.releasedDpp)
        writer.name("lectures")
        nullableListOfLecturesDashboardDataAdapter.toJson(writer, value.lectures)
        writer.name("pending_activities")
        nullableListOfPendingActivitiesDataAdapter.toJson(writer, value.pendingActivities)
        writer.name("todo")
        nullableTodoDashboardDataAdapter.toJson(writer, value.todo)
        writer.endObject()
    }

    /**
     * Label returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DashboardData)"
}
