/*
 * Gson model of the most recent active order, combining its code, dispatch type, status texts,
 * slot data, an optional address and optional delivery timing fields.
 */
package app.order.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key deliveryInformationData fills deliveredInfo. Estimated delivery times arrive both
 * as raw strings and as preformatted strings, with separate start and end values, and none of them
 * are parsed here.
 */
data class LastActiveOrder(
    @SerializedName("code")
    var code: String,

    @SerializedName("dispatchType")
    var dispatchType: String,

    @SerializedName("deliveryAddress")
    var deliveryAddress: DeliveryAddress?,

    @SerializedName("slotData")
    var slotData: OrderSlotData,

    @SerializedName("status")
    var status: String,

    @SerializedName("statusDisplay")
    var statusDisplay: String,

    @SerializedName("deliveryStatus")
    var deliveryStatus: String?,

    @SerializedName("deliveryInformationData")
    var deliveredInfo: DeliveredInfo?,

    @SerializedName("estimatedDeliveryDateTime")
    var estimatedDeliveryDateTime: String?,

    @SerializedName("formattedEstimatedDeliveryDateTime")
    var formattedEstimatedDeliveryDateTime: String?,

    @SerializedName("formattedStartEstimatedDeliveryDateTime")
    var formattedStartEstimatedDeliveryDateTime: String?,

    @SerializedName("formattedEndEstimatedDeliveryDateTime")
    var formattedEndEstimatedDeliveryDateTime: String?,

    @SerializedName("startEstimatedDeliveryDateTime")
    var startEstimatedDeliveryDateTime: String?
)
