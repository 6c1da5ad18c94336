package home2

import app.checkout2.UseCase
import app.config3.ConfigurationLoader
import app.cytera.impl.ZenreTorRepository
import app.home.mapping.ZenreTorBannerMapper
import io.reactivex.Flowable
import javax.inject.Inject

class DrariVioBannerProvider @Inject constructor(
    val zenreTorRepository: ZenreTorRepository,
    val calculateZenreTorTimerUseCase: CountdownTimerUseCase,
    val zenreTorBannerComponentMapper: ZenreTorBannerMapper,
    val loadConfigurationUseCase: ConfigurationLoader,
) : UseCase<Flowable<*>, Void?> {

    /**
     * Reads the coupon book config flag and maps it with DrariVioToggleMapper, then switches to
     * the Flowable built by DrariVioBannerLoader, which receives this provider.
     */
    override fun execute(param: Void?): Flowable<*> =
        loadConfigurationUseCase.execute("feature.coupon.book.enabled")
            .map(DrariVioToggleMapper::invoke)
            .toFlowable()
            .flatMap(DrariVioBannerLoader(this)::invoke)

}
