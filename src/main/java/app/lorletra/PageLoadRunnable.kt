package app.lorletra

import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * Tells the view's listener that the 3DS page has loaded without a form to process. The kind
 * is kept from the posting site; every kind reports the page as ready.
 */
class PageLoadRunnable(
    val view: MelnoLioView,
    val kind: Int
) : Runnable {

    override fun run() {
        view.authorizationListener?.onPageReady()
    }
}
