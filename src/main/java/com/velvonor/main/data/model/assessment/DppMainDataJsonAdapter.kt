/*
 * Converts DppMainData to and from a JSON object with the keys information, note, summary and
 * data, handing each value to an adapter obtained from the supplied Moshi. fromJson reads the keys
 * in any order, keeps each value in a local variable, and builds the instance only after endObject
 * closes the object. toJson writes the four keys in a fixed order. Only information is mandatory;
 * the other three may be absent or null.
 */
package com.velvonor.main.data.model.assessment

import com.velvonor.main.data.model.InformationEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DppMainDataJsonAdapter(moshi: Moshi) : JsonAdapter<DppMainData>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson read 0 as information, 1 as note, 2 as summary and 3 as data. Reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("information", "note", "summary", "data")

    private val informationEntityAdapter: JsonAdapter<InformationEntity> = moshi.adapter(InformationEntity::class.java, emptySet(), "information")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "note")

    private val nullableDppSummaryAdapter: JsonAdapter<DppSummary?> = moshi.adapter(DppSummary::class.java, emptySet(), "summary")

    /**
     * Reads the JSON key data into the dppExerciseData property. The third argument names the
     * property in Moshi's error messages and is not the JSON key.
     */
    private val nullableListOfDppExerciseDataAdapter: JsonAdapter<List<DppExerciseData?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DppExerciseData::class.java), emptySet(), "dppExerciseData")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("DppMainData").append(')') }

    override fun fromJson(reader: JsonReader): DppMainData {
        var information: InformationEntity? = null
        var note: String? = null
        var summary: DppSummary? = null
        var dppExerciseData: List<DppExerciseData?>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                // An explicit null for information fails here, while a missing information key is
                // caught only after the loop.
                0 -> information = informationEntityAdapter.fromJson(reader)?:

                        throw Util.unexpectedNull("information", "information", reader
                        )
                1 -> note = nullableStringAdapter.fromJson(reader)
                2 -> summary = nullableDppSummaryAdapter.fromJson(reader)
                3 -> dppExerciseData = nullableListOfDppExerciseDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name is
                    // skipped first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return DppMainData(
            information = information ?: throw Util.missingProperty(
                "information",
                "information",
                reader
            ), note = note, summary = summary, dppExerciseData = dppExerciseData
        )
    }

    override fun toJson(writer: JsonWriter, value: DppMainData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("information")
        informationEntityAdapter.toJson(writer, value.information)
        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)
        writer.name("summary")
        nullableDppSummaryAdapter.toJson(writer, value.summary)
        writer.name("data")
        nullableListOfDppExerciseDataAdapter.toJson(writer, value.dppExerciseData)
        writer.endObject()
    }
}
