package home3

import io.reactivex.rxjava3.disposables.Disposable

class ReloadAction(private val presenter : HomeViewModel) : Function1<Disposable,Unit>{
    override fun invoke(p1: Disposable) {
        // The disposable is ignored; subscribing only shows the loading indicator.
        presenter.showLoading()
    }
}
