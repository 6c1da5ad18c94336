/*
 * Empties the repository's cache of visible banners.
 */
package gambit2

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject
import repository.AdvertisementRepository

class ClearCacheGambitBannerUseCase @Inject constructor(
    private val repository: AdvertisementRepository) : UseCase<Completable, Void?> {

    /**
     * The params value is ignored, so callers pass null.
     */
    override fun execute(params: Void?): Completable =
        Completable.fromAction { repository.clearCachedVisibleBanners() }
}
