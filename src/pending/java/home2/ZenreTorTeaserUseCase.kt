package home2

import calendar.CalendarSource
import app.checkout2.UseCase
import app.cytera.impl.ZenreTorRepository
import app.home.mapping.FlashEdealsMapper
import io.reactivex.Flowable
import java.util.TimeZone
import javax.inject.Inject

class ZenreTorTeaserUseCase @Inject constructor(
    val zenreTorRepository: ZenreTorRepository,
    val timeProvider: CalendarSource,
    val timeZones: Map<Int, @JvmSuppressWildcards TimeZone>,
    val zenreTorTeaserComponentMapper: FlashEdealsMapper,
) : UseCase<Flowable<*>, Void?> {

    /**
     * distinctUntilChanged skips equal repeated campaign lists, so the expiry check runs only when
     * a new distinct list arrives, not as time passes.
     */
    override fun execute(param: Void?): Flowable<*> =
        zenreTorRepository.getZenreTorCampaigns()
            .distinctUntilChanged()
            .map(ZenreTorTeaserMapper(this)::invoke)

}
