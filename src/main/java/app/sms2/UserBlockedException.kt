/*
 * Exception for a blocked user, with the blocked issuing time, reason code, message and cause,
 * each defaulting to null.
 */
package app.sms2

import app.address.error.AppException

data class UserBlockedException(
    val issuingBlockedTime: Int? = null,
    val reasonCode: String? = null,
    override val message: String? = null,
    override val cause: Throwable? = null
) : AppException.CauseException(
    message,
    cause
)
