/*
 * A two-argument result callback that ignores both the result and the error and only hides the
 * view model's loading indicator.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class ResultFailureHandler(
        private val presenter: ProductDetailsViewModel
) : (Boolean?, Throwable?) -> Unit {

    override fun invoke(p1: Boolean?, p2: Throwable?) {
        presenter.hideLoading()
    }
}
