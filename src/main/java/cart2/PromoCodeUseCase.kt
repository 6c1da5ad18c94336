/*
 * Fetches product recommendations for a cart and promo code along with the configured maximum
 * order quantity. It then maps the combined pair into CartProduct2 items through ProductsMapper.
 */
package cart2

import app.checkout2.UseCase
import app.callables2.ConfigurationRepository
import app.cart.gift.CartProduct2
import app.cart.mapper.ProductDetailsMapper
import be.dralera.core.model.dto.cart.UserCart
import common.CommonUtils
import io.reactivex.Single
import product.repository.ProductSearchRepository
import javax.inject.Inject

class PromoCodeUseCase @Inject constructor (
    private val repository: ProductSearchRepository,
    private val configurationRepository: ConfigurationRepository,
    val productMapper: ProductDetailsMapper,
) : UseCase<Single<List<CartProduct2>>, PromoCodeUseCase.Params> {

    override fun execute(parameters: Params): Single<List<CartProduct2>> {
        // If the setting yields no value, toSingle substitutes the string "250", and
        // ProductsMapper passes whichever value results to every product.
        val maxValue = configurationRepository.getSetting(key = "product.maxorderquantity").toSingle("250")
        return CommonUtils.zipWithSingle(
            maxValue,
            repository.getProductRecommendations(
                cart = parameters.cart,
                promoCode = parameters.promoCode,
            ),
        ).map(ProductsMapper(this))
    }

    data class Params(val promoCode: String, val cart: UserCart)
}
