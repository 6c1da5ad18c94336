/*
 * Rx Action whose selector picks one of three view-model effects each time it runs.
 */
package home3

import app.data2.Event2
import io.reactivex.functions.Action

class ViewModelRunnable(private val selector: Int, private val viewModel: HomeViewModel) : Action {

    /**
     * Selector 0 hides loading, 1 posts a fresh close event, and any other value sets
     * shouldRefresh to true.
     */
    override fun run() = when (selector) {
        0 -> viewModel.hideLoading()
        1 -> viewModel.closeEvent.setValue(Event2(Unit))
        else -> viewModel.shouldRefresh.setValue(true)
    }
}
