/*
 * Builds the blocked-user message from a minute count, showing minutes when the block is under one
 * day and a rounded day count otherwise.
 */
package app.sms.verification

import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.feature.sms.verification.R
import javax.inject.Inject
import kotlin.math.roundToInt

class BlockedTimeMessageFormatter @Inject constructor(
    private val stringRepository: StringProvider,
) : UseCase<String, Int> {

  override fun execute(minutes: Int): String = formatBlockedTime(minutes)

  /** The same text as execute, for callers that count down the remaining time. */
  fun format(minutes: Int): String = execute(minutes)

  private fun formatBlockedTime(minutes: Int): String {
    // Integer division floors the hours before the division by 24.0, so 2000 minutes give 33
    // hours, 1.375 days, rounded to 1, while 2160 minutes give 1.5 days, rounded up to 2.
    val hoursPerDayToDays = (minutes / 60 / 24.0).roundToInt()

    return when {
      minutes < 1440 -> {
        // Minutes are passed as text, and zero or negative counts also land here.
        stringRepository.getFormattedString(R.string.sms_verification_user_is_blocked_four_error_android, "$minutes")
      }
      hoursPerDayToDays == 1 -> {
        stringRepository.getFormattedString(R.string.sms_verification_user_is_blocked_six_error_one_day_android, hoursPerDayToDays)
      }
      else -> {
        stringRepository.getFormattedString(R.string.sms_verification_user_is_blocked_six_error_x_days_android, hoursPerDayToDays)
      }
    }
  }
}
