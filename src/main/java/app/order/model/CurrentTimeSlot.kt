/*
 * Gson model of the currently selected time slot, with every field except dispatchType declared
 * non-null.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * The key dateFmt fills date and slotTimeRangeFmt fills time, so renaming these properties leaves
 * the JSON keys unchanged.
 */
data class CurrentTimeSlot(
    @SerializedName("collectionPointName")
    var collectionPointName: String,

    @SerializedName("dateAndTimeFormatted")
    var dateAndTimeFormatted: String,

    @SerializedName("dateFmt")
    var date: String,

    @SerializedName("localizedMessage")
    var localizedMessage: String,

    @SerializedName("slotCode")
    var slotCode: String,

    @SerializedName("slotTimeRangeFmt")
    var time: String,

    @SerializedName("storeCode")
    var storeCode: String,

    @SerializedName("dispatchType")
    var dispatchType: String?
)
