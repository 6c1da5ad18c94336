/*
 * Tells the presenter that a verification mail was sent; the listener must be a HomePresenter.
 */
package home3

import app.home.rows.StaticComponentListener

class VerificationMailSentRef(private val receiver: StaticComponentListener) : Function0<Unit> {
    override fun invoke() {
        (receiver as HomePresenter).onVerificationMailSent()
    }
}
