/*
 * Reports loading as finished to owner only when resetLoading is true, ignoring the throwable.
 */
package a9

class ResetLoadingOnError(
    val resetLoading: Boolean,
    val owner: LoyaltyErrorHandler
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        if (resetLoading) {
            owner.onLoadingChanged.invoke(false)
        }
    }
}
