/*
 * Turns a shopping list response into ListItem2 rows and replaces every stored item of one list
 * with them. Product entries go through the repository's product mapper and pick up its name,
 * brand, formatted price, unit and image. Free-text entries are built directly with empty product
 * fields. Both kinds start unchecked with no creation time. Being a function type, an instance can
 * be passed wherever a response consumer is expected.
 */
package app.synomex.repository

import be.dralera.feature.synomex.synomex_data.repository.SynomexShoppingListRepositoryImpl
import app.cart.mapper.ProductDetailsMapper
import app.recipes.model2.ItemType
import be.dralera.feature.synomex.synomex_data.model.shoppingList.ShoppingListResponse
import entity.ListItem2

internal class ShoppingListEntriesMapper(
    private val listId: String,
    private val repository: SynomexShoppingListRepositoryImpl,
) : (ShoppingListResponse) -> Unit {
    override
    operator
    fun invoke(payload: ShoppingListResponse) {
        val httpItems =
            payload
                .entries
                .map {
                    // A product with no maximum order quantity is mapped as if it allowed 250,
                    // passed to the mapper as "250".
                    val size = it.product.maxOrderQuantity ?: 250
                    repository.mapper.map(
                        ProductDetailsMapper.ProductDetailsParams(
                            maxProductQuantity = size.toString(),
                            response = it.product,
                        ),
                    ).let { item ->
                        val category =
                            it.product.categories?.firstOrNull()?.name ?: "OTHER_CATEGORY"
                        // The category is the first product category's name, or "OTHER_CATEGORY"
                        // when there are none; the type is stored as the enum's ordinal.
                        ListItem2(
                            itemId = item.mainData.code,
                            listId = listId,
                            type = ItemType.PRODUCT.ordinal,
                            checked = false,
                            name = item.name,
                            quantity = it.desired,
                            created = null,
                            category = category,
                            brand = item.brand,
                            price = item.formattedPrice,
                            measurement = item.productUnit,
                            imageUri = item.imageUrl,
                        )
                    }
                }

        val annotationItems =
            payload
                .textEntries
                .map {
                    // Free-text rows all share "ANNOTATIONS_CATEGORY" and keep the entry's own
                    // code and quantity.
                    ListItem2(
                        itemId = it.code,
                        listId = listId,
                        type = ItemType.FREE_TEXT.ordinal,
                        checked = false,
                        name = it.text,
                        quantity = it.quantity,
                        created = null,
                        brand = "",
                        price = "",
                        measurement = "",
                        imageUri = "",
                        category = "ANNOTATIONS_CATEGORY",
                    )
                }

        // Annotations come first, so in the stored order they precede products.
        val combined = annotationItems + httpItems
        // An empty payload clears the list's items.
        repository.localStore.replaceItems(listId, ArrayList(combined))
    }
}
