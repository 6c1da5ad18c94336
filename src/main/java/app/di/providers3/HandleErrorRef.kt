/*
 * Adapts LaunchViewModel.handleError to a (Throwable) -> Unit callback for error consumers.
 */
package app.di.providers3

internal class HandleErrorRef(private val receiver: LaunchViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val th: Throwable = throwable
        receiver.handleError(th)
    }
}
