/*
 * Sends errors from the login-state check to the owner's handleError.
 */
package app.loyalty

internal class LoginStateCheckErrorHandler(private val owner: LoyaltyViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        owner.handleError(p1)
    }
}
