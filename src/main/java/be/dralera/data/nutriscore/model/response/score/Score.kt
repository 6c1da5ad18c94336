/*
 * Pairs a score letter with its product count, both read by Gson from the named JSON keys.
 */
package be.dralera.data.nutriscore.model.response.score

import com.google.gson.annotations.SerializedName

data class Score (
	@SerializedName("nutriScoreLetter") val nutriScoreLetter: String,
	@SerializedName("productsCount") val productsCount: Int
)
