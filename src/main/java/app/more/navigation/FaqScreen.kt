/*
 * Creates a fresh MyPaymentCardsFragment each time the navigator builds this screen.
 */
package app.more.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import checkout.paymentmethods.MyPaymentCardsFragment

class FaqScreen : FragmentScreen() {
    override fun createFragment(): Fragment {
        return MyPaymentCardsFragment()
    }
}
