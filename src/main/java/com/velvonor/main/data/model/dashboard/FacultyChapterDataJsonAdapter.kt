/*
 * Maps FacultyChapterData to and from a two-key JSON object, reading keys in any order through one
 * shared string adapter and writing id before title.
 */
package com.velvonor.main.data.model.dashboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacultyChapterDataJsonAdapter(moshi: Moshi) : JsonAdapter<FacultyChapterData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FacultyChapterData {
        var id: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"title":"A","x":1,"id":"7"}, selectName returns 1, then -1 so x is
            // skipped, then 0, giving id "7" and title "A".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return FacultyChapterData(
            id = id,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value: FacultyChapterData?) {
        // A null value throws; callers that need null output use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes id then title in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FacultyChapterData)"
}
