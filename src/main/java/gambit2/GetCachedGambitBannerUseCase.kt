/*
 * Looks up the cached visible banner for a key and returns it as a Maybe.
 */
package gambit2

import app.checkout2.UseCase
import io.reactivex.Maybe
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import javax.inject.Inject
import repository.AdvertisementRepository

class GetCachedGambitBannerUseCase @Inject constructor(private val repository: AdvertisementRepository) : UseCase<Maybe<GambitBannerComponent>, String> {

    /**
     * A key with no cached banner gives a Maybe that completes without a value.
     */
    override fun execute(params: String): Maybe<GambitBannerComponent> =
        repository.getCachedVisibleBanner(params)?.let { Maybe.just(it) } ?: Maybe.empty()

}
