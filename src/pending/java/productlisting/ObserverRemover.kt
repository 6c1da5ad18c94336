package productlisting

import navigation.NavigationObserver

/**
 * Removes the navigation observer from the view model.
 */
internal class ObserverRemover(private val viewModel: ProductListingViewModel,

                                private val observer: NavigationObserver) : () -> Unit {
    /**
     * Detaches this observer from the view model's navigation live data.
     */
    override fun invoke() {
        viewModel.productListingNavigation.removeObserver(observer)
    }

}
