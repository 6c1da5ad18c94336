package selvatro.ui

import app.recipes.model2.ItemType
import app.recipes.model2.ShoppingListItem
import itemamount.ItemAmountContract
import listitem.ListItem2
import shoppinglist.FreeTextItemModel
import shoppinglist.ProductItemModel

/**
 * Builds the rows of shopping list items: a product row or a free-text row per item, in the
 * items' order.
 */
object ItemRows {

    /** A row that is not waiting for the server, so its amount can be typed in when editable. */
    private object Idle : ItemAmountContract.Status {
        override val isLoading: Boolean = false
    }

    /** isEnabled decides whether the rows' amounts can be edited. */
    fun create(items: List<ShoppingListItem>, isEnabled: Boolean): List<ListItem2> =
        items.map {
            when (it.itemType) {
                ItemType.PRODUCT -> ProductItemModel(it, isEnabled, Idle)
                ItemType.FREE_TEXT -> FreeTextItemModel(it, isEnabled, Idle)
            }
        }
}
