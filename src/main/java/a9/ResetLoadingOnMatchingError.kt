/*
 * Callback that calls the owner's onLoadingChanged with false and ignores the throwable it
 * receives.
 */
package a9

class ResetLoadingOnMatchingError(val owner: LoyaltyErrorHandler) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        owner.onLoadingChanged.invoke(false)
    }
}
