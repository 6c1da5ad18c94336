/*
 * Builds an OrderDetailsFragment through its factory, and showAlert decides which type value and
 * extra text it receives.
 */
package navigation.screens

import androidx.fragment.app.Fragment
import app.checkout.delivery.OrderDetailsFragment
import app.navigation2.FragmentScreen

class DialogScreen(
    private val count: Int?,
    private val flag: Boolean,
    private val message: String?,
    private val showAlert: Boolean,
    private val extraText: String?
) : FragmentScreen() {

    private val type: Int = 2

    /**
     * With showAlert true, the factory gets type 3 and extraText. Otherwise it gets the stored
     * type 2 and null, so showAlert false with extraText "x" still passes null.
     */
    override fun createFragment(): Fragment {
        return if (showAlert) {
            OrderDetailsFragment.Factory.newInstance(
                3,
                count, message, flag, extraText
            )
        } else {
            OrderDetailsFragment.Factory.newInstance(type, count, message, flag, null)
        }
    }
}
