/*
 * Forwards a list position to the view model's renameList, as an (Int) callback.
 */
package app.lists2

import lists.ListsViewModel

class RenameListReference(private val receiver: ListsViewModel) : (Int) -> Unit{
    override fun invoke(itemId: Int) {
        receiver.renameList(itemId)
    }
}
