package app.lorletra

import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * Runnable that will be sent as a callback from onReceivedError
 */
class WebErrorRunnable(
    val view: MelnoLioView,
    errorCode: Int,
    val description: String,
    val failingUrl: String
) : Runnable {

    /**
     * errorCode is accepted but not kept; only description and failingUrl reach the listener.
     */
    override fun run() {
        view.authorizationListener?.onReceivedError(description, failingUrl)
    }
}
