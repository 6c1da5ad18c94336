/*
 * Adapts a throwable callback to LaunchViewModel.handleError, with no extra handling.
 */
package app.di.providers3

internal class HandleThrowableRef(private val receiver: LaunchViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val th: Throwable = throwable
        receiver.handleError(th)
    }
}
