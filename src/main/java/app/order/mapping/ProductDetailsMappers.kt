package app.order.mapping

import app.di.instances.PromotionListToInfoMapper
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Inject
import app.cart.mapper.ShortProductInfoMapper2

/**
 * Groups the product mapper, promotion mapper and environment config into one injectable holder.
 */
class ProductDetailsMappers @Inject constructor(
    val productMainDataResponseToDtoMapper: ShortProductInfoMapper2,
    val promotionMapper: PromotionListToInfoMapper,
    val envConfig: EnvironmentConfig
)
