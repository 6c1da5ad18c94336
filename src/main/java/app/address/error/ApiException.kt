/*
 * Cause-bearing app error with a response code and optional reason code.
 */
package app.address.error

data class ApiException(
    val responseCode: Int,
    val reasonCode: String? = null,
    override val message: String? = null,
    override val cause: Throwable? = null
) : AppException.CauseException(message, cause)
