package shoppinglist

import app.recipes.model2.ShoppingListItem
import itemamount.ItemAmountContract
import listitem.ListItem2

/**
 * A product row of a shopping list. The amount field shows the item's quantity and can be typed
 * in only while editable and not loading.
 */
class ProductItemModel(
    @JvmField val item: ShoppingListItem,
    @JvmField val editable: Boolean,
    override val status: ItemAmountContract.Status
) : ListItem2, ItemAmountContract {

    override val shoppingListItem: ShoppingListItem
        get() = item

    override val isEditable: Boolean
        get() = editable

    // Matches the product rows' delegate (ShoppingListProductAdapterDelegate).
    override val rowType: Int
        get() = 4

    override val rowId: String
        get() = item.id

    /** The text the amount field shows when it is reset: the item's quantity. */
    fun amountText(): String = item.quantity.toString()
}
