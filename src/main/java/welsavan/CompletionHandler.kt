package welsavan

import io.reactivex.disposables.Disposable

/**
 * Shows loading on every call. The Disposable argument is ignored.
 */
class CompletionHandler constructor(private val presenter: WelsaVanMemberViewModel) : Function1<Disposable, Unit> {

    override fun invoke(p1: Disposable) {
        presenter.showLoading()
    }
}
