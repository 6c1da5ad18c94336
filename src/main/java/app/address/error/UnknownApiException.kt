/*
 * Cause-bearing app error that carries neither a message nor a cause.
 */
package app.address.error

class UnknownApiException : AppException.CauseException(null, null) {
    override val message: String? = null
    override val cause: Throwable? = null
}
