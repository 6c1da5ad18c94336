/*
 * Marks the presenter as navigated, then adds the address to the list when given true; for false
 * or null it logs a tracking event and moves to the next screen.
 */
package address2

import analytics.events2.HomeScreenTrackedEvent
import app.misc.orFalse

class AddressSavedNavigator(val presenter: AddressFormPresenter) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        presenter.navigated = true
        if (p1.orFalse()) {
            presenter.navigation.addToList(null, navigationData = presenter.address, analyticsData = presenter.analyticsData)

            return
        }

        presenter.analyticsTracker.execute(HomeScreenTrackedEvent(28, 0), null)
        presenter.navigation.navigateNext(navigationData = presenter.address, analyticsData = presenter.analyticsData)
    }
}
