/*
 * Holds a partial view of the cart for payment as parsed by Gson: total prices, credit amount,
 * dispatch type, time slot and delivery address.
 */
package be.dralera.feature.payment.model.response

import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.data.cart.entity.TimeSlot
import be.dralera.data.cart.entity.delivery.DeliveryAddress
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "timeslot" maps to timeSlot. totalPrice and totalPriceAfterCreditDeduction are
 * stored as received, and nothing here derives one from the other.
 */
data class PartialCartDataResponse(
    @SerializedName("totalPrice")
    val totalPrice: BasePrice?,
    @SerializedName("dispatchType")
    val dispatchType: String?,
    @SerializedName("timeslot")
    val timeSlot: TimeSlot?,
    @SerializedName("superPlusCreditAmount")
    val superPlusCreditAmount: BasePrice?,
    @SerializedName("totalPriceAfterCreditDeduction")
    val totalPriceAfterCreditDeduction: BasePrice?,
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress
)
