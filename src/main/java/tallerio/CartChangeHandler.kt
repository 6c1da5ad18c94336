package tallerio

import io.reactivex.disposables.Disposable

/**
 * Shows the loading indicator as the tallerio request begins.
 */
class CartChangeHandler(val viewModel: TallerioViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}
