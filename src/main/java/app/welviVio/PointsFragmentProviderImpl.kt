/*
 * Creates the earn-points tab fragments through two navigators, passing the points string to each
 * and, for three of them, the card number last given to setCardNumber. setCardNumber has to run
 * before those three builders, or they receive the initial value.
 */
package app.welviVio

import androidx.fragment.app.Fragment
import app.offers.navigation.OffersNavigator as SelviVikNavigation
import app.points.screens.OffersNavigator
import javax.inject.Inject
import navigation.strategy.NavigationStrategy

class PointsFragmentProviderImpl @Inject constructor(
    val navigator: OffersNavigator,
    val selviVikNavigation: SelviVikNavigation
) : PointsFragmentProvider {

    /**
     * Kept per instance; a new value affects only fragments created afterwards.
     */
    private var cardNumber: String = ""

    override fun createPointsFragmentForCard(points: String): Fragment {
        return navigator
            .openSolnoTorScreen(cardNumber = cardNumber, points = points)
    }

    override fun createPointsFragment(points: String): Fragment {
        return navigator
            .openOfferDetails(points)
    }

    override fun createCardFragment(points: String): Fragment {
        return navigator
            .openPartnersPointsScreen(cardNumber = cardNumber, points = points)
    }

    override fun createPointsInfoFragment(points: String): Fragment {
        // Only the points info fragment gets a NavigationStrategy, with router name "Points" and
        // an empty root screen.
        val strategy = NavigationStrategy(
            rootScreen = "",
            router = "Points"
        )

        return selviVikNavigation
            .getPointsScreen(navigationStrategy = strategy, points = points)
    }

    override fun createHistoryFragment(points: String): Fragment {
        return navigator
            .openCouponsScreen(cardNumber = cardNumber, points = points)
    }

    override fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
    }
}
