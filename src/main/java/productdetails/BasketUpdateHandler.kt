package productdetails

import io.reactivex.functions.Consumer

/**
 * Keeps the page's cart quantities (by product code) in step with the basket.
 */
class BasketUpdateHandler(private val viewModel: ProductDetailsViewModel) : Consumer<Map<String, Int>> {
    override fun accept(quantities: Map<String, Int>) {
        viewModel.quantitiesLiveData.value = quantities
    }
}
