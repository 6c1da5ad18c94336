/*
 * When a new hero list arrives, clears the error display and error state, then publishes the items
 * as the hero components.
 */
package home3

import app.functions.Function1

class CartListUpdater(private val viewModel: HomePresenter) : Function1<List<Any?>, Unit> {
    override operator fun invoke(items: List<Any?>) {
        viewModel.apply {
            errorVisible.value = false
            errorState.value = null
            heroComponents.value = items
        }
    }
}
