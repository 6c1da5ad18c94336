/*
 * Raises the loading flag when fetchProducts is subscribed; the disposable itself is ignored.
 */
package app.nutriscore.products

import io.reactivex.disposables.Disposable

internal class LoadingShownHandler(
    private val viewModel: NutriScoreProductsViewModel,
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.loading.postValue(true)
    }
}
