/*
 * Click handler for deleting one list item. It casts the item to ItemAmountContract, which throws
 * if it is not one, and reads the list id and the item's type and id. It then launches the delete
 * through the view model and stores position in selectedCountData.
 */
package selvatro.ui

import listitem.ListItem2 as ListItem
import itemamount.ItemAmountContract
import viewmodel.launchCoroutine

internal class DeleteItemAction(
    private val viewModel: SelvaTroViewModel,
    private val item: ListItem,
    private val position : Int,
) : () -> Unit {
    override fun invoke() {
        val shoppingListId = viewModel.getShoppingListId()
        val purchasedItem = (item as ItemAmountContract).shoppingListItem
        val itemType = purchasedItem.itemType
        val itemId = purchasedItem.id
        viewModel.launchCoroutine {
            viewModel.deleteItemContinuation(shoppingListId, itemType, itemId)
        }
        viewModel.selectedCountData.value = position
    }
}
