/*
 * Ends the check_loyalty trace with error_type; the throwable itself is ignored.
 */
package app.loyalty

internal class LogCheckLoyaltyError(private val owner: LoyaltyViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        owner.performanceMonitor.stopTrace("check_loyalty", "error_type")
    }
}
