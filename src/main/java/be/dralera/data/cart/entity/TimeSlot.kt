/*
 * Describes one time slot read from JSON by Gson: its collection point, slot code, formatted date
 * and time range, and an optional SlotLevelMOV, all nullable.
 */
package be.dralera.data.cart.entity

import be.dralera.core.model.retrofit.response.timeslot.SlotLevelMOV
import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName values, not the Kotlin names, so slotLevelMov reads the
 * key slotLevelMOV.
 */
data class TimeSlot(
    @SerializedName("collectionPointCode") val collectionPointCode: String?,
    @SerializedName("collectionPointName") val collectionPointName: String?,
    @SerializedName("collectionPointStreet") val collectionPointStreet: String?,
    @SerializedName("collectionPointTown") val collectionPointTown: String?,
    @SerializedName("dateAndTimeFormatted") val dateAndTimeFormatted: String?,
    @SerializedName("slotCode") val slotCode: String?,
    @SerializedName("slotTimeRangeFmt") val slotTimeRangeFmt: String?,
    @SerializedName("dateFmt") val dateFmt: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("slotLevelMOV") val slotLevelMov: SlotLevelMOV?
)
