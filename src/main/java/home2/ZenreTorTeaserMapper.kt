/*
 * Maps an optional teaser to an optional static component and drops teasers that are absent or
 * expired.
 */
package home2

import app.binding.combine.OptionalValue
import app.cms.entity.ZenreTorTeaserEntity
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent

class ZenreTorTeaserMapper(private val d: ZenreTorTeaserUseCase) : Function1<OptionalValue<ZenreTorTeaserEntity?>, OptionalValue<ExtendedStaticComponent?>> {

    override fun invoke(optionalValue: OptionalValue<ZenreTorTeaserEntity?>): OptionalValue<ExtendedStaticComponent?> =
        optionalValue.value?.let {
            when {
                // The current time in the zone under key 0 must be strictly before
                // redemptionEndDateMillis, so equal millis drop the teaser. getValue throws if key
                // 0 is missing.
                d.timeProvider.calendarFor(d.timeZones.getValue(0)).timeInMillis < it.redemptionEndDateMillis -> d.zenreTorTeaserComponentMapper.map(
                    it)
                else -> null
            }
        }.run { OptionalValue(this) }

}
