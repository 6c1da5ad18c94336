/*
 * Pairs an entry type's code with its icon, and either may be null.
 */
package be.dralera.data.digital.wallet.model.response

import com.google.gson.annotations.SerializedName

data class DigitalWalletType(
	@SerializedName("code")
	val code: String?,
	@SerializedName("icon")
	val icon: DigitalWalletIcon?,
)
