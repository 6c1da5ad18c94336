/*
 * Detailed app error carrying an optional message and reason string.
 */
package app.address.error

data class AuthorizationException(
    override val message: String? = null,
    val reason: String? = null
) : AppException.DetailedException(message)
