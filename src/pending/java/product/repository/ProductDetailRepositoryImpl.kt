package product.repository

import app.data2.ErrorMapper
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.repository.ProductApi
import rxsingle.FaqSingle

import javax.inject.Inject

/**
 * Every call sends the cart's customer and cart ids, and turns failures into errors through
 * errorHandler without a callback.
 */
class ProductDetailRepositoryImpl @Inject constructor(private val api: ProductApi, private val errorHandler: ErrorMapper) :
    ProductDetailRepository {

    /**
     * A failed request re-emits the mapped throwable as the error.
     */
    override fun getProduct(userCart: UserCart, id: String): FaqSingle<Product> =
        FaqSingle(api.getProduct(userCart.customerId, userCart.cartId, id)) { throwable -> Single.error(errorHandler.mapThrowable(throwable, null)) }

    override fun getProductPotentialPromotions(userCart: UserCart, productId: String): FaqSingle<List<BaseProduct>> =
        FaqSingle(api.getProductPotentialPromotions(userCart.customerId, userCart.cartId, productId)) { throwable -> Single.error(errorHandler.mapThrowable(throwable, null)) }

    override fun getProductProposedPackagingFields(userCart: UserCart, productId: String): FaqSingle<List<PackagingField>> =
        FaqSingle(api.getProductProposedPackagingFields(userCart.customerId, userCart.cartId, productId)) { throwable -> Single.error(errorHandler.mapThrowable(throwable, null)) }
}
