/*
 * Hides loading whether a pair or an error arrives; both arguments are ignored.
 */
package app.loyalty

internal class ResetOnFailureB(private val owner: LoyaltyViewModel) : Function2<Pair<*, *>?, Throwable?, Unit> {
    override fun invoke(p1: Pair<*, *>?, p2: Throwable?) {
        owner.hideLoading()
    }
}
