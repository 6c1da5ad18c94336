/*
 * Takes a disposable and starts the view model's create_list performance trace, passing null as
 * the second argument.
 */
package app.lists2

import io.reactivex.disposables.Disposable
import lists.ListsViewModel

class CreateListTrackingLambda(private val viewModel: ListsViewModel) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.performanceMonitor.startTrace("create_list", null)
    }
}
