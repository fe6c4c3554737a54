/*
 * Converts VideoDetailReponseEntity to and from a JSON object with the keys data, errors and
 * status, handing each value to an adapter obtained from the Moshi instance at construction.
 * Reading builds the entity from data alone, then overwrites errors and status only when the JSON
 * supplied them, so absent keys keep whatever values the entity's constructor sets.
 */
package com.velvonor.main.data.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VideoDetailReponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoDetailReponseEntity>() {
    /**
     * Positions in this list are the indices selectName returns in fromJson: 0 is data, 1 is
     * errors, 2 is status, so reordering them means reordering the when branches.
     */
    private val options = JsonReader.Options.of("data", "errors", "status")

    private val nullableVideoDetailDataAdapter: JsonAdapter<VideoDetailData?> =
        moshi.adapter(VideoDetailData::class.java, emptySet(), "videoDetailData")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "errors")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * The capacity 46 is the exact length of the result: 21 characters of prefix, 24 of type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("VideoDetailReponseEntity").append(')') }

    
    override fun fromJson(reader: JsonReader): VideoDetailReponseEntity {
        var videoDetailData: VideoDetailData? = null
        reader.beginObject()

        var errors: List<String>? = null
        // The flag tells an explicit JSON null for errors, which must replace the default, apart
        // from an absent key, which must not; errors being null cannot show the difference on its
        // own.
        var errorsSet = false

        var status: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> videoDetailData = nullableVideoDetailDataAdapter.fromJson(reader)
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                // Unlike errors, status may be absent but not null: a JSON null fails here instead
                // of falling back to the default.
                2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key has already overwritten its earlier value by now; errorsSet and the null
        // check on status decide whether the constructor's values survive.
        return VideoDetailReponseEntity(videoDetailData).apply {
            this.errors = if (errorsSet) errors else this.errors
            this.status = status ?: this.status
        }
    }

    
    override fun toJson(writer: JsonWriter, value_: VideoDetailReponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are always written, with null data or errors passed through the nullable
        // adapters; whether those null pairs reach the output depends on the writer's null
        // serialization setting.
        writer.beginObject()
        writer.name("data")
        nullableVideoDetailDataAdapter.toJson(writer, value_.videoDetailData)
        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
