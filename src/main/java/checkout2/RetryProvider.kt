/*
 * Supplies a Completable that, when subscribed, refreshes the submit button state through
 * ViewStateRunnable mode 1.
 */
package checkout2

import io.reactivex.Completable

class RetryProvider(val viewModel: OrderSummaryViewModel) : () -> Completable {
  override fun invoke(): Completable = Completable.fromAction(ViewStateRunnable(viewModel, 1))
}
