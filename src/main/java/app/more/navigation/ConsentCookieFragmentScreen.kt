/*
 * Creates a ConsentCookieFragment whose arguments bundle holds isFromHome under the same key that
 * the activity screen uses as an intent extra.
 */
package app.more.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.feature.consent.ConsentCookieFragment

class ConsentCookieFragmentScreen(private val isFromHome: Boolean) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return ConsentCookieFragment().apply {
            arguments = bundleOf(Pair("be.dralera.my.feature.consent.isFromHome", isFromHome))
        }
    }
}
