package app.di

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider

/**
 * The coupon activation screen's graph: the application component, which also gives the screen
 * its tab store, and the application's view model factory, where the screen's view models are
 * looked up.
 */
class CouponActivationComponent(
    val component: AppComponentProvider,
    private val dependencies: ScreenDependencies
) {
    // The screen reads its tab store from here; the application component hands it out.
    val screenDependencies: AppComponentProvider get() = component

    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { component.getViewModelFactory() }
}
