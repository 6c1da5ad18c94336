/*
 * A function value that passes a Throwable to handleError after casting its
 * AccountDetailsViewModel2 receiver to AccountDetailsViewModel.
 */
package accountdetails

internal class ErrorHandlerFunctionFromViewModel2(private val receiver: AccountDetailsViewModel2) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(p1: Throwable) {
        (this.receiver as AccountDetailsViewModel).handleError(p1)
    }
}
