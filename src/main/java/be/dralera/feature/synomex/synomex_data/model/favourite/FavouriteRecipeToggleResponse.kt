/*
 * Gson model of a favourite-toggle reply, holding a message and a success flag.
 */
package be.dralera.feature.synomex.synomex_data.model.favourite

import com.google.gson.annotations.SerializedName

data class FavouriteRecipeToggleResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
