/*
 * Builds an optional cross-sell carousel row for a user cart. It reads two feature settings in one
 * request and hands the resulting map to CrossSellConfigMapper. That mapper uses this class's
 * repositories and mappers to fetch and map products, and the Maybe completes empty when the
 * feature is off.
 */
package app.checkout3

import listitem.ListItem2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.products.models.response.products.ProductsResponse
import io.reactivex.Maybe
import javax.inject.Inject
import product.repository.ProductSearchRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.cart.mapper.ProductDetailsMapper
import app.soltatro.ProductCarouselMapper

class CrossSellCarouselUseCase @Inject constructor(
    val productRepository: ProductSearchRepository,
    val configurationRepository: ConfigurationRepository,
    val productMapper: ProductDetailsMapper,
    val crossSellCarouselComponentMapper: ProductCarouselMapper
) :
    UseCase<Maybe<ListItem2>, UserCart> {
    override fun execute(userCart: UserCart): Maybe<ListItem2> {
        // Both keys are read together so CrossSellConfigMapper can look them up by the same
        // strings.
        val getConfigs = configurationRepository.getSettings(listOf("feature.cross.sell.carousel.enabled", "feature.cross.sell.carousel.products.max.number"))
        return getConfigs.flatMapMaybe(CrossSellConfigMapper(this, userCart))
    }

    /**
     * Carries the products response with the max order quantity, kept as the string read from
     * settings.
     */
    data class ProductsData(val productsResponse: ProductsResponse, val maxProductQuantity: String)
}
