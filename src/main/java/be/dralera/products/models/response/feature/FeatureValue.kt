package be.dralera.products.models.response.feature

import com.google.gson.annotations.SerializedName

/**
 * Mobile featureValue
 */
data class FeatureValue(
    @SerializedName("value")
    val value: String
)
