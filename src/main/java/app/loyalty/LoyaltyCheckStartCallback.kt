package app.loyalty

/**
 * On subscription to the loyalty check: shows loading and starts the "check_loyalty" trace that
 * the success and error callbacks stop. The Disposable it gets is not used.
 */
internal class LoyaltyCheckStartCallback(private val owner: LoyaltyViewModel) : (Any?) -> Unit {
    override fun invoke(subscription: Any?) {
        owner.showLoading()
        owner.performanceMonitor.startTrace("check_loyalty", null)
    }
}
