/*
 * Ignores the Disposable it gets and tracks a ParentEvent for the overall place-order
 * enter_action, handing PlaceOrderTraceLambda to the tracker as the second argument.
 */
package payment.dropin2

import io.reactivex.disposables.Disposable
import tracking2.ParentEvent

internal class PlaceOrderStartLambda(private val owner: DropinPaymentViewModel) : Function1<Disposable?, Unit> {
    override fun invoke(it: Disposable?) {
        owner.analyticsTracker.track(
            ParentEvent(
                "[PERF] Overall: Place order",
                "enter_action"
            ),
            PlaceOrderTraceLambda(owner)
        )
    }
}
