/*
 * In the home case, fetches static components in the background and, by the result, selects tab 10
 * or hides the tab bar; otherwise it opens the home tab with the held target.
 */
package home3

import app.navigation13.HomeNavigation
import app.navigation16.Health
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StaticComponentsToggle(
    val viewModel: HomeViewModel,
    val navTarget: Health
) : Function1<Boolean, Unit> {
    override fun invoke(isHome: Boolean) {
        if (isHome) {
            // The fetch runs on the io scheduler and results arrive on the main thread for the
            // tabs UI; errors are dropped by DiscardErrorCallback, and the subscription joins the
            // view model's disposables so it is disposed with them.
            viewModel.interactor.fetchStaticComponents().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                object :
                    Function1<Boolean, Unit> {
                    override fun invoke(isTabItem: Boolean) {
                        if (isTabItem) {
                            viewModel.tabsNavigation.selectTab(10)
                        } else {
                            viewModel.tabsNavigation.setVisible(false)
                        }
                    }
                },
                DiscardErrorCallback
            ).also { viewModel.disposables.add(it) }
        } else {
            // This branch makes no fetch and leaves the tab bar untouched.
            HomeNavigation.HomeNavigationDefaults.openHomeTabWithDefaults(viewModel.homeNavigation, navTarget, 1)
        }
    }
}
