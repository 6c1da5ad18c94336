/*
 * Gson-mapped payment method entry with its type and name, optional detail fields and brands, and
 * a recurring flag.
 */
package app.payment

import com.google.gson.annotations.SerializedName

/**
 * The recurring flag is nullable, yet its constructor default is false.
 */
data class DropinPaymentMethod(
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("details")
    val details: List<PaymentField>? = null,
    @SerializedName("brands")
    val brands: List<String>? = null,
    @SerializedName("supportsRecurring")
    val supportsRecurring: Boolean? = false
)
