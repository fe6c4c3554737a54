/*
 * Converts a LearnerDashboardResponseEntity to and from a JSON object with the keys "data",
 * "errors" and "status", handing each value to an adapter that Moshi supplies when the class is
 * built. fromJson reads keys in any order and skips unknown ones. It builds the entity from "data"
 * alone and then assigns errors and status only if their keys were present, so an absent key keeps
 * whatever value the entity already holds. toJson always writes all three keys in a fixed order.
 */
package com.velvonor.main.data.model.dashboard

import app.module.util.DateUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearnerDashboardResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LearnerDashboardResponseEntity>() {

    /**
     * Each name's position here is the index that selectName returns, so 0, 1 and 2 in fromJson's
     * when must follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "status")

    val nullableDashboardDataAdapter: JsonAdapter<DashboardData> = moshi.adapter<DashboardData>(DashboardData::class.java, emptySet(), "dashboardData")

    val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(DateUtils.parameterizedType(MutableList::class.java, String::class.java), emptySet(), "errors")

    /**
     * Int::class.java asks Moshi for the primitive int adapter, unlike the boxed Int adapters in
     * the other adapters of this package.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "status")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("LearnerDashboardResponseEntity").append(')') }
    override fun fromJson(reader: JsonReader): LearnerDashboardResponseEntity {
        var _0_dashboardData: DashboardData? = null
        var _1_errors: List<String>? = null
        var _2_status: Int? = null
        // The two flags tell "key absent" apart from "key present": for errors, an explicit JSON
        // null still sets errorsSet and clears the list.
        var statusSet: Boolean = false
        reader.beginObject()
        var errorsSet: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _0_dashboardData = this.nullableDashboardDataAdapter.fromJson(reader)
                1 -> {
                    _1_errors = this.nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                2 -> {
                    // A status that decodes to null fails with a JsonDataException that names the
                    // field instead of being stored.
                    _2_status = (this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader))
                    statusSet = true
                }
            }
        }

        reader.endObject()
        // Only data goes through the constructor; errors and status are assigned afterwards. For
        // example, {"data":{}} leaves both untouched, while {"errors":null,"status":2} sets errors
        // to null and status to 2.
        val result: LearnerDashboardResponseEntity = LearnerDashboardResponseEntity(_0_dashboardData)
        if (errorsSet) {
            result.errors = _1_errors
        }
        if (statusSet) {
            // statusSet becomes true only after a non-null value is stored, so this !! cannot
            // throw.
            result.status = _2_status!!
        }

        return result
    }

    /**
     * A null entity is rejected with NullPointerException. Callers that must write null wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LearnerDashboardResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            this.nullableDashboardDataAdapter.toJson(writer, value.dashboardData)
            writer.name("errors")
            this.nullableListOfStringAdapter.toJson(writer, value.errors)
            writer.name("status")
            this.intAdapter.toJson(writer, value.status)
            writer.endObject()
        }
    }
}
