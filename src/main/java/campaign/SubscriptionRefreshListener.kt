/*
 * Calls the presenter's showLoading whenever invoked, ignoring the disposable it receives.
 */
package campaign

import io.reactivex.disposables.Disposable

class SubscriptionRefreshListener(private val ref: StampTransferPresenter) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) = ref.showLoading()
}
