/*
 * Exception for SMS verification failures, holding an optional reason code, message and cause.
 */
package app.sms2

data class SmsVerificationException(
    val reasonCode: String?,
    override val message: String?,
    override val cause: Throwable?
) : RuntimeException(message)
