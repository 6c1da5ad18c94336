package app.welcome

import androidx.lifecycle.ViewModelProvider
import app.callbacks3.Subscriber
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.ui.base.BaseFragment
import app.welcome.module.WelcomeModule
import javax.inject.Provider
import welcome3.WelcomeFragment

/**
 * The welcome flow's graph over the application component. The slices are the application
 * component itself; the welcome view models are looked up in the application's view model
 * factory, which this graph hands out and fills into the welcome screen.
 */
class WelcomeComponent(
    // The generated graph's helper instances; nothing is built from them here.
    val commonUtils: Any,
    val welcomeModule: WelcomeModule,
    val sharedUtils: Any,
    val listUtils: Any,
    private val baseComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val dependencies: WelcomeDependencies,
    val offerSource: OfferSource,
    val serviceProvider: Any
) : Subscriber {

    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun subscribe(fragment: WelcomeFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }
}
