/*
 * Formats a countdown text for a banner from the remaining milliseconds. Minutes and seconds are
 * computed the same way for both kinds. One banner kind wraps hours within a day and adds a day
 * prefix once a full day remains; the other shows total hours.
 */
package app.home.mapping

import app.cms.entity.ZenreTorBannerEntity
import app.platform.StringProvider
import be.dralera.core.model.dto.home.components.ZenreTorBannerComponent
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper

class ZenreTorBannerMapper @Inject constructor(
	private val stringRepository: StringProvider,
) : Mapper<ZenreTorBannerMapper.Params, ZenreTorBannerComponent> {

	override fun map(param: Params): ZenreTorBannerComponent {
		val timeLeftMillis = param.timeLeftMillis
		val minutes = timeLeftMillis / 60_000 % 60
		val seconds = timeLeftMillis / 1000 % 60
		val bannerEntity = param.bannerEntity
		return if (param.isDrariVioBanner) {
			// Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, so the
			// day-prefixed format is used. Below 86,400,000 ms, days is 0 and only the hour format
			// remains.
			val days = timeLeftMillis / 86_400_000
			val hours = timeLeftMillis / 3_600_000 % 24
			var timeLeft = stringRepository.getFormattedString(R.string.drarivio_flash_offer_time_format, hours, minutes, seconds)
			if (days > 0) timeLeft = stringRepository.getFormattedString(R.string.drarivio_flash_offer_days_time_format,
				stringRepository.getFormattedString(R.string.drarivio_flash_offer_timer_days, days),
				timeLeft)
			ZenreTorBannerComponent(bannerEntity.imageUrl, bannerEntity.id, timeLeft)
		} else {
			// Hours are not wrapped at 24 here, so 90,061,000 ms shows as 25 hours, 1 minute and 1
			// second.
			val hours = timeLeftMillis / 3_600_000
			val timeLeft = stringRepository.getFormattedString(R.string.flash_edeals_offer_banner_timer_time_android, hours, minutes, seconds)
			ZenreTorBannerComponent(bannerEntity.imageUrl, bannerEntity.id, timeLeft)
		}
	}

	data class Params(
		val bannerEntity: ZenreTorBannerEntity,
		val timeLeftMillis: Long,
		val isDrariVioBanner: Boolean,
	)
}
