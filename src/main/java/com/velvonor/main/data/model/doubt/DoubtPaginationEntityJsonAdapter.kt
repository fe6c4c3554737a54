/*
 * Converts DoubtPaginationEntity to and from JSON with four optional integer keys. Keys may come
 * in any order, unknown keys are skipped, and absent ones stay null. One boxed Int adapter serves
 * all four fields. toJson always writes the four keys in a fixed order.
 */
package com.velvonor.main.data.model.doubt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DoubtPaginationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DoubtPaginationEntity>() {

    /**
     * Index order here drives the when in fromJson. Index 1, "total_page", fills the totalPages
     * property.
     */
    private val options = JsonReader.Options.of("current_page", "total_page", "count", "page_size")

    /**
     * Integer::class.java is boxed, so JSON null is accepted. The "currentPage" label is used even
     * when reading the other three keys.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Integer::class.java, emptySet(), "currentPage")

    /**
     * A capacity of 43 matches the length of the produced string.
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("DoubtPaginationEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): DoubtPaginationEntity {
        var currentPage: Int? = null
        var totalPage: Int? = null
        var count: Int? = null
        var pageSize: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> currentPage = nullableIntAdapter.fromJson(reader)
                1 -> totalPage = nullableIntAdapter.fromJson(reader)
                2 -> count = nullableIntAdapter.fromJson(reader)
                3 -> pageSize = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor order: current page, total
        // pages, count, page size.
        return DoubtPaginationEntity(currentPage, totalPage, count, pageSize)
    }

    override fun toJson(writer: JsonWriter, value: DoubtPaginationEntity?) {
        // A null top-level value is rejected; nullSafe() is needed to write one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("current_page")
        nullableIntAdapter.toJson(writer, value.currentPage)
        writer.name("total_page")
        nullableIntAdapter.toJson(writer, value.totalPages)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("page_size")
        nullableIntAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }
}
