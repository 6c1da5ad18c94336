/*
 * Groups six injected mappers, formatters and platform helpers into one object so they can be
 * injected together; it holds no logic and exposes each dependency as a public property.
 */
package app.nutriscore

import app.cart.mapper.AvailableFromFormatter
import app.cart.mapper.MainDataToShortProductInfoMapper
import app.di.instances.PromotionListToInfoMapper
import app.di.instances.PromotionParamsToInfoListMapper
import app.platform.ColorResolver
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Inject

/**
 * Adding a parameter here changes what the injector must supply when it builds this class.
 */
class ProductMapperBundle @Inject constructor(
    val productMainDataResponseToDtoMapper: MainDataToShortProductInfoMapper,
    val promotionMapper: PromotionListToInfoMapper,
    val promotionListMapper: PromotionParamsToInfoListMapper,
    val envConfig: EnvironmentConfig,
    val unavailableMapper: AvailableFromFormatter,
    val colorRepository: ColorResolver
)
