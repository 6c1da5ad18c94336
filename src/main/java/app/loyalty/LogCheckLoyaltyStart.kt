/*
 * On subscription, shows loading and starts the check_loyalty trace with no attribute.
 * LogCheckLoyaltyError and LoyaltyResultLogger stop this trace.
 */
package app.loyalty

import io.reactivex.rxjava3.disposables.Disposable

internal class LogCheckLoyaltyStart(private val owner: LoyaltyViewModel) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        owner.showLoading()
        owner.performanceMonitor.startTrace("check_loyalty", null)
    }
}
