/*
 * Converts between JSON objects and ProfileData by streaming, without reflection. A fixed option
 * table maps each key to an index. fromJson walks the object once, routes each value by that index
 * through a per-type delegate adapter into a local variable, and builds the data class from all
 * the locals at the end. toJson writes the same keys back in the same order. The delegate adapters
 * are resolved once from Moshi in the constructor and are reused on every call.
 */
package com.velvonor.main.data.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ProfileDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileData>() {
    /**
     * The capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileData").append(')')
    }


    /**
     * The position of each key is the index that selectName returns, and the when branches in
     * fromJson depend on it: "id" is 0, "batches" is 21 and "date_of_joining" is 31. Inserting a
     * key mid-list shifts every later index, so all following branches would have to be
     * renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "gender",
        "profile_picture",
        "division",
        "unread_notice_count",
        "center_name",
        "city_name",
        "added_on",
        "updated_on",
        "object_status",
        "roll_no",
        "father_name",
        "father_email",
        "father_mobile",
        "mother_name",
        "mother_email",
        "mother_mobile",
        "status",
        "medium",
        "subjects",
        "batches",
        "app_update_status",
        "email",
        "mobile",
        "department",
        "designation",
        "employment_type",
        "center",
        "employee_code",
        "reporting_manager",
        "date_of_joining",
    )

    /**
     * One String adapter is shared by all twenty-four string properties; the trailing "id" only
     * labels the lookup for error messages. Values are read with nextString, so a numeric JSON
     * value such as 42 arrives as the string "42".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableIDNamePairsAdapter: JsonAdapter<IDNamePairs?> =
        moshi.adapter(IDNamePairs::class.java, emptySet(), "division")

    /**
     * The boxed Integer type is requested so that JSON null maps to null, because the primitive
     * int adapter rejects null. Values go through nextInt, so the string "7" reads as 7, while a
     * fractional 2.5 fails with JsonDataException. The same adapter serves all four Int
     * properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "unreadNotificationCount")

    /**
     * Boxed for the same null handling. Only the literals true and false are accepted, so a 0 or 1
     * for status fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    /**
     * Types.newParameterizedType builds the List<SubjectsData> type. Moshi uses it to pick a
     * collection adapter that reads a JSON array and hands each element to the SubjectsData
     * adapter.
     */
    private val nullableListOfSubjectsDataAdapter: JsonAdapter<List<SubjectsData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubjectsData::class.java),
            emptySet(), "subjects")

    private val nullableListOfBatchesDataAdapter: JsonAdapter<List<BatchesData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BatchesData::class.java),
            emptySet(), "batches")

    /**
     * Every local starts as null and no field is required. A key that is missing, or present with
     * JSON null, leaves its property null without throwing. If a key appears twice, the later
     * value overwrites the earlier one. A mistyped value, such as an object where a string is
     * expected, fails inside its delegate adapter and aborts the whole read.
     */
    public override fun fromJson(reader: JsonReader): ProfileData {
        var id: String? = null
        var name: String? = null
        var gender: String? = null
        var profilePic: String? = null

        var division: IDNamePairs? = null
        var unreadNotificationCount: Int? = null
        var centerName: String? = null
        var cityName: String? = null
        var addedOn: String? = null
        var updatedOn: String? = null
        var objectStatus: Int? = null
        var rollNo: String? = null
        var fatherName: String? = null
        var fatherEmail: String? = null
        var fatherMobile: String? = null
        var motherName: String? = null
        var motherEmail: String? = null
        var motherMobile: String? = null
        var status: Boolean? = null
        var medium: String? = null
        var subjects: List<SubjectsData>? = null
        var batches: List<BatchesData>? = null
        var appUpdateStatus: Int? = null
        var email: String? = null
        var mobile: String? = null
        var department: String? = null
        var designation: String? = null
        var employmentType: String? = null
        var center: String? = null
        var employeeCode: String? = null
        var reportingManager: Int? = null
        var dateOfJoining: String? = null
        // Throws if the current token does not start an object, for example when the body is a
        // JSON array.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> gender = nullableStringAdapter.fromJson(reader)
                3 -> {
                    profilePic = nullableStringAdapter.fromJson(reader)
                }

                4 -> division = nullableIDNamePairsAdapter.fromJson(reader)
                5 -> unreadNotificationCount = nullableIntAdapter.fromJson(reader)
                6 -> centerName = nullableStringAdapter.fromJson(reader)
                7 -> cityName = nullableStringAdapter.fromJson(reader)
                8 -> addedOn = nullableStringAdapter.fromJson(reader)
                9 -> updatedOn = nullableStringAdapter.fromJson(reader)
                10 -> objectStatus = nullableIntAdapter.fromJson(reader)
                11 -> rollNo = nullableStringAdapter.fromJson(reader)
                12 -> fatherName = nullableStringAdapter.fromJson(reader)
                13 -> fatherEmail = nullableStringAdapter.fromJson(reader)
                14 -> fatherMobile = nullableStringAdapter.fromJson(reader)
                15 -> motherName = nullableStringAdapter.fromJson(reader)
                16 -> motherEmail = nullableStringAdapter.fromJson(reader)
                17 -> motherMobile = nullableStringAdapter.fromJson(reader)
                18 -> status = nullableBooleanAdapter.fromJson(reader)
                19 -> medium = nullableStringAdapter.fromJson(reader)
                20 -> subjects = nullableListOfSubjectsDataAdapter.fromJson(reader)
                21 -> batches = nullableListOfBatchesDataAdapter.fromJson(reader)
                22 -> appUpdateStatus = nullableIntAdapter.fromJson(reader)
                23 -> email = nullableStringAdapter.fromJson(reader)
                24 -> mobile = nullableStringAdapter.fromJson(reader)
                25 -> department = nullableStringAdapter.fromJson(reader)
                26 -> designation = nullableStringAdapter.fromJson(reader)
                27 -> employmentType = nullableStringAdapter.fromJson(reader)
                28 -> center = nullableStringAdapter.fromJson(reader)
                29 -> employeeCode = nullableStringAdapter.fromJson(reader)
                30 -> reportingManager = nullableIntAdapter.fromJson(reader)
                31 -> dateOfJoining = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value. skipValue then drops the whole unknown value, including
                    // any nested objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // Named arguments tie each local to its parameter, so the order here does not have to
        // follow the constructor.
        return ProfileData(
            id = id,
            name = name,
            gender = gender,
            profilePic = profilePic,
            division = division,
            unreadNotificationCount = unreadNotificationCount,
            centerName = centerName,
            cityName = cityName,
            addedOn = addedOn,
            updatedOn = updatedOn,
            objectStatus = objectStatus,
            rollNo = rollNo,
            fatherName = fatherName,
            fatherEmail = fatherEmail,
            fatherMobile = fatherMobile,
            motherName = motherName,
            motherEmail = motherEmail,
            motherMobile = motherMobile,
            status = status,
            medium = medium,
            subjects = subjects,
            batches = batches,
            appUpdateStatus = appUpdateStatus,
            email = email,
            mobile = mobile,
            department = department,
            designation = designation,
            employmentType = employmentType,
            center = center,
            employeeCode = employeeCode,
            reportingManager = reportingManager,
            dateOfJoining = dateOfJoining
        )
    }

    public override fun toJson(writer: JsonWriter, value: ProfileData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only constructor properties are written. firstProgramLabel and firstBatchName are derived
        // and never serialized. Null fields are passed to the writer, which drops both name and
        // value unless serializeNulls is on.
        writer.beginObject()
        // Keys use the same spellings as options, so a value written here reads back through
        // fromJson into the same property; for example, profilePic goes out as "profile_picture".
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value.gender)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value.profilePic)
        writer.name("division")
        nullableIDNamePairsAdapter.toJson(writer, value.division)
        writer.name("unread_notice_count")
        nullableIntAdapter.toJson(writer, value.unreadNotificationCount)
        writer.name("center_name")
        nullableStringAdapter.toJson(writer, value.centerName)
        writer.name("city_name")
        nullableStringAdapter.toJson(writer, value.cityName)
        writer.name("added_on")
        nullableStringAdapter.toJson(writer, value.addedOn)
        writer.name("updated_on")
        nullableStringAdapter.toJson(writer, value.updatedOn)
        writer.name("object_status")
        nullableIntAdapter.toJson(writer, value.objectStatus)
        writer.name("roll_no")
        nullableStringAdapter.toJson(writer, value.rollNo)
        writer.name("father_name")
        nullableStringAdapter.toJson(writer, value.fatherName)
        writer.name("father_email")
        nullableStringAdapter.toJson(writer, value.fatherEmail)
        writer.name("father_mobile")
        nullableStringAdapter.toJson(writer, value.fatherMobile)
        writer.name("mother_name")
        nullableStringAdapter.toJson(writer, value.motherName)
        writer.name("mother_email")
        nullableStringAdapter.toJson(writer, value.motherEmail)
        writer.name("mother_mobile")
        nullableStringAdapter.toJson(writer, value.motherMobile)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("medium")
        nullableStringAdapter.toJson(writer, value.medium)
        writer.name("subjects")
        nullableListOfSubjectsDataAdapter.toJson(writer, value.subjects)
        writer.name("batches")
        nullableListOfBatchesDataAdapter.toJson(writer, value.batches)
        writer.name("app_update_status")
        nullableIntAdapter.toJson(writer, value.appUpdateStatus)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value.department)
        writer.name("designation")
        nullableStringAdapter.toJson(writer, value.designation)
        writer.name("employment_type")
        nullableStringAdapter.toJson(writer, value.employmentType)
        writer.name("center")
        nullableStringAdapter.toJson(writer, value.center)
        writer.name("employee_code")
        nullableStringAdapter.toJson(writer, value.employeeCode)
        writer.name("reporting_manager")
        nullableIntAdapter.toJson(writer, value.reportingManager)
        writer.name("date_of_joining")
        nullableStringAdapter.toJson(writer, value.dateOfJoining)
        // beginObject and endObject must stay paired; otherwise the writer is left with an
        // incomplete document and fails when it is closed.
        writer.endObject()
    }
}
