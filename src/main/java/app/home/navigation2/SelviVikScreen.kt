/*
 * Describes the personal offers destination, a CyteRaFragment whose arguments carry the router
 * tag, the profile and non-direct-navigation flags, and the points text.
 */
package app.home.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import selvivik.CyteRaFragment

class SelviVikScreen(
    val routerTag: String,
    val points: String? = null,
    val nonDirectNavigation: Boolean,
    val isFromProfile: Boolean = false
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        // A missing points value becomes an empty string, so the points key always holds a
        // non-null String.
        val pointsValue = points ?: ""
        val fragment = CyteRaFragment()
        val bundle = Bundle()
        bundle.putBoolean(
            "be.dralera.feature.selvivik.be.dralera.feature.home.non_direct_navigation",
            nonDirectNavigation
        )
        // Unlike the other keys in this bundle, router_tag has no package-style prefix.
        bundle.putString("router_tag", routerTag)
        bundle.putBoolean("be.dralera.feature.selvivik.feature.personal_offers.is_from_profile", isFromProfile)
        bundle.putString("be.dralera.feature.selvivik.feature.personal_offers.points", pointsValue)
        fragment.arguments = bundle
        return fragment
    }
}
