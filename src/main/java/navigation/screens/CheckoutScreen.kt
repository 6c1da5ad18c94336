/*
 * Launches CheckoutActivity with the starting step and the guest flag packed into a Bundle nested
 * under the shared extra-data key.
 */
package navigation.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation2.FragmentScreen
import be.dralera.feature.checkout.ui.CheckoutActivity

class CheckoutScreen(
    private val initialStep: Int,
    private val isGuestUser: Boolean
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, CheckoutActivity::class.java).apply {
            // MainNavigatorImpl.openCheckoutStep passes its showPax argument here as isGuestUser.
            putExtra("be.dralera.debug.navigator.extra.data.key", Bundle().apply {
                putInt("initial_step", initialStep)
                putBoolean("is_guest_user", isGuestUser)
            })
        }
    }
}
