package app.productdetails

import io.reactivex.disposables.Disposable
import productdetails.ProductDetailsViewModel

/**
 * Any Disposable event only shows loading. Its contents are ignored.
 */
class ProductDetailsActionHandler(private val controller: ProductDetailsViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        controller.showLoading()
    }
}
