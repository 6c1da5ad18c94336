package tallerio

import cw0.c_2

/**
 * Shows the loading indicator as the tallerio request begins.
 */
class CartChangeHandler(val viewModel: TallerioViewModel) : (c_2) -> Unit {

    override fun invoke(disposable: c_2) {
        viewModel.showLoading()
    }
}
