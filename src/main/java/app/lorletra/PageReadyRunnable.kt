package app.lorletra

import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * Runnable that notifies the listener about the page progress.
 */
class PageReadyRunnable(
    val view: MelnoLioView,
    progress: Int
) : Runnable {

    /**
     * progress is accepted but dropped; the listener receives no value.
     */
    override fun run() {
        view.authorizationListener?.onPageProgress()
    }
}
