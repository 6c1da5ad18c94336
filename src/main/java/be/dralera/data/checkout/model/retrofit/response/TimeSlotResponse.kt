/*
 * Root Gson model of the response, wrapping its list of Slot entries.
 */
package be.dralera.data.checkout.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class TimeSlotResponse(
    @SerializedName("slots")
    val slots: List<Slot>
)
