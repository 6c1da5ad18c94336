/*
 * On subscription it shows the view model's loading state; the argument must be a Disposable or
 * the cast throws ClassCastException.
 */
package app.account.menu

import io.reactivex.disposables.Disposable

class ViewModelRefreshHandler(val viewModel: AccountMenuViewModel):Function1<Any,Unit> {
    override fun invoke(p1: Any) {
        val disposable = p1 as Disposable
        viewModel.showLoading()
    }
}
