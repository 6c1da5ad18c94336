/*
 * Forwards any throwable to LaunchViewModel.handleError and serves as the onError of the
 * maintenance screen subscription.
 */
package app.di.providers3

internal class HandleErrorFunction(private val receiver: LaunchViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val th: Throwable = throwable
        receiver.handleError(th)
    }
}
