/*
 * Contract for loading one product's details for a user cart as an RxJava Single: in full, with
 * potential promotions, or with proposed packaging fields.
 */
package product.repository

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.response.productdetails.ProductDetails
import io.reactivex.Single

interface ProductDetailRepository {

    fun getProduct(userCart: UserCart, id: String): Single<ProductDetails>

    fun getProductPotentialPromotions(userCart: UserCart, productId: String): Single<ProductDetails>

    fun getProductProposedPackagingFields(userCart: UserCart, productId: String): Single<ProductDetails>
}
