package be.dralera.products.models.response.feature

import com.google.gson.annotations.SerializedName

/**
 * Mobile Feature
 */
data class Feature(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("range")
    val range: Boolean,

    @SerializedName("comparable")
    val comparable: Boolean,

    @SerializedName("featureValues")
    val featureValues: List<FeatureValue>
)
