/*
 * Groups a main-data mapper, a promotion-list mapper and the environment config into one
 * injectable holder that has no behavior of its own.
 */
package app.order.mapping

import app.di.instances.PromotionListToInfoMapper
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Inject
import app.cart.mapper.MainDataToShortProductInfoMapper

class ProductDetailsMappers @Inject constructor(
    val productMainDataResponseToDtoMapper: MainDataToShortProductInfoMapper,
    val promotionMapper: PromotionListToInfoMapper,
    val envConfig: EnvironmentConfig
)
