package be.dralera.data.personal.offers.data.model.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Null when the "selmeTroList" key is absent, since Gson ignores Kotlin nullability.
 */
data class SelmeTroListResponse(
    @SerializedName("selmeTroList") val selviVik: List<SelmeTroResponse>?,
)
