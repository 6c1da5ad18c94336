/*
 * Gson model holding a delivery date as an optional string.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

data class DeliveredInfo(
    @SerializedName("date")
    var date: String?,
)
