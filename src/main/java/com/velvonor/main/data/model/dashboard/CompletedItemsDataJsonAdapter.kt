/*
 * Reads and writes CompletedItemsData as a JSON object with four string-valued keys, passing every
 * value to one nullable string adapter from the Moshi instance. Parsing collects values into
 * locals while iterating names, discards unknown names with their values, and constructs the data
 * class after endObject. Writing emits the four keys in declaration order.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompletedItemsDataJsonAdapter(moshi: Moshi) : JsonAdapter<CompletedItemsData>() {
    /**
     * Index order here is the contract with the when branches in fromJson: lectures_planned is 0
     * and dpp_completed is 3.
     */
    private val options = JsonReader.Options.of("lectures_planned",
        "study_material_completed", "exercise_completed", "dpp_completed")

    /**
     * One adapter serves all four fields, since each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lecturesPlanned")

    /**
     * 40 equals the result length: 21 for the prefix, 18 for CompletedItemsData, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CompletedItemsData").append(')') }

    override fun fromJson(reader: JsonReader): CompletedItemsData {
        reader.beginObject()
        var lecturesPlanned: String? = null
        var studyMaterialCompleted: String? = null
        var exerciseCompleted: String? = null
        var dppCompleted: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lecturesPlanned = nullableStringAdapter.fromJson(reader)
                1 -> studyMaterialCompleted = nullableStringAdapter.fromJson(reader)
                2 -> exerciseCompleted = nullableStringAdapter.fromJson(reader)
                3 -> dppCompleted = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unread value and
                    // lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys were absent or null stay null, so nothing here throws for missing
        // data.
        return CompletedItemsData(lecturesPlanned,studyMaterialCompleted,exerciseCompleted,dppCompleted)
    }

    override fun toJson(writer: JsonWriter, value_: CompletedItemsData?) {
        // A null value is rejected outright; callers writing nullable values need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lectures_planned")
        nullableStringAdapter.toJson(writer, value_.lecturesPlanned)
        writer.name("study_material_completed")
        nullableStringAdapter.toJson(writer, value_.studyMaterialCompleted)
        writer.name("exercise_completed")
        nullableStringAdapter.toJson(writer, value_.exerciseCompleted)
        writer.name("dpp_completed")
        nullableStringAdapter.toJson(writer, value_.dppCompleted)
        writer.endObject()
    }
}
