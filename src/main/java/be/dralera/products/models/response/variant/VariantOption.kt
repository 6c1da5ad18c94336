package be.dralera.products.models.response.variant

import com.google.gson.annotations.SerializedName

/**
 * One choice of a product variant (for example one size of a product sold in several sizes), as
 * listed under a variant's "options" and "selected" keys. Only its code and display label are
 * mapped; the app shows no variant picker, so no other key is read.
 */
data class VariantOption(
    @SerializedName("code") val code: String?,
    @SerializedName("label") val label: String?
)
