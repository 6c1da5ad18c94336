/*
 * Stops the "remove_list" performance trace, passing "error_type", whenever it is invoked with an
 * error.
 */
package app.lists2

import lists.ListsViewModel

class RemoveListErrorLogger(private val viewModel: ListsViewModel) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.performanceMonitor.stopTrace("remove_list", "error_type")
    }
}
