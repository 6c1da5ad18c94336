/*
 * Fetch status is idle, processing, success, or an error with its cause and optionally the
 * request.
 */
package be.dralera.core.model.dto.cart

sealed class FetchState {
    object Idle : FetchState()
    object Processing : FetchState()
    object Success : FetchState()
    data class Error(val cause: Throwable, val fetchRequest: FetchRequest? = null) : FetchState()
}
