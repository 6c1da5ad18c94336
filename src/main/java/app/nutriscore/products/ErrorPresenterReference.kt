/*
 * Wraps the view model's handleError as a plain function value, used as its errorPresenter.
 */
package app.nutriscore.products

/**
 * Present the given [throwable] using [NutriScoreProductsViewModel.handleError].
 */
internal class ErrorPresenterReference(
    private val viewModel: NutriScoreProductsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
