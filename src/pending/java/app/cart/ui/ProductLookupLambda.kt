package app.cart.ui

/**
 * Ignores the incoming list and fetches product details with alternatives for the productId fixed
 * at construction.
 */
class ProductLookupLambda(val viewModel: CartProductViewModel, val productId: String) : Function1<List<*>, Any?> {
    override fun invoke(p1: List<*>): Any? {
        return viewModel.interactor.getProductDetailsWithAlternatives(productId)
    }
}
