/*
 * Describes the consent destination, a SelviVikConsentFragment whose arguments carry the
 * navigation strategy, the list of options and the screen name.
 */
package app.home.navigation2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import app.options.DynamicOpt
import navigation.strategy.NavigationStrategy
import selvivik.consent.SelviVikConsentFragment

class SelviVikConsentScreen(
    val opts: ArrayList<DynamicOpt>,
    val routerTag: NavigationStrategy,
    val screen: String
) : FragmentScreen() {

    /**
     * Arguments are read back by literal key, so these strings must match those
     * SelviVikConsentFragment uses.
     */
    override fun createFragment(): Fragment {
        val fragment = SelviVikConsentFragment()
        val bundle = Bundle()
        // putParcelable and putParcelableArrayList accept only Parcelable values, so the compiler
        // already requires NavigationStrategy and DynamicOpt to be Parcelable.
        bundle.putParcelable("be.dralera.feature.selvivik.selvivik.consent.navigation", routerTag)
        bundle.putParcelableArrayList("be.dralera.feature.selvivik.selvivik.consent.opts", opts)
        bundle.putString("be.dralera.feature.selvivik.selvivik.consent.screen", screen)
        fragment.arguments = bundle
        return fragment
    }
}
