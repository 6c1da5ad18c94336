/*
 * Hides the presenter's loading indicator, ignoring both the value and the error passed.
 */
package app.loyalty11

import selvivik.SelviVikViewModel

class ErrorRetryAction(private val presenter: SelviVikViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(p1: Any?, err: Throwable?) {
        presenter.hideLoading()
    }
}
