/*
 * On each call it shows the loading state, then posts the captured value to the delivery type
 * state.
 */
package home3

import cw0.c_2

class RefreshAndPostValue(
    private val value: Int,
    private val presenter: HomePresenter
) : Function1<c_2, Unit> {
    override fun invoke(disposable: c_2) {
        presenter.showLoading()
        presenter.deliveryTypeState.postValue(value)
    }
}
