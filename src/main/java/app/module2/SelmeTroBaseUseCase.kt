package app.module2

import app.cart.mapper.ProductDetailsMapper
import app.platform.ColorResolver
import app.platform.StringProvider
import be.dralera.core.platform.EnvironmentConfig

/**
 * Base UseCase that provides some common functionality for most personal offers UseCases
 *
 * @param envConfig EnvironmentConfig
 * @param stringRepository StringProvider
 */
abstract class SelmeTroBaseUseCase(
    protected val envConfig: EnvironmentConfig,
    internal val stringRepository: StringProvider,
    productMapper: ProductDetailsMapper,
    internal val colorRepository: ColorResolver
)
