package app.lorletra

import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * View callback action runnable
 */
class ViewActionRunnable(
    val view: MelnoLioView,
    val action: Int
) : Runnable {

    /**
     * Does nothing when the view has no authorization listener, because both calls are null-safe.
     */
    override fun run() {
        // 0 reports finished loading, any other value a completed challenge.
        when (action) {
            0 -> view.authorizationListener?.onLoadingFinished()
            else -> view.authorizationListener?.onChallengeCompleted()
        }
    }
}
