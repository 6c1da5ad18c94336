package app.lorletra

import android.view.View
import be.dralera.feature.checkout.melnolio.view.MelnoLioView

/**
 * Runnable that hides the view or stops its loading
 */
class ViewHideRunnable(
    val view: MelnoLioView,
    val type: Int
) : Runnable {

    override fun run() {
        // Only type 0 hides the view; any other value stops loading and leaves the view visible.
        when (type) {
            0 -> {
                view.visibility = View.GONE
            }

            else -> {
                view.stopLoading()
            }
        }
    }
}
