package shoppinglist

import app.recipes.model2.ShoppingListItem
import itemamount.ItemAmountContract
import listitem.ListItem2

/**
 * A free-text row of a shopping list: a typed name with an amount. The binding shows text in the
 * amount field and locks it unless editable.
 */
class FreeTextItemModel(
    @JvmField val item: ShoppingListItem,
    @JvmField val editable: Boolean,
    override val status: ItemAmountContract.Status
) : ListItem2, ItemAmountContract {

    override val shoppingListItem: ShoppingListItem
        get() = item

    override val isEditable: Boolean
        get() = editable

    /** The amount field's text, the item's quantity. */
    val text: String
        get() = amountText()

    // Matches the free-text rows' delegate (MixedItemDelegate's shopping-list constructor).
    override val rowType: Int
        get() = 5

    override val rowId: String
        get() = item.id

    /** The text the amount field shows when it is reset: the item's quantity. */
    fun amountText(): String = item.quantity.toString()
}
