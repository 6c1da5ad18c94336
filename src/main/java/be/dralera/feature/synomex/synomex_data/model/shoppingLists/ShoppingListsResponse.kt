/*
 * Gson model whose JSON key wishLists holds the list of ShoppingItem entries.
 */
package be.dralera.feature.synomex.synomex_data.model.shoppingLists

import com.google.gson.annotations.SerializedName

data class ShoppingListsResponse(
    @SerializedName("wishLists") val shoppingList: List<ShoppingItem>
)
