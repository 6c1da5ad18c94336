/*
 * Turns fetched cross-sell products into one carousel row, capping displayed items at the count
 * passed in from CrossSellConfigMapper.
 */
package app.checkout3

import listitem.ListItem2

import io.reactivex.Maybe
import app.cart.mapper.ProductDetailsMapper.ProductDetailsParams
import app.soltatro.ProductCarouselMapper

class CrossSellProductsMapper (private val useCase: CrossSellCarouselUseCase, private val maxQuantity: Int) :
    Function1<CrossSellCarouselUseCase.ProductsData, Maybe<ListItem2>> {
    override fun invoke(data: CrossSellCarouselUseCase.ProductsData): Maybe<ListItem2> {
        return when {
            // Only a present but empty product list yields no carousel. A null list still produces
            // a carousel row, built from an empty product list.
            data.productsResponse.products!=null && data.productsResponse.products!!.size==0 -> Maybe.empty()
            else -> Maybe.just(
                useCase.crossSellCarouselComponentMapper.map(ProductCarouselMapper.Params(
                    products = data.productsResponse.products?.map {
                        // Every product is mapped with the same max order quantity string taken
                        // from settings.
                        useCase.productMapper.map(
                            ProductDetailsParams(
                                data.maxProductQuantity,
                                it
                            )
                        )
                    } ?: emptyList(),
                    maxItemsToDisplay = maxQuantity
                ))
            )
        }
    }
}
