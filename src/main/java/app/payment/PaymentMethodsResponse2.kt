/*
 * Gson shape for a payment-methods reply: available methods and stored methods, both declared as
 * non-null lists.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethodsResponse2(
    @SerializedName("paymentMethods")
    val paymentMethods: List<DropinPaymentMethod>,
    @SerializedName("storedPaymentMethods")
    val storedPaymentMethods: List<StoredPaymentMethod>
)
