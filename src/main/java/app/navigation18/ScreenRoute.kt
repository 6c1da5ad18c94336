/*
 * Maps an integer route type to a destination. The address and payment-card types open activities
 * through createIntent, and the email-add type produces a fragment through createFragment.
 */
package app.navigation18

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import be.dralera.feature.address.AddressActivity
import be.dralera.feature.myaccount.mypaymentcards.addnewcard.GarviTecActivity
import emailverification.EmailAddingFragment
import app.navigation2.FragmentScreen

class ScreenRoute(val routeType: Int) : FragmentScreen() {

    /**
     * Any other type gives null here, EMAIL_ADD included.
     */
    override fun createIntent(context: Context): Intent? {
        return when (routeType) {
            ADD_ADDRESS -> Intent(context, AddressActivity::class.java)

            ADD_PAYMENT_CARD -> Intent(context, GarviTecActivity::class.java)
            else -> null
        }
    }

    override fun createFragment(): Fragment? {
        return when (routeType) {
            EMAIL_ADD -> EmailAddingFragment()
            else -> null
        }
    }

    companion object {

        /**
         * These are private, so callers pass the raw values 0, 1 or 2. Any other value gives
         * neither an intent nor a fragment.
         */
        private val EMAIL_ADD = 0
        private val ADD_ADDRESS = 1
        private val ADD_PAYMENT_CARD = 2
    }
}
