/*
 * Maps the checkout reply through Gson: an optional partial cart, client key and provider
 * environment, plus a required payment methods block and the amount by which the cash limit is
 * exceeded.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

data class CheckoutResponse(
    @SerializedName("cart")
    val cartResponse: PartialCartDataResponse?,
    @SerializedName("clientKey")
    val clientKey: String?,
    @SerializedName("paymentProviderEnvironment")
    val paymentProviderEnvironment: String?,
    @SerializedName("paymentMethods")
    val paymentMethodsResponse: PaymentMethodsResponse,
    @SerializedName("amountOfExceededCashLimit")
    val amountOfExceededCashLimit: Double
)
