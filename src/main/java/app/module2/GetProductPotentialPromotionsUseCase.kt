package app.module2

import app.checkout2.UseCase
import app.cart4.CartSource
import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single
import javax.inject.Inject
import product.repository.ProductDetailRepository

/**
 * UseCase responsible for fetching promotions from Variant details response
 *
 * @constructor
 *
 * @param productRepository ProductDetailRepository
 * @param userCartHelper CartSource
 */
class GetProductPotentialPromotionsUseCase @Inject constructor(
    private val productRepository: ProductDetailRepository,
    private val userCartHelper: CartSource
) : UseCase<Single<ProductDetails>, String> {

    /**
     * Waits for a cart from observeCart, then fetches promotions for params against that cart. An
     * error from either step propagates unchanged.
     */
    override fun execute(params: String): Single<ProductDetails> =
        userCartHelper.observeCart().flatMap { productRepository.getProductPotentialPromotions(it, params) }
}
