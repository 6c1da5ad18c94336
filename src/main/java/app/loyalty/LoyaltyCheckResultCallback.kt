package app.loyalty

/**
 * Hides loading when the loyalty check ends, with a result or an error.
 */
internal class LoyaltyCheckResultCallback(private val owner: LoyaltyViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(result: Any?, error: Throwable?) {
        owner.hideLoading()
    }
}
