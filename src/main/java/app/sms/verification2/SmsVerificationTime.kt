/*
 * Mutable duration and last call time, paired with a fixed count.
 */
package app.sms.verification2

data class SmsVerificationTime(
  var durationInMins: Int?,
  var lastCallTime: Long,
  val count: Int
)
