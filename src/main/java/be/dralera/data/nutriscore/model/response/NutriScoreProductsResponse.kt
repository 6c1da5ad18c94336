/*
 * Gson fills this wrapper from a JSON object that holds a products array.
 */
package be.dralera.data.nutriscore.model.response

import com.google.gson.annotations.SerializedName

data class NutriScoreProductsResponse(
    @SerializedName("products") val products: List<NutriProduct>,
)
