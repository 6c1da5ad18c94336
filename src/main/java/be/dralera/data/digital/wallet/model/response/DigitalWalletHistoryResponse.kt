/*
 * Wraps the list of wallet entries, and the list itself may be null.
 */
package be.dralera.data.digital.wallet.model.response

import com.google.gson.annotations.SerializedName

data class DigitalWalletHistoryResponse(
	@SerializedName("entries")
	val entries: List<DigitalWallet>?,
)
