/*
 * Lets the view model's handleError be passed on as a Throwable callback.
 */
package app.lists2

import lists.ListsViewModel

class HandleErrorReference(private val receiver: ListsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
