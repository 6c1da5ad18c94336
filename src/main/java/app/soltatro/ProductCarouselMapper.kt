/*
 * Turns a list of cart products into a carousel list item. An empty list yields the skeleton from
 * CarouselSkeletonMapper.createSkeleton(2). Otherwise the products, optionally capped, are wrapped
 * in a titled CarouselComponent on a neutrals_200 background, which is then placed inside a
 * ProductCarouselComponent.
 */
package app.soltatro

import be.dralera.core.model.dto.home.components.CarouselComponent
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import be.dralera.my.R
import app.home.mapping.CarouselSkeletonMapper
import app.platform.ResourceStringProvider
import app.cart.gift.CartProduct2
import mapping.Mapper
import ui.state.ScreenState
import ui.state.UIState as UiState
import listitem.ListItem2
import javax.inject.Inject

class ProductCarouselMapper @Inject
constructor(
    val carouselSkeletonMapper: CarouselSkeletonMapper,
    val stringRepository: ResourceStringProvider
): Mapper<ProductCarouselMapper.Params, ListItem2> {

    override fun map(param: Params): ListItem2 {
        return when {
            // no products yet: show the loading skeleton
            param.products.isEmpty() -> CarouselSkeletonMapper.createSkeleton(2)
            else -> {
                var title = stringRepository.getString(R.string.basket_related_products_carousel_title)
                val maxItemsToDisplay = param.maxItemsToDisplay
                // The cap applies only when it is positive and no larger than the list size. With
                // 5 products, a cap of 3 gives 3 items, while 0 or 8 keep all 5.
                val products = if (maxItemsToDisplay > 0 && maxItemsToDisplay <= param.products.size) param.products
                    .take(maxItemsToDisplay) else {
                    param.products
                }
                val b = UiState<ListItem2>(products, ScreenState.CONTENT)
                if(b.state == ScreenState.EMPTY){
                    title = ""
                }
                // The same localized title fills both the title and name fields, and totalPages is
                // fixed at 1.
                val component = CarouselComponent(
                    "",
                    products = b,
                    title = title,
                    name = title,
                    totalPages = 1,
                    showTitle = true,
                    backgroundColorRes = R.color.neutrals_200
                )

                ProductCarouselComponent(
                    component,
                    "",
                )

            }
        }
    }

    data class Params(
        val products: List<CartProduct2>,
        val maxItemsToDisplay: Int
    )
}
