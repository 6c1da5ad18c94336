/*
 * Free-text shopping list line whose fields have no @SerializedName, so Gson matches each JSON key
 * to the property name itself.
 */
package be.dralera.feature.synomex.synomex_data.model.shoppingList

data class ShoppingTextEntity(
    val code: String,
    val quantity: Int,
    val text: String
)
