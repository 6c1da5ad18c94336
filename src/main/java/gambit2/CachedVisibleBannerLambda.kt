/*
 * Picks the first visible banner from a list, caches it under a fixed key and emits it.
 */
package gambit2

import io.reactivex.Single
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import be.dralera.feature.gambit.data.model.isVisible

class CachedVisibleBannerLambda(
    private val useCase: GambitBannersUseCase,
    private val cacheKey: String
) : (List<GambitBannerComponent>) -> Single<GambitBannerComponent> {
    override fun invoke(banners: List<GambitBannerComponent>) =
        banners.firstOrNull { it.isVisible() }.let {
            // When no banner is visible, including on an empty list, a component built from null
            // is cached and emitted in its place.
            val placeholderBanner = it ?: GambitBannerComponent(null)
            useCase.cacheGambitBannerUseCase.execute(cacheKey to placeholderBanner)
                .toSingleDefault(placeholderBanner)
        }
}
