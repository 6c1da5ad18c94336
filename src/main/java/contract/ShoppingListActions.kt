package contract

import itemamount.ItemAmountContract

/**
 * What a shopping-list row reports back to its screen: the checkbox, and the amount typed into
 * the row's field. item is the row's model (a product or a free-text item).
 */
interface ShoppingListActions {
    /** The row's checkbox was tapped. */
    fun onItemChecked(item: ItemAmountContract)

    /** A valid amount was typed and left unchanged for the row's delay. */
    fun onFreeTextUpdated(item: ItemAmountContract, text: String)

    /** The field was emptied or set to zero; the row restores its own amount afterwards. */
    fun onFreeTextChanged(text: String)

    /** A valid amount was confirmed from the keyboard. */
    fun onFreeTextSubmitted(item: ItemAmountContract, text: String)
}
