package app.productdetails

import productdetails.ProductDetailsViewModel

import io.reactivex.disposables.Disposable

class RefreshCartAction(private val  viewModel: ProductDetailsViewModel) : Function1<Disposable, Unit>, Function0<Unit> {
    /**
     * The disposable argument is ignored; each call just triggers the refresh.
     */
    override operator fun invoke(it: Disposable) {
        viewModel.refreshCartAction()
    }

    /**
     * Invalidating the data source makes the paged product list load again.
     */
    override fun invoke() {
        viewModel.invalidateProductsDataSource()
    }
}
