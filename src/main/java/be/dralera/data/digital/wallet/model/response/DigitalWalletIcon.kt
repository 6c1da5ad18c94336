/*
 * Holds an icon's url string, nested inside DigitalWalletType by Gson.
 */
package be.dralera.data.digital.wallet.model.response

import com.google.gson.annotations.SerializedName

data class DigitalWalletIcon(
	@SerializedName("url")
	val url: String?,
)
