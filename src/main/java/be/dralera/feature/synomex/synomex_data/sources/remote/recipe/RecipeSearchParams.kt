/*
 * Request body for searchRecipesById, with Gson keys equal to the property names.
 */
package be.dralera.feature.synomex.synomex_data.sources.remote.recipe

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so RecipeSearchParams(recipeCodes = arrayOf("x")) still sends
 * advancedSearch true, pageNumber 0, empty strings and empty arrays.
 */
class RecipeSearchParams(
    @SerializedName("advancedSearch")
    val advancedSearch: Boolean = true,
    @SerializedName("pageNumber")
    val pageNumber: Int = 0,
    @SerializedName("recipeCodes")
    val recipeCodes: Array<String> = emptyArray(),
    @SerializedName("sort")
    val sort: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("searchTerm")
    val searchTerm: String = "",
    @SerializedName("withoutMainIngredients")
    val withoutMainIngredients: Array<String> = emptyArray()
)
