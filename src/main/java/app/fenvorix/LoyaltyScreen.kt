/*
 * Navigation screen that creates a new PlusCardFragment on each createFragment call. It passes
 * four arguments: the loyalty data, a tab name ("Profile" by default), an optional URL (null by
 * default) and a bottom-navigation flag (true by default).
 */
package app.fenvorix

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.talsarel.PlusCardFragment
import app.navigation2.FragmentScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty

class LoyaltyScreen(
    private val loyalty: Loyalty?,
    private val tabNavigation: String = "Profile",
    private val telviviaUrl: String? = null,
    private val isInsideBottomNavigation: Boolean = true
) : FragmentScreen() {
    override fun createFragment(): Fragment {
        return PlusCardFragment().apply {
            arguments = Bundle().apply {
                // A null loyalty is stored as a null parcelable, so the key exists either way.
                putParcelable(
                    "be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.my_loyalty_content",
                    loyalty
                )
                putString(
                    "be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.tab_navigation",
                    tabNavigation
                )
                // telviviaUrl may be null and is stored as null.
                putString(
                    "be.dralera.feature.ibiza.fenvorix.feature.ibiza.my_plus_card.telvivia_url",
                    telviviaUrl
                )
                // This key uses a different prefix from the other three, so whatever reads it must
                // use this exact string.
                putBoolean(
                    "be.dralera.feature.telvivia.fenvorix.is.inside.bottom.navigation",
                    isInsideBottomNavigation
                )
            }
        }
    }
}
