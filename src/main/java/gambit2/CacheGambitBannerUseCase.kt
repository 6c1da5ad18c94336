/*
 * Stores one banner component in the repository's cache of visible banners, under a string key.
 */
package gambit2

import app.checkout2.UseCase
import io.reactivex.Completable
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import javax.inject.Inject
import repository.AdvertisementRepository

class CacheGambitBannerUseCase @Inject constructor(internal val repository: AdvertisementRepository) : UseCase<Completable, Pair<String, GambitBannerComponent>> {

    /**
     * The write is deferred until the Completable is subscribed, and a failure in the repository
     * surfaces as onError rather than a thrown exception.
     */
    override fun execute(params: Pair<String, GambitBannerComponent>): Completable =
        Completable.fromAction { repository.putCachedVisibleBanner(params.first, params.second) }
}
