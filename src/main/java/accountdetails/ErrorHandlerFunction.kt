/*
 * Adapts AccountDetailsViewModel.handleError into a function value that takes a Throwable.
 */
package accountdetails

internal class ErrorHandlerFunction(private val receiver: AccountDetailsViewModel) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(p1: Throwable) {
        this.receiver.handleError(p1)
    }
}
