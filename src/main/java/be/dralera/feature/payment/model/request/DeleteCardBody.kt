/*
 * Request body naming the saved card that deletePaymentMethod removes.
 */
package be.dralera.feature.payment.model.request

import com.google.gson.annotations.SerializedName

data class DeleteCardBody(
        @SerializedName("cardIdentifier")
        val cardId: String
)
