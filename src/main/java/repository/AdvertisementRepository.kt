package repository

import be.dralera.feature.gambit.data.model.GambitBannerComponent
import gambitsdk.BannerAd
import gambitsdk.GambitAds
import gambitsdk.GambitOptions
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Loads Gambit ads and remembers the banners already shown, so a screen that is rebuilt shows the
 * same banner again instead of requesting a new one.
 */
@Singleton
class AdvertisementRepository @Inject constructor() {

    private val visibleBanners = ConcurrentHashMap<String, GambitBannerComponent>()

    // One ad request per subscription; an SDK error fails the Single.
    fun loadAdvertisements(options: GambitOptions): Single<List<BannerAd>> =
        Single.create { emitter ->
            GambitAds.load(options) { ads, error ->
                if (error != null) emitter.tryOnError(error) else emitter.onSuccess(ads.orEmpty())
            }
        }

    fun putCachedVisibleBanner(key: String, banner: GambitBannerComponent) {
        visibleBanners[key] = banner
    }

    // Null when no banner was stored under the key.
    fun getCachedVisibleBanner(key: String): GambitBannerComponent? = visibleBanners[key]

    fun clearCachedVisibleBanners() {
        visibleBanners.clear()
    }
}
