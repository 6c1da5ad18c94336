/*
 * Implements ProductDetailRepository by forwarding each call to ProductApi, and on failure swaps
 * the error for the result of ErrorMapper.mapThrowable, so subscribers receive the mapped
 * exception instead of the raw one. Nothing is cached, and the calls share no state beyond the two
 * injected dependencies.
 */
package product.repository

import app.data2.ErrorMapper
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.repository.ProductApi
import be.dralera.products.models.response.productdetails.ProductDetails

import javax.inject.Inject

class ProductDetailRepositoryImpl @Inject constructor(private val api: ProductApi, private val errorHandler: ErrorMapper) :
    ProductDetailRepository {

    /**
     * The API takes the cart's customerId, then its cartId, then the product id; the two methods
     * below pass their arguments in the same order.
     */
    override fun getProduct(userCart: UserCart, id: String): Single<ProductDetails> =
        api.getProduct(userCart.customerId, userCart.cartId, id).onErrorResumeNext { throwable: Throwable -> Single.error(errorHandler.mapThrowable(throwable, null)) }

    override fun getProductPotentialPromotions(userCart: UserCart, productId: String): Single<ProductDetails> =
        api.getProductPotentialPromotions(userCart.customerId, userCart.cartId, productId).onErrorResumeNext { throwable: Throwable -> Single.error(errorHandler.mapThrowable(throwable, null)) }

    override fun getProductProposedPackagingFields(userCart: UserCart, productId: String): Single<ProductDetails> =
        api.getProductProposedPackagingFields(userCart.customerId, userCart.cartId, productId).onErrorResumeNext { throwable: Throwable -> Single.error(errorHandler.mapThrowable(throwable, null)) }
}
