/*
 * Adds each Disposable it receives to the view model's disposables, so that collection tracks the
 * subscription.
 */
package app.account.menu

import io.reactivex.disposables.Disposable

class EventForwarder(val viewModel: AccountMenuViewModel):Function1<Disposable,Unit> {
    override fun invoke(p1: Disposable) {
        viewModel.disposables.add(p1)
    }
}
