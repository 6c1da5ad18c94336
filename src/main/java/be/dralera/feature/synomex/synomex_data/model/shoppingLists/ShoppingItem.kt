/*
 * Holds one shopping list summary parsed by Gson, each JSON key mapped through @SerializedName;
 * every field is nullable, so a missing key leaves it null.
 */
package be.dralera.feature.synomex.synomex_data.model.shoppingLists

import com.google.gson.annotations.SerializedName

data class ShoppingItem(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("modifiedTimeInReadableFormat")val modifiedTime: String?,
    @SerializedName("size") val size: Int?,
    @SerializedName("commonSize") val commonSize: Int?,
    @SerializedName("readOnly") val readOnly: Boolean?,
)
