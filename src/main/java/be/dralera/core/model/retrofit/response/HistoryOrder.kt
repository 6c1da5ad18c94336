/*
 * Gson model of one order in the order history. Each JSON key named in @SerializedName fills the
 * property beside it, and the nullable properties (address, tracking id, delivery status,
 * delivered info) may be missing from the payload.
 */
package be.dralera.core.model.retrofit.response

import be.dralera.data.cart.entity.delivery.DeliveryAddress
import be.dralera.data.checkout.model.retrofit.response.DayTimeSlot
import com.google.gson.annotations.SerializedName
import app.order.model.DeliveredInfo

/**
 * The property names slot and deliveredInfo differ from their JSON keys slotData and
 * deliveryInformationData, so renaming a property keeps the mapping, but editing a key string
 * breaks it.
 */
data class HistoryOrder(
    @SerializedName("dispatchType")
    val dispatchType: String,
    @SerializedName("slotData")
    val slot: DayTimeSlot,
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress?,
    @SerializedName("statusDisplay")
    val statusDisplay: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("trackingId")
    val trackingId: String?,
    @SerializedName("deliveryStatus")
    val deliveryStatus: String?,
    @SerializedName("deliveryInformationData")
    val deliveredInfo: DeliveredInfo?
)
