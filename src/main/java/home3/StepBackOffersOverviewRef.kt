/*
 * No-argument function that calls stepBack on the wrapped offers overview navigator each time it
 * is invoked, so it can be passed where a callback is expected.
 */
package home3

import offers.overview.navigation.OffersOverviewNavigator

class StepBackOffersOverviewRef(private val receiver: OffersOverviewNavigator) : Function0<Unit> {

    // Function reference implementation
    // bound function = OffersOverviewNavigator.stepBack
    override fun invoke() {
        receiver.stepBack()
    }
}
