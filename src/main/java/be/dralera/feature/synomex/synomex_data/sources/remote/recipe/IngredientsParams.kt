/*
 * JSON body for the ingredient recipe search, serialized as {"ingredients":[...]}.
 */
package be.dralera.feature.synomex.synomex_data.sources.remote.recipe

import com.google.gson.annotations.SerializedName

data class IngredientsParams(
    @SerializedName("ingredients")
    val ingredients: List<String>
)
