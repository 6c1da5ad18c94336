/*
 * Holds one stored card from a JSON reply, with each property filled by Gson from the key named in
 * its @SerializedName annotation.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so an absent key yields null, and expiryMonth
 * and expiryYear are kept as strings rather than numbers.
 */
data class SavedCard(
	@field:SerializedName("cvcRequired")
	val cvcRequired: Boolean? = null,
	@field:SerializedName("icon")
	val icon: String? = null,
	@field:SerializedName("miniIcon")
	val miniIcon: String? = null,
	@field:SerializedName("number")
	val number: String? = null,
	@field:SerializedName("paymentCode")
	val paymentCode: String? = null,
	@field:SerializedName("paymentMethod")
	val paymentMethod: String? = null,
	@field:SerializedName("recurringDetailReference")
	val recurringDetailReference: String? = null,
	@field:SerializedName("ccOwner")
	val ccOwner: String? = null,
	@field:SerializedName("isDefault")
	val isDefault: Boolean? = null,
	@field:SerializedName("expiryMonth")
	val expiryMonth: String? = null,
	@field:SerializedName("expiryYear")
	val expiryYear: String? = null
)
