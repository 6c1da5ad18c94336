/*
 * Describes one order slot as read from JSON by Gson; the JSON key "slotTimeRangeFmt" fills the
 * `time` property, and only `time` and `date` may be null.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class OrderSlotData(
    @SerializedName("collectionPointName")
    val collectionPointName:String,

    @SerializedName("dateAndTimeFormatted")
    val dateAndTimeFormatted:String,

    @SerializedName("dateFmt")
    val dateFmt:String,

    @SerializedName("slotTimeRangeFmt")
    val time:String?,

    @SerializedName("date")
    val date:String?

)
