/*
 * Bundles five product-related mappers into one injectable object, so a consumer can receive them
 * through a single constructor parameter. It holds no logic, only public properties filled by
 * injection.
 */
package app.factory2

import app.cart.mapper.ProductUiMapper
import app.di.instances.PromoCodeMapper
import app.di.instances.PromotionParamToEntityListMapper
import app.factory.singleton.PaginationMapper
import javax.inject.Inject

class ProductMappers @Inject constructor(

    val promotionResponseToListEntityMapper: PromotionParamToEntityListMapper,
    val productResponseToEntityMapper: ProductUiMapper,
    val productToStockMapper: ProductStockMapper,
    val paginationMapper: PaginationMapper,
    val potentialPromotionToProductPromotionMapper: PromoCodeMapper,
)
