package home3

import app.navigation13.HomeNavigationDefaults
import app.navigation16.OrderDetailsScreen
import io.reactivex.android.schedulers.AndroidSchedulers
import app.misc.MiscUtils
import io.reactivex.schedulers.Schedulers

class ProfileSelectionHandler(private val presenter: HomeViewModel, private val profile: OrderDetailsScreen) : Function1<Boolean, Unit> {

    override fun invoke(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // Set before the fetch, so currentLinkNavigation already holds profile when the result
            // arrives.
            presenter.currentLinkNavigation = profile
            // Fetches on the IO scheduler and delivers on the main thread, where navigation runs.
            val observable = presenter.interactor.fetchIsLoyaltyMember(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess = ProfileNavigationHandler(presenter, profile)
            val onError = PointsErrorRef(presenter)
            val observer = observable.subscribe(HomeViewModel.FunctionConsumer(onSuccess), HomeViewModel.FunctionConsumer(onError))
            // Kept in disposables so clearing them also disposes an unfinished fetch.
            presenter.disposables.add(observer)
        } else if (MiscUtils.isTrue(presenter.isLoyaltyMember.value)) {
            HomeNavigationDefaults.openHomeTabWithDefaults(presenter.homeNavigation, profile, 1)
        } else {
            presenter.loginNavigation.navigateToLogin(profile)
        }
    }
}
