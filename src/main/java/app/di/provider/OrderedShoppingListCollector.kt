/*
 * Wraps a downstream collector and re-emits each detailed shopping list with the same id, name,
 * read-only flag and categories but with its items regrouped. Items whose type is neither
 * FREE_TEXT nor PRODUCT are left out of the emitted list.
 */
package app.di.provider

import app.recipes.model2.ItemType
import app.recipes.model2.ShoppingListDetailed
import kotlinx.coroutines.flow.FlowCollector

class OrderedShoppingListCollector<T> internal constructor(
    private val upstream: FlowCollector<ShoppingListDetailed>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast is checked at run time, so a value that is not a ShoppingListDetailed throws
        // here and nothing is emitted.
        val notification = value as ShoppingListDetailed

        val freeTextItems = notification.items
            .filter { it.itemType == ItemType.FREE_TEXT }

        // Unchecked items come first (free text, then products), followed by checked ones in the same order.
        val orderedItems = buildList {
            // Each filter keeps the original order within its group: items A (free text, checked),
            // B (product, unchecked), C (free text, unchecked) come out as C, B, A.
            addAll(freeTextItems.filterNot { it.checked })
            addAll(notification.items.filter { it.itemType == ItemType.PRODUCT && !it.checked })

            addAll(freeTextItems.filter { it.checked })
            addAll(notification.items.filter { it.itemType == ItemType.PRODUCT && it.checked })
        }

        upstream.emit(with(notification) {
            ShoppingListDetailed(
                id = id,
                name = name,
                isReadOnly = isReadOnly,
                items = orderedItems,
                categories = categories
            )
        })
    }

}
