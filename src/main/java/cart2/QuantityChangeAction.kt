package cart2

import app.cart4.CartSource
import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single
import javax.inject.Inject
import product.repository.ProductDetailRepository

/**
 * Product lookup behind ProposePackageDataProcessor: fetches a product's proposed packaging
 * fields against the current cart.
 */
class QuantityChangeAction @Inject constructor(
    private val productRepository: ProductDetailRepository,
    private val userCartHelper: CartSource,
) {
    /**
     * Waits for a cart, then fetches [productId]'s details with its proposed package sizes; an
     * error from either step propagates unchanged.
     */
    fun findProduct(productId: String): Single<ProductDetails> =
        userCartHelper.observeCart().flatMap { productRepository.getProductProposedPackagingFields(it, productId) }
}
