/*
 * Adapts ShoppingListActions callbacks onto a single SelvaTroViewModel, with the fragment
 * supplying the activity used for keyboard toggling.
 */
package selvatro.ui

import app.binding.combine.toggleKeyboard
import contract.ShoppingListActions
import itemamount.ItemAmountContract

/**
 * Forwards list actions to the view model. Checking and submitting first toggle the keyboard, but
 * only for unchecked items.
 */
class ShoppingListDelegate(
    viewModel: SelvaTroViewModel,
    private val fragment: SelvaTroFragment,
) : ShoppingListActions {

    /**
     * target and actions are the same view model instance under two names.
     */
    private val target: SelvaTroViewModel = viewModel
    private val actions: SelvaTroViewModel = viewModel

    override fun onFreeTextUpdated(item: ItemAmountContract, newQuantity: String) {
        actions.onFreeTextUpdated(item, newQuantity)
    }

    override fun onFreeTextChanged(value: String) {
        actions.onFreeTextChanged(value)
    }

    override fun onItemChecked(item: ItemAmountContract) {
        // The checked flag is read before the view model handles the item, so it reflects the
        // state prior to this action.
        if (!item.shoppingListItem.checked) {
            // Skipped when the fragment is not attached to an activity.
            fragment.activity?.toggleKeyboard(true)
        }
        target.onItemChecked(item)
    }

    override fun onFreeTextSubmitted(item: ItemAmountContract, newQuantity: String) {
        if (!item.shoppingListItem.checked) {
            fragment.activity?.toggleKeyboard(true)
        }
        target.onFreeTextSubmitted(item, newQuantity)
    }
}
