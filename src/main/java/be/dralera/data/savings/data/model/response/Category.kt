/*
 * Gson model of a savings category nested in each SavingsItem, with id, name, color and icon URL
 * strings.
 */
package be.dralera.data.savings.data.model.response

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
