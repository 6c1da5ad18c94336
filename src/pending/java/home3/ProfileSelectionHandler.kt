/*
 * Decides how to reach an order-details link after a login check. For a logged-in user, the link
 * is stored and a loyalty-membership fetch runs on the IO scheduler, with results delivered on the
 * main thread. The result goes to ProfileNavigationHandler, or the error to PointsErrorRef.
 * Otherwise a known loyalty member opens the home tab with the link, and anyone else is sent to
 * login with it.
 */
package home3

import app.navigation13.HomeNavigationDefaults
import app.navigation16.OrderDetailsScreen
import bw0.MainScheduler
import jw0.ConsumerObserver
import app.misc.MiscUtils
import yw0.IoScheduler

class ProfileSelectionHandler(private val presenter: HomeViewModel, private val profile: OrderDetailsScreen) : Function1<Boolean, Unit> {

    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            presenter.currentLinkNavigation = profile
            val observable = presenter.interactor.fetchIsLoyaltyMember(null)
                .subscribeOn(IoScheduler.IO)
                .observeOn(MainScheduler.mainThread())
            val onSuccess = ProfileNavigationHandler(presenter, profile)
            val onError = PointsErrorRef(presenter)
            val observer = ConsumerObserver(HomeViewModel.FunctionConsumer(onSuccess), HomeViewModel.FunctionConsumer(onError))
            observable.subscribe(observer)
            // Adding the observer to the view model's disposables lets it be disposed along with
            // them.
            presenter.disposables.add(observer)
        } else if (MiscUtils.isTrue(presenter.isLoyaltyMember.value)) {
            HomeNavigationDefaults.openHomeTabWithDefaults(presenter.homeNavigation, profile, 1)
        } else {
            presenter.loginNavigation.navigateToLogin(profile)
        }
    }
}
