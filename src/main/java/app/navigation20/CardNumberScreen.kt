/*
 * Makes the fragment for entering a card number: an EnterCardFragment whose arguments hold the
 * given number, possibly null, under one key.
 */
package app.navigation20

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.loyalty.transfer.EnterCardFragment
import app.navigation2.FragmentScreen

class CardNumberScreen(val cardNumber: String?) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = EnterCardFragment()
        fragment.arguments = Bundle().apply {
            putString("be.dralera.feature.sms.verification.feature.ibiza.card.number.key", cardNumber)
        }
        return fragment
    }
}
