/*
 * Starts the "remove_list" performance trace when invoked with a Disposable. RemoveListErrorLogger
 * stops that same trace on error.
 */
package app.lists2

import lists.ListsViewModel

import io.reactivex.disposables.Disposable

class RemoveListEventLogger(private val viewModel: ListsViewModel) : (Disposable?) -> Unit {
    override fun invoke(disposable: Disposable?) {
        viewModel.performanceMonitor.startTrace("remove_list", null)
    }
}
