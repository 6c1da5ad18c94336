package listcallbacks

import be.dralera.feature.lists.models.UserListItem

/**
 * Receives the user's choice of one of their shopping lists in the list of lists.
 */
interface UserListSelectionListener {
    fun onUserListSelected(viewListItem: UserListItem)
}
