package home2

import app.binding.combine.OptionalValue
import app.cms.entity.ZenreTorBannerEntity
import app.home.mapping.ZenreTorBannerMapper
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import io.reactivex.Flowable
import java.util.Optional

/**
 * Turns the stored flash offer banner into a homepage banner whose timer text is refreshed every
 * second. The coupon book flag only picks the timer format (days split off when it is on).
 */
class DrariVioBannerLoader(
    private val provider: DrariVioBannerProvider
) : (Boolean) -> Flowable<OptionalValue<ZenreTorBannerComponent?>> {

    /**
     * Emits an empty value while no banner is stored and once the offer has expired, so the
     * homepage drops the banner row; a newly stored banner restarts the timer.
     */
    override fun invoke(isDrariVioBanner: Boolean): Flowable<OptionalValue<ZenreTorBannerComponent?>> =
        provider.zenreTorRepository.getZenreTorList()
            .switchMap { stored ->
                val banner = (stored as Optional<*>).orElse(null) as ZenreTorBannerEntity?
                if (banner == null) {
                    Flowable.just(OptionalValue<ZenreTorBannerComponent?>())
                } else {
                    provider.calculateZenreTorTimerUseCase.execute(banner.offerActivationEndDateMillis)
                        .map { state ->
                            when (state) {
                                is CountdownTimerUseCase.TimerState.Active -> OptionalValue<ZenreTorBannerComponent?>(
                                    provider.zenreTorBannerComponentMapper.map(
                                        ZenreTorBannerMapper.Params(banner, state.timeLeftMillis, isDrariVioBanner)
                                    )
                                )
                                else -> OptionalValue<ZenreTorBannerComponent?>()
                            }
                        }
                }
            }
}
