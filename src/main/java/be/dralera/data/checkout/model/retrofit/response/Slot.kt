/*
 * Gson maps one dated entry of availability, with flags for an unavailable or full day and its
 * DayTimeSlot list.
 */
package be.dralera.data.checkout.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("date")
    val date: String?,
    @SerializedName("dayCapacityLimitReached")
    val dayCapacityLimitReached: Boolean?,
    @SerializedName("dayTimeSlots")
    val dayTimeSlots: List<DayTimeSlot>?,
    @SerializedName("dayUnavailable")
    val dayUnavailable: Boolean?
)
