package cart2

import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single

/**
 * Looks up a product by its id
 */
internal class ProductIdLookup(private val interactor: ProposePackageDataProcessor) :
    Function1<String, Single<ProductDetails>> {
    override fun invoke(productId: String): Single<ProductDetails> {
        // Each id becomes one details request against the current cart.
        return interactor.cartRepository.findProduct(productId)
    }
}
