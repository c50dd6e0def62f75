/*
 * A notification record filled by Gson from JSON keys of the same names, with every field nullable
 * and the date kept as raw text.
 */
package com.obvevex.app.models

import com.obvevex.app.helpers.DateHelper
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Notification(
    @SerializedName("applink")
    var applink: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("title")
    var title: String? = null
)
{
    /**
     * Returns null when no date string came in; otherwise DateHelper converts it.
     */
    fun parsedDate(): Date?
    {
        return if(date != null){
            DateHelper.getLocalServiceDate(date!!)
        }else{
            null
        }
    }
}
