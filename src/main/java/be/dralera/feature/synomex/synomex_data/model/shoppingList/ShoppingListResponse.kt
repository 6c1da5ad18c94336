/*
 * Gson model of a shopping list, holding string timestamps in both raw and readable form, product
 * entries and free-text entries.
 */
package be.dralera.feature.synomex.synomex_data.model.shoppingList

import com.google.gson.annotations.SerializedName

data class ShoppingListResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("creationTime")
    val creationTime: String,
    @SerializedName("creationTimeInReadableFormat")
    val creationTimeInReadableFormat: String,
    @SerializedName("entries")
    val entries: List<ShoppingListEntity>,
    @SerializedName("modifiedTime")
    val modifiedTime: String,
    @SerializedName("modifiedTimeInReadableFormat")
    val modifiedTimeInReadableFormat: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("readOnly")
    val readOnly: Boolean,
    val textEntries: List<ShoppingTextEntity>
)
