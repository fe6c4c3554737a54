/*
 * Moshi adapter for InformationEntity that maps the JSON keys value, message and background_color
 * onto the constructor. fromJson reads one object, matching names by index through options and
 * decoding each value with one shared nullable String adapter, so a missing key and an explicit
 * null both end up as null. It skips unknown keys. toJson writes the three keys in a fixed order
 * and throws on a null entity.
 */
package com.velvonor.main.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

@Suppress("unused")
class InformationEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InformationEntity>() {

        /**
         * Indices 0, 1 and 2 here line up with the when branches in fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("value", "message", "background_color")

        /**
         * One adapter serves all three fields, since each of them is a nullable String.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
                emptySet(), "value")

        @Throws(IOException::class)
        override fun fromJson(reader: JsonReader): InformationEntity {
                var value: String? = null
                var message: String? = null
                var backgroundColor: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                0 -> value = nullableStringAdapter.fromJson(reader)
                                1 -> message = nullableStringAdapter.fromJson(reader)
                                2 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                                -1 -> {
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                return InformationEntity(
                        value = value,
                        message = message,
                        backgroundColor = backgroundColor
                )
        }

        /**
         * A capacity of 39 is exact: a 21-character prefix, the 17-character class name and the
         * closing parenthesis.
         */
        override fun toString(): String = buildString(39) {
                append("GeneratedJsonAdapter(").append("InformationEntity").append(')')
        }

        @Throws(IOException::class)
        override fun toJson(writer: JsonWriter, entity: InformationEntity?) {
                if (entity == null) {
                        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("value")
                nullableStringAdapter.toJson(writer, entity.value)
                writer.name("message")
                nullableStringAdapter.toJson(writer, entity.message)
                writer.name("background_color")
                nullableStringAdapter.toJson(writer, entity.backgroundColor)
                writer.endObject()
        }
}
