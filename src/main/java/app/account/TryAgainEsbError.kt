package app.account

/**
 * A backend (ESB) failure that asks the user to try again later. Each entry of errors carries the
 * backend's error code; the first one is shown to the user.
 */
class TryAgainEsbError(
    val errors: List<EsbError>?,
    message: String? = null
) : RuntimeException(message) {

    data class EsbError(val code: String?)
}
