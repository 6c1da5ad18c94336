package app.nutriscore.products

import listitem.ListItem2

/**
 * Post the given [result], the loaded products list.
 *
 * @see [NutriScoreProductsViewModel.products]
 */
internal class ProductsPoster(
    private val viewModel: NutriScoreProductsViewModel,
) : Function1<List<ListItem2>, Unit> {

    override fun invoke(result: List<ListItem2>) {
        // postValue allows off-main-thread calls. Posts made before dispatch collapse into the
        // last one.
        viewModel.products.postValue(result)
    }
}
