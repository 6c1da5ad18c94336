/*
 * When shouldSearch is true, opens offers home for the current offer's type; false does nothing.
 */
package selvivik

class SearchTermObserver(private val viewModel: RelatedProductsViewModel) : (Boolean) -> Unit {

    override fun invoke(shouldSearch: Boolean) {
        if (!shouldSearch) return
        viewModel.selviVikNavigation.openOffersHome(viewModel.offer.value?.offerType.orEmpty())
    }
}
