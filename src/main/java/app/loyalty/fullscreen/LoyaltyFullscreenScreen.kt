/*
 * A navigation screen that keeps the given loyalty and builds a new CardFullscreenFragment for it
 * on each createFragment call.
 */
package app.loyalty.fullscreen

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import card.fullscreen.CardFullscreenFragment

class LoyaltyFullscreenScreen(val loyalty: Loyalty) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return CardFullscreenFragment.newInstance(loyalty = loyalty)
    }
}
