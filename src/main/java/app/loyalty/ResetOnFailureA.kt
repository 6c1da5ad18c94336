/*
 * Hides loading on any outcome, ignoring both the value and the error.
 */
package app.loyalty

internal class ResetOnFailureA(private val owner: LoyaltyViewModel) : Function2<Boolean?, Throwable?, Unit> {
    override fun invoke(p1: Boolean?, p2: Throwable?) {
        owner.hideLoading()
    }
}
