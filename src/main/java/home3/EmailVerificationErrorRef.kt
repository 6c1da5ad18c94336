/*
 * Casts the receiver to ProfileCompletionViewModel and forwards the throwable to its handleError.
 */
package home3

class EmailVerificationErrorRef(private val receiver: Any) : Function1<Throwable, Unit> {

    override fun invoke(t: Throwable) {
        (receiver as ProfileCompletionViewModel).handleError(t)
    }
}
