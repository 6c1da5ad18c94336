/*
 * Turns the feature settings into a carousel request, or into an empty Maybe when the feature is
 * disabled.
 */
package app.checkout3

import listitem.ListItem2

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Maybe

class CrossSellConfigMapper(private val useCase: CrossSellCarouselUseCase, private val cart: UserCart): Function1<Map<String, String?>, Maybe<ListItem2>> {
    override fun invoke(configs: Map<String, String?>): Maybe<ListItem2> {
        // A nullable String's toBoolean is true only for "true" ignoring case, so a missing
        // setting disables the carousel.
        val crossSellProductsEnabled : Boolean = (configs["feature.cross.sell.carousel.enabled"]).toBoolean()
        // A missing value falls back to 20. A non-numeric value throws from toInt, which fails the
        // surrounding stream.
        val crossSellProductsNumber = configs["feature.cross.sell.carousel.products.max.number"]?.toInt() ?: 20
        // The max order quantity falls back to "250" when the setting is absent or fails. An empty
        // product fetch leaves the zip empty.
        return when {
            crossSellProductsEnabled -> Maybe.zip(
                    useCase.productRepository.getProductsForCart(crossSellProductsNumber, cart),
                    useCase.configurationRepository.getSetting("product.maxorderquantity").toSingle("250").onErrorReturnItem("250").toMaybe(),
                    TupleCombiner(ProductsDataCombiner.INSTANCE)
            ).flatMap(CrossSellProductsMapper(useCase, crossSellProductsNumber))
            else -> Maybe.empty()
        }
    }
}
