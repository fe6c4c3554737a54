/*
 * Converts FacultyLastActivity to and from JSON objects with ten fixed snake_case keys. fromJson
 * reads keys in any order and matches each one by its index in options. It sends the value to one
 * of three shared child adapters and builds the model once the object closes, so any key missing
 * from the input leaves its field null. toJson writes all ten keys in a fixed order through the
 * same child adapters. Those adapters are looked up from the Moshi instance once, at construction,
 * and reused on every call.
 */
package com.velvonor.main.data.model.dashboard

import com.velvonor.main.data.model.profile.IDLabelPairs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FacultyLastActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacultyLastActivity>() {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this order, and inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batch", "subject", "program",
            "title", "completion_percentage", "release_date", "content_id", "chapter_id",
            "content_type", "content_subtype")

    private val nullableIDLabelPairsAdapter: JsonAdapter<IDLabelPairs?> =
            moshi.adapter(IDLabelPairs::class.java, emptySet(), "batch")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType gives the boxed Integer type, so this adapter can carry a null value where
     * primitive int could not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "completion_percentage")

    override fun fromJson(reader: JsonReader): FacultyLastActivity {
        var batch: IDLabelPairs? = null
        var subject: IDLabelPairs? = null
        var program: IDLabelPairs? = null
        var title: String? = null
        var completionPercentage: Int? = null
        var releaseDate: String? = null
        var contentId: String? = null
        var chapterId: String? = null
        var contentType: Int? = null
        var contentSubType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence in the object
            // wins.
            when (reader.selectName(options)) {
                0 -> batch = this.nullableIDLabelPairsAdapter.fromJson(reader)
                1 -> subject = this.nullableIDLabelPairsAdapter.fromJson(reader)
                2 -> program = this.nullableIDLabelPairsAdapter.fromJson(reader)
                3 -> title = this.nullableStringAdapter.fromJson(reader)
                4 -> completionPercentage = this.nullableIntAdapter.fromJson(reader)
                5 -> releaseDate = this.nullableStringAdapter.fromJson(reader)
                6 -> contentId = this.nullableStringAdapter.fromJson(reader)
                7 -> chapterId = this.nullableStringAdapter.fromJson(reader)
                8 -> contentType = this.nullableIntAdapter.fromJson(reader)
                9 -> contentSubType = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its whole value, nested objects included, are skipped to keep the
                    // reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FacultyLastActivity(
                batch = batch,
                subject = subject,
                program = program,
                title = title,
                completion_percentage = completionPercentage,
                releaseDate = releaseDate,
                contentId = contentId,
                chapterId = chapterId,
                contentType = contentType,
                contentSubtype = contentSubType
        )
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "FacultyLastActivity" + ')'.toString())
    }

    override fun toJson(writer: JsonWriter, value: FacultyLastActivity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null; the writer's serializeNulls setting
        // decides whether such a key appears as null or is dropped.
        writer.beginObject()
        writer.name("batch")
        this.nullableIDLabelPairsAdapter.toJson(writer, value.batch)
        writer.name("subject")
        this.nullableIDLabelPairsAdapter.toJson(writer, value.subject)
        writer.name("program")
        this.nullableIDLabelPairsAdapter.toJson(writer, value.program)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("completion_percentage")
        this.nullableIntAdapter.toJson(writer, value.completion_percentage)
        writer.name("release_date")
        this.nullableStringAdapter.toJson(writer, value.releaseDate)
        writer.name("content_id")
        this.nullableStringAdapter.toJson(writer, value.contentId)
        writer.name("chapter_id")
        this.nullableStringAdapter.toJson(writer, value.chapterId)
        writer.name("content_type")
        this.nullableIntAdapter.toJson(writer, value.contentType)
        writer.name("content_subtype")
        this.nullableIntAdapter.toJson(writer, value.contentSubtype)
        writer.endObject()
    }
}
