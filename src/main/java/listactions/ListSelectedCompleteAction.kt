package listactions

import be.dralera.feature.lists.models.UserListItem
import lists.ListsViewModel

/**
 * Runs once the product was added to the chosen list: the list's name goes to toastMessage, which
 * the screen returns to its caller as the result.
 */
class ListSelectedCompleteAction(
    private val viewModel: ListsViewModel,
    private val item: UserListItem
) : () -> Unit {
    override fun invoke() {
        viewModel.toastMessage.value = item.name
    }
}
