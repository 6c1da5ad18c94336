/*
 * Pairs a bought product with a proposed one. The boughtProduct key fills boughProduct, and either
 * side may be null.
 */
package be.dralera.data.nutriscore.model.response

import com.google.gson.annotations.SerializedName

data class NutriScoreSwap(
    @SerializedName("boughtProduct") val boughProduct: NutriProduct?,
    @SerializedName("proposedProduct") val proposedProduct: NutriProduct?
)
