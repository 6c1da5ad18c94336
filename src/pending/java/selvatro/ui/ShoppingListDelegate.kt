package selvatro.ui

import app.binding.combine.toggleKeyboard
import listactions.ShoppingListActions
import itemamount.ItemAmountContract

/**
 * Forwards list actions to the view model. Delete and update first toggle the keyboard, but only
 * for unchecked items.
 */
class ShoppingListDelegate(
    viewModel: SelvaTroViewModel,
    private val fragment: SelvaTroFragment,
) : ShoppingListActions {

    private val target: ShoppingListActions = viewModel
    private val actions: ShoppingListActions = viewModel

    override fun changeQuantity(item: ItemAmountContract, newQuantity: String) {
        actions.changeQuantity(item,newQuantity)
    }

    override fun setSearchText(value: String) {
        actions.setSearchText(value)
    }

    override fun deleteItem(item: ItemAmountContract) {
        // Keyboard toggle runs before the view model call, and is skipped for checked items.
        if (!item.shoppingListItem.checked) {
            fragment.activity?.toggleKeyboard(true)
        }
        target.deleteItem(item)
    }

    override fun updateQuantity(item: ItemAmountContract, newQuantity: String) {
        if (!item.shoppingListItem.checked) {
            fragment.activity?.toggleKeyboard(true)
        }
        target.updateQuantity(item,newQuantity)
    }
}
