/*
 * Wraps a JSON list of SavedCard entries, null when the key is absent.
 */
package be.dralera.feature.payment.model.response

import com.google.gson.annotations.SerializedName

data class SavedCardsResponse(
	@field:SerializedName("savedCards")
	val savedCards: List<SavedCard>? = null
)
