/*
 * Converts ViewAnalyticsData to and from a flat JSON object of four string fields, all handled by
 * one shared nullable string adapter. fromJson walks the object's names, stores each recognized
 * value in a local, skips unknown names, and builds the data class once the object closes. toJson
 * writes the same four keys in a fixed order.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ViewAnalyticsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ViewAnalyticsData>() {
    /**
     * selectName returns an index into this list, so the order must match the branches 0 to 3 in
     * fromJson.
     */
    private val options = JsonReader.Options.of("completion_percentage", "last_page", "last_view",
        "total_time_spent")

    /**
     * Every field is a nullable String, so this one adapter serves all four.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "completionPercentage")

    /**
     * 39 is the exact result length: 21 for the prefix, 17 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ViewAnalyticsData").append(')') }

    override fun fromJson(reader: JsonReader): ViewAnalyticsData {
        reader.beginObject()
        var completionPercentage: String? = null
        var lastPage: String? = null
        var lastView: String? = null
        var totalTimeSpent: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> completionPercentage = nullableStringAdapter.fromJson(reader)
                1 -> lastPage = nullableStringAdapter.fromJson(reader)
                2 -> lastView = nullableStringAdapter.fromJson(reader)
                3 -> totalTimeSpent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the JSON, or given as null, leaves its field null; a repeated key
        // keeps its last value.
        return ViewAnalyticsData(completionPercentage,lastPage,lastView,totalTimeSpent)
    }

    override fun toJson(writer: JsonWriter, value_: ViewAnalyticsData?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completion_percentage")
        nullableStringAdapter.toJson(writer, value_.completionPercentage)
        writer.name("last_page")
        nullableStringAdapter.toJson(writer, value_.lastPage)
        writer.name("last_view")
        nullableStringAdapter.toJson(writer, value_.lastView)
        writer.name("total_time_spent")
        // The value comes from the property as declared, totalTtimeSpent, while the JSON key stays
        // total_time_spent.
        nullableStringAdapter.toJson(writer, value_.totalTtimeSpent)
        writer.endObject()
    }
}
