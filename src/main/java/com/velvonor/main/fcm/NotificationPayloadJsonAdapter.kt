/*
 * Converts NotificationPayload to and from a JSON object with the keys title, message,
 * notification_type and url, each a nullable string. Moshi finds this class for the @JsonClass
 * type by its name and its Moshi constructor.
 */
package com.velvonor.main.fcm

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationPayload>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "message", "notification_type",
        "url"
    )

    /**
     * A single String adapter from Moshi reads and writes all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "title"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(NotificationPayload)"
    }

    /**
     * Absent keys stay null and unknown keys are skipped. For example,
     * {"title":"Hi","extra":1,"url":null} yields title "Hi" and url null, with message and
     * notificationType also null.
     */
    override fun fromJson(reader: JsonReader): NotificationPayload {
        var title: String? = null
        var message: String? = null
        var notificationType: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> notificationType = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationPayload(
            title,
            message,
            notificationType,
            url
        )
    }

    /**
     * Writes the fields in the same order as options. A null payload is rejected rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, notificationPayload: NotificationPayload?) {
        if (notificationPayload == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("title")
            nullableStringAdapter.toJson(this@run, notificationPayload.title)
            name("message")
            nullableStringAdapter.toJson(this@run, notificationPayload.message)
            name("notification_type")
            nullableStringAdapter.toJson(this@run, notificationPayload.notificationType)
            name("url")
            nullableStringAdapter.toJson(this@run, notificationPayload.url)
            endObject()
        }
    }
}
