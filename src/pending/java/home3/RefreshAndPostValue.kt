package home3

import io.reactivex.disposables.Disposable

/**
 * Runs when subscribed: the loading state is shown before the value is posted to
 * deliveryTypeState.
 */
class RefreshAndPostValue(
    private val value: Int,
    private val presenter: HomePresenter
) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        presenter.showLoading()
        presenter.deliveryTypeState.postValue(value)
    }
}
