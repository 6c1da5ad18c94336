/*
 * Resets isRetrying to null rather than false; it uses setValue, so it must run on the main
 * thread.
 */
package app.nutriscore.products

import io.reactivex.disposables.Disposable

/**
 * See [NutriScoreProductsViewModel.isRetrying].
 *
 * Clear the flag.
 */
private class RetryFlagClearer(
    private val viewModel: NutriScoreProductsViewModel,
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        viewModel.isRetrying.value = null
    }
}
