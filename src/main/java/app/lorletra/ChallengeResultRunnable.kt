package app.lorletra

import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * Hands the MD / PaRes pair read from the 3DS form to the view's listener. It is posted to the
 * view, so the listener is called on the main thread; nothing happens without a listener.
 */
class ChallengeResultRunnable(
    val view: MelnoLioView,
    val md: String,
    val paRes: String
) : Runnable {

    override fun run() {
        view.authorizationListener?.onChallengeResult(md, paRes)
    }
}
