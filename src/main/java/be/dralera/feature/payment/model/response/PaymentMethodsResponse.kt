/*
 * Describes the JSON body of a payment-methods reply as read by Gson, with each @SerializedName
 * naming the JSON key its backing field is filled from. Every property is nullable with a null
 * default, so a key missing from the JSON leaves that property null.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

/**
 * Nested lists and objects are typed with the other response classes, and savedCards has the same
 * element type as in SavedCardsResponse, so callers must null-check each level.
 */
data class PaymentMethodsResponse(
	@field:SerializedName("cvcIgnoreBins")
	val cvcIgnoreBins: String? = null,
	@field:SerializedName("defaultOfflinePaymentMethods")
	val defaultOfflinePaymentMethods: List<OfflinePaymentMethod>? = null,
	@field:SerializedName("defaultOnlinePaymentMethod")
	val defaultOnlinePaymentMethod: OnlinePaymentMethod? = null,
	@field:SerializedName("generationTime")
	val generationTime: String? = null,
	@field:SerializedName("isSavedCardPaymentEnabled")
	val isSavedCardPaymentEnabled: Boolean? = null,
	@field:SerializedName("nonce")
	val nonce: String? = null,
	@field:SerializedName("paymentMethods")
	val paymentMethods: List<PaymentMethod>? = null,
	@field:SerializedName("publicKey")
	val publicKey: String? = null,
	@field:SerializedName("savedCards")
	val savedCards: List<SavedCard>? = null,
	@field:SerializedName("encryptionScriptInfo")
	val encryptionScriptInfo: EncryptionInfo? = null
)
