/*
 * Gson container for the last active order, the current time slot and the campaign list, each left
 * null when absent.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

class OrdersAndCampaigns {
    @SerializedName("lastActiveOrder")
    val lastActiveOrder: LastActiveOrder? = null

    @SerializedName("currentTimeSlot")
    val currentTimeSlot: CurrentTimeSlot? = null

    @SerializedName("campaigns")
    var campaigns: List<CampaignStaticComponentResponse>? = null
}
