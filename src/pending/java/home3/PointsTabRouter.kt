/*
 * Routes from a flag and a status: status 1 opens the navigator with the loader, otherwise true
 * selects Points, opening the help centre for status 3, and false selects Home.
 */
package home3

import app.navigation16.PersonalizedOffers

class PointsTabRouter(private val presenter : HomeViewModel, private val loader : PersonalizedOffers) : Function1<Pair<Boolean, Int>, Unit> {
    override fun invoke(p1: Pair<Boolean, Int>) {
        // The destructured names shadow the parameter: p1 is the flag, p2 the status.
        val (p1,p2) = p1
        if(p2 == 1) {
            presenter.navigator.openSelviVik(false,loader)
        }else {
            if (p1)
            {
                presenter.setCurrentPage("Points")
                if (p2 == 3)
                    presenter.navigator.openHelpCentre()
            } else presenter.setCurrentPage("Home")
        }
    }
}
