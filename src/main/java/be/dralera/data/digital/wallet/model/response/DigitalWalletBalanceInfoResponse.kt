/*
 * Balance details read by Gson; the balance, the expiring amount and the expiry date all stay
 * strings, not numbers.
 */
package be.dralera.data.digital.wallet.model.response

import com.google.gson.annotations.SerializedName

data class DigitalWalletBalanceInfoResponse(
	@SerializedName("currentBalance")
	val currentBalance: String?,
	@SerializedName("expirationAmount")
	val expirationAmount: String?,
	@SerializedName("expirationDate")
	val expirationDate: String?,
)
