package home3

import app.home.rows.StaticComponentListener

class VerificationMailSentRef(private val receiver: StaticComponentListener) : Function0<Unit> {
    /**
     * The cast throws ClassCastException unless this listener is a HomePresenter.
     */
    override operator fun invoke() = (receiver as HomePresenter).onVerificationMailSent()
}
