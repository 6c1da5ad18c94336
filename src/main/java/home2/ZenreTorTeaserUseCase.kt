/*
 * Streams the stored teaser as a component ready to show. Each repository emission becomes an
 * OptionalValue, and consecutive repeats are skipped. ZenreTorTeaserMapper then applies the expiry
 * check and the mapping, using this use case's clock, zone map and component mapper.
 */
package home2

import calendar.CalendarSource
import app.checkout2.UseCase
import app.binding.combine.OptionalValue
import app.cms.entity.ZenreTorTeaserEntity
import app.cytera.impl.ZenreTorRepository
import app.home.mapping.FlashEdealsMapper
import io.reactivex.Flowable
import java.util.Optional
import java.util.TimeZone
import javax.inject.Inject

/**
 * The timeZones map must hold key 0, because ZenreTorTeaserMapper reads the current time in that
 * zone for every emission.
 */
class ZenreTorTeaserUseCase @Inject constructor(
    val zenreTorRepository: ZenreTorRepository,
    val timeProvider: CalendarSource,
    val timeZones: Map<Int, @JvmSuppressWildcards TimeZone>,
    val zenreTorTeaserComponentMapper: FlashEdealsMapper,
) : UseCase<Flowable<*>, Void?> {

    override fun execute(param: Void?): Flowable<*> =
        // The repository streams the first stored teaser as a java Optional; the mapper takes it
        // as an OptionalValue.
        zenreTorRepository.getZenreTorBanners()
            .cast(Optional::class.java)
            .map { OptionalValue<ZenreTorTeaserEntity?>(if (it.isPresent) it.get() as ZenreTorTeaserEntity else null) }
            .distinctUntilChanged()
            .map(ZenreTorTeaserMapper(this)::invoke)

}
