/*
 * Reports loading as finished to owner and ignores the passed throwable.
 */
package a9

class ResetLoadingAction(val owner: LoyaltyErrorHandler) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        owner.onLoadingChanged.invoke(false)
    }
}
