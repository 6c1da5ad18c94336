/*
 * Shows a long Snackbar for a message resource id on the hosting HomeActivity's coordinator,
 * formatting the string with a single null argument.
 */
package app.loyalty.request

import app.localization.SydalioViews
import be.dralera.feature.home.HomeActivity
import com.google.android.material.snackbar.Snackbar

class ShowSnackbarObserver(private val fragment: LoyaltyCardFragment) : Function1<Int?, Unit> {
    override fun invoke(messageRes: Int?) {
        // activity is null once the fragment is detached, and the safe cast then also returns
        // early.
        val parent = fragment.activity as? HomeActivity ?: return
        val resId = messageRes!!

        parent.binding.run {
            val message = SydalioViews.formatString(parent, arrayOf<Any?>(null), resId)
            Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
