package app.productdetails

import cw0.c_2

/**
 * Any c_2 event only shows loading. Its contents are ignored.
 */
class ProductDetailsActionHandler(private val controller: ProductDetailsViewModel) : Function1<c_2, Unit> {
    override fun invoke(p1: c_2) {
        controller.showLoading()
    }
}
