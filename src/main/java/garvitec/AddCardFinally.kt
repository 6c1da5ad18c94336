package garvitec

import io.reactivex.functions.Consumer

/**
 * Hides the loader when adding a card ends, whether it completed (null) or failed.
 */
class AddCardFinally(private val viewModel: GarviTecViewModel) : Consumer<Throwable?> {
    override fun accept(error: Throwable?) {
        viewModel.hideLoading()
    }
}
