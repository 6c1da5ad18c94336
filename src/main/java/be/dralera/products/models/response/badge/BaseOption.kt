/*
 * Gson model for one variant type: every option offered under it, plus the option currently
 * selected.
 */
package be.dralera.products.models.response.badge

import be.dralera.products.models.response.variant.VariantOption

import com.google.gson.annotations.SerializedName

data class BaseOption(
    @SerializedName("variantType") val variantType: String,
    @SerializedName("options") val options: List<VariantOption>,
    @SerializedName("selected") val selected: VariantOption
)
