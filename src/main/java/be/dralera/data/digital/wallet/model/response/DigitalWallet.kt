/*
 * Gson maps each JSON key named in SerializedName onto a nullable property, so an absent key
 * leaves null; type nests a code and an icon.
 */
package be.dralera.data.digital.wallet.model.response

import com.google.gson.annotations.SerializedName

data class DigitalWallet(
	@SerializedName("date")
	val date: String?,
	@SerializedName("formattedDate")
	val formattedDate: String?,
	@SerializedName("formattedValue")
	val formattedValue: String?,
	@SerializedName("title")
	val title: String?,
	@SerializedName("type")
	val type: DigitalWalletType?,
	@SerializedName("value")
	val value: Double?,
)
