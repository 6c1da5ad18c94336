/*
 * Requests banner ads from the repository with the given options.
 */
package gambit2

import app.checkout2.UseCase
import io.reactivex.Single
import gambitsdk.BannerAd
import gambitsdk.GambitOptions
import javax.inject.Inject
import repository.AdvertisementRepository
import io.reactivex.schedulers.Schedulers

class LoadGambitAdsUseCase @Inject constructor(val repository: AdvertisementRepository) : UseCase<Single<List<BannerAd>>, GambitOptions> {
    /**
     * Subscribing on the IO scheduler moves the repository's load off the subscriber's thread.
     */
    override fun execute(params: GambitOptions): Single<List<BannerAd>> =
        repository.loadAdvertisements(params).subscribeOn(Schedulers.io())
}
