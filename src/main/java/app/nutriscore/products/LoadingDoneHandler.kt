/*
 * Clears the loading flag and ignores both arguments, so success and error end alike.
 */
package app.nutriscore.products

internal class LoadingDoneHandler(
    private val viewModel: NutriScoreProductsViewModel,
) : Function2<Any?, Throwable?, Unit> {
    override fun invoke(p1: Any?, p2: Throwable?) {
        viewModel.loading.postValue(false)
    }
}
