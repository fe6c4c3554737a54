/*
 * Holds one answer option of a question as read from JSON, plus a helper that turns its fractional
 * completion share into a percent label.
 */
package com.velvonor.main.data.model.assessment

import android.text.TextUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionsDataEntity(  @Json(name = "id")
                               val id:String?,
                               @Json(name = "statement")
                               val statement:String?,
                               @Json(name = "is_correct")
                               val isCorrect:Boolean?,
                               @Json(name = "is_selected")
                               val isSelected:Boolean?,
                               @Json(name = "completion_percentage")
                               val completion_percentage:String?)
{
    /**
     * Null or empty gives "0%"; otherwise the string is parsed as a Float and scaled, so "0.25"
     * becomes 25.0 and yields "25.0%".
     */
    fun getFormattedCompletionPercentage():String
    {
        if(TextUtils.isEmpty(completion_percentage))
            return "0%"
        else
            return ((completion_percentage!!.toFloat()*100).toString()+"%")
    }
}
