package product.repository

import be.dralera.core.model.dto.cart.UserCart
import rxsingle.FaqSingle

/**
 * Product detail lookups, each scoped to the given user cart.
 */
interface ProductDetailRepository {

    fun getProduct(userCart: UserCart, id: String): FaqSingle<Product>

    fun getProductPotentialPromotions(userCart: UserCart, productId: String): FaqSingle<List<BaseProduct>>

    fun getProductProposedPackagingFields(userCart: UserCart, productId: String): FaqSingle<List<PackagingField>>
}
