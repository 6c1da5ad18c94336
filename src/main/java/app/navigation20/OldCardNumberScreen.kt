/*
 * Makes the fragment for entering the old card number: an EnterOldCardFragment whose arguments
 * hold the given non-null number under its key.
 */
package app.navigation20

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.loyalty.transfer.EnterOldCardFragment
import app.navigation2.FragmentScreen

class OldCardNumberScreen(val cardNumber: String) : FragmentScreen() {
    override fun createFragment(): Fragment {
        val fragment = EnterOldCardFragment()
        fragment.arguments = Bundle().apply {
            putString("be.dralera.feature.sms.verification.feature.ibiza.old.card.number.key", cardNumber)
        }
        return fragment
    }
}
