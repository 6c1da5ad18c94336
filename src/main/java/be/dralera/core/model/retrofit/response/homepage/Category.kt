/*
 * Holds one category parsed from JSON by Gson: its color, icon URL, id and name, all as strings.
 */
package be.dralera.core.model.retrofit.response.homepage

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("color")
    val color: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
