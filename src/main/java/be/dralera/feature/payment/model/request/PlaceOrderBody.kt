/*
 * Gson-mapped body for placeOrder, with fields for a new card's encrypted details and for reusing
 * a saved payment.
 */
package be.dralera.feature.payment.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers set only those their payment path
 * needs, and Gson's default settings leave unset fields out of the JSON. browserInfo is a String,
 * so browser details must be turned into text before they are placed here.
 */
data class PlaceOrderBody(
	@SerializedName("draleraPaymentType")
	val draleraPaymentType: String? = null,
	@SerializedName("encryptedData")
	val encryptedData: String? = null,
	@SerializedName("paperInvoice")
	val paperInvoice: Boolean? = null,
	@SerializedName("savedPaymentCode")
	val savedPaymentCode: String? = null,
	@SerializedName("useSavedPayment")
	val useSavedPayment: Boolean? = null,
	@SerializedName("saveInAccount")
	val saveInAccount: Boolean? = null,
	@SerializedName("encryptedCardNumber")
	val encryptedCardNumber: String? = null,
	@SerializedName("encryptedExpiryMonth")
	val encryptedExpiryMonth: String? = null,
	@SerializedName("encryptedExpiryYear")
	val encryptedExpiryYear: String? = null,
	@SerializedName("encryptedSecurityCode")
	val encryptedSecurityCode: String? = null,
	@SerializedName("holderName")
	val holderName: String? = null,
	@SerializedName("storedPaymentMethodId")
	val storedPaymentMethodId: String? = null,
	@SerializedName("threeDS2SdkVersion")
	val threeDS2SdkVersion: String? = null,
	@SerializedName("browserInfo")
	val browserInfo: String? = null
)
