package welsavan

import cw0.c_2

/**
 * Shows loading on every call. The c_2 argument is ignored.
 */
class CompletionHandler constructor(private val presenter: WelsaVanMemberViewModel) : Function1<c_2, Unit> {

    override fun invoke(p1: c_2) {
        presenter.showLoading()
    }
}
