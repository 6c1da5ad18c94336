package app.nutriscore.products

/**
 * Handle throwables by delegating to the viewModel's [handleError][NutriScoreProductsViewModel.handleError].
 */
private class ErrorHandlerReference(
    private val viewModel: NutriScoreProductsViewModel,
) : (Throwable) -> Unit {
    /**
     * Every throwable goes through handleError, so its dialog cases apply.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.handleError(throwable)
    }
}
