/*
 * Carries only the current balance, as a nullable string read from JSON.
 */
package be.dralera.data.digital.wallet.model.response

import com.google.gson.annotations.SerializedName

data class DigitalWalletResponse(
	@SerializedName("currentBalance")
	val currentBalance: String?,
)
