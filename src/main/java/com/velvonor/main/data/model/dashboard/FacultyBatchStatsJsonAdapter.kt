/*
 * Reads and writes FacultyBatchStats as a JSON object whose four keys all carry strings, using one
 * shared string adapter for every field. fromJson collects matched values into locals in any key
 * order, skips unknown keys and then builds the object; toJson emits the four keys in a fixed
 * order.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacultyBatchStatsJsonAdapter(moshi: Moshi) : JsonAdapter<FacultyBatchStats>() {

    /**
     * Each name's index here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dpp_released", "exercise_released", "lectures_delivered", "study_material_released")
    
    /**
     * One delegate is enough because all four fields have the type String?; the name dppReleased
     * only labels Moshi's errors when creating the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dppReleased")

    override fun fromJson(reader: JsonReader): FacultyBatchStats {
        var dppReleased: String? = null
        var exerciseReleased: String? = null
        var lecturesDelivered: String? = null
        var studyMaterialReleased: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown key: skip its name, then its value, so the next hasNext call sees
                    // the following key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dppReleased = nullableStringAdapter.fromJson(reader)
                1 -> exerciseReleased = nullableStringAdapter.fromJson(reader)
                2 -> lecturesDelivered = nullableStringAdapter.fromJson(reader)
                3 -> studyMaterialReleased = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Example: {"extra":1,"dpp_released":"3"} skips extra and yields dppReleased "3" with the
        // other three fields null.
        return FacultyBatchStats(
            dppReleased = dppReleased,
            exerciseReleased = exerciseReleased,
            lecturesDelivered = lecturesDelivered,
            studyMaterialReleased = studyMaterialReleased
        )
    }

    override fun toJson(writer: JsonWriter, value: FacultyBatchStats?) {
        // A null value throws; wrap the adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dpp_released")
        nullableStringAdapter.toJson(writer, value.dppReleased)
        writer.name("exercise_released")
        nullableStringAdapter.toJson(writer, value.exerciseReleased)
        writer.name("lectures_delivered")
        nullableStringAdapter.toJson(writer, value.lecturesDelivered)
        writer.name("study_material_released")
        nullableStringAdapter.toJson(writer, value.studyMaterialReleased)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FacultyBatchStats)"
}
