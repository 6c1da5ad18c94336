/*
 * Shows the owner's loading indicator when a subscription starts, ignoring the disposable.
 */
package app.loyalty

import io.reactivex.disposables.Disposable

internal class ShowLoadingOnSubscribe(private val owner: LoyaltyViewModel) : Function1<Disposable, Unit> {
    override fun invoke(p1: Disposable) {
        owner.showLoading()
    }
}
