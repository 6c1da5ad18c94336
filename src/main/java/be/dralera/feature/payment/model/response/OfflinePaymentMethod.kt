/*
 * Key and value entry for one offline payment method, with both parts defaulting to null.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

data class OfflinePaymentMethod(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: OfflinePaymentMethodsValue? = null
)
