package app.nutriscore.products

import cw0.c_2

private class LoadingShownHandler(
    private val viewModel: NutriScoreProductsViewModel,
) : Function1<c_2, Unit> {
    /**
     * The argument is unused. Every call raises the loading flag.
     */
    override fun invoke(disposable: c_2) {
        viewModel.loading.postValue(true)
    }
}
