package app.nutriscore.products

import cw0.c_2

/**
 * See [NutriScoreProductsViewModel.isRetrying].
 *
 * Clear the flag.
 */
private class RetryFlagClearer(
    private val viewModel: NutriScoreProductsViewModel,
) : Function1<c_2, Unit> {
    override fun invoke(disposable: c_2) {
        // Sets null, not false. Assigning value requires the main thread.
        viewModel.isRetrying.value = null
    }
}
