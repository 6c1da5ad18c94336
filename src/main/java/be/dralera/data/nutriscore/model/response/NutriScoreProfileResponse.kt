package be.dralera.data.nutriscore.model.response

import be.dralera.data.nutriscore.model.response.tier.NutriScoreTier
import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must handle profiles lacking any part. The ixvoRioCap
 * section is parsed with the balance model.
 */
data class NutriScoreProfileResponse(
    @SerializedName("ixvoRioCap") val ixvoRioCap: NutriScoreBalanceResponse?,
    @SerializedName("ixvoRioTier") val ixvoRioTier: NutriScoreTier?,
    @SerializedName("ixvoRioTotal") val ixvoRioTotal: NutriScoreTotalSavingsResponse?,
    @SerializedName("nutriscoreSwap") val nutriscoreSwap: List<NutriScoreSwap>?
)
