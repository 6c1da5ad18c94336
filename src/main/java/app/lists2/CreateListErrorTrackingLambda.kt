/*
 * Takes a throwable and stops the view model's create_list performance trace, passing error_type.
 */
package app.lists2

import lists.ListsViewModel

class CreateListErrorTrackingLambda(private val viewModel: ListsViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.performanceMonitor.stopTrace("create_list", "error_type")
    }
}
