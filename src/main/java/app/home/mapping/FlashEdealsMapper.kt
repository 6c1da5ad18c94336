/*
 * Builds a fixed-style static component for a flash offer from its redemption window. The message
 * is the end date, formatted with a resource pattern and inserted into a title string. The title
 * text is chosen by comparing today's date with the start and end dates. All three calendars are
 * taken in the time zone stored under key 0 of the injected map. Colors and icons come from
 * resources.
 */
package app.home.mapping

import app.cms.entity.ZenreTorTeaserEntity
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.my.R
import calendar.CalendarSource
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import mapping.Mapper

class FlashEdealsMapper @Inject constructor(
	private val colorRepository: ColorResolver,
	private val stringRepository: StringProvider,
	private val timeFormatter: DateFormatting,
	private val timeProvider: CalendarSource,
	private val timeZones: Map<Int, TimeZone>,
) : Mapper<ZenreTorTeaserEntity, ExtendedStaticComponent> {

	@Suppress("BooleanMethodIsAlwaysInverted")
	override fun map(param: ZenreTorTeaserEntity): ExtendedStaticComponent {
		val id = param.id

		val icon = R.drawable.ic_flash_offer_teaser
		val iconId = R.drawable.ic_s_forward_arrow_pink

		val backgroundColor = colorRepository.getColor(R.color.pink_600)
		val titleColor = colorRepository.getColor(R.color.pink_600)

		val type = stringRepository.getString(R.string.flash_edeals_offer_timer_item_activated_title_date_format).let {
			timeFormatter.formatTimestamp(it, param.redemptionEndDateMillis)
		}.let {
			stringRepository.getFormattedString(R.string.flash_edeals_offer_timer_item_activated_title, it)
		}

		// timeZones.getValue(0) throws NoSuchElementException when the map has no entry for key 0,
		// so the injected map must provide that key.
		val currentLocalCalendar = timeProvider.calendarFor(timeZones.getValue(0))
		val redemptionStartCalendar = timeProvider.calendarAt(param.redemptionStartDateMillis, timeZones.getValue(0))
		val redemptionEndCalendar = timeProvider.calendarAt(param.redemptionEndDateMillis, timeZones.getValue(0))

		// Compares calendar dates only and ignores the time of day.
		fun bothOnSameDay(c1: Calendar, c2: Calendar): Boolean {
			return c1[Calendar.YEAR] == c2[Calendar.YEAR] &&
				c1[Calendar.MONTH] == c2[Calendar.MONTH] &&
				c1[Calendar.DAY_OF_MONTH] == c2[Calendar.DAY_OF_MONTH]
		}

		val dateFormat = stringRepository.getString(R.string.flash_edeals_offer_timer_item_activated_title_date_format)
		val redemptionStartDateFormatted = timeFormatter.formatTimestamp(dateFormat, param.redemptionStartDateMillis)
		val redemptionEndDateFormatted = timeFormatter.formatTimestamp(dateFormat, param.redemptionEndDateMillis)

		// Combines the year and the day of the year into one comparable number. For example, day
		// 45 of 2024 gives 2024045, which sorts after day 365 of 2023 at 2023365.
		fun dayKey(c: Calendar): Int = c[Calendar.YEAR] * 1000 + c[Calendar.DAY_OF_YEAR]

		fun currentDateIsBetweenPeriod(): Boolean =
			dayKey(currentLocalCalendar) >= dayKey(redemptionStartCalendar) &&
				dayKey(currentLocalCalendar) <= dayKey(redemptionEndCalendar)

		fun currentDateIsBeforeStartDate(): Boolean =
			dayKey(currentLocalCalendar) < dayKey(redemptionStartCalendar)

		// Order matters. A one-day window always uses the single-date text, even before or after
		// that day. Otherwise a future start comes first, then a window that covers today, then a
		// generic reminder once the end day has passed.
		val description = when {
			bothOnSameDay(redemptionStartCalendar, redemptionEndCalendar) -> {
				stringRepository.getFormattedString(R.string.flash_edeals_offer_dont_forget_to_use_on, redemptionStartDateFormatted)
			}
			currentDateIsBeforeStartDate() -> {
				stringRepository.getFormattedString(R.string.flash_edeals_offer_dont_forget_to_use_between, redemptionStartDateFormatted, redemptionEndDateFormatted)
			}
			currentDateIsBetweenPeriod() -> {
				stringRepository.getFormattedString(R.string.flash_edeals_offer_dont_forget_to_use_until, redemptionEndDateFormatted)
			}
			else -> {
				stringRepository.getString(R.string.flash_edeals_offer_dont_forget_to_use)
			}
		}

		// The color scheme and component type are fixed. The formatted end-date text goes into
		// message and the reminder text into title.
		return ExtendedStaticComponent(
			id = id,
			iconResId = icon,
			arrowResId = iconId,
			colorSchemeType = 2,
			colorResId = backgroundColor,
			titleColorResId = titleColor,
			staticComponentType = 3603,
			message = type,
			title = description
		)
	}
}
