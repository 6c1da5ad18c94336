package advantages.component

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider

/**
 * The membership details graph over the application component. The slices are the application
 * component itself; the screens' view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class MyAdvantagesComponentImpl(
    private val appComponent: AppComponentProvider,
    val dependencies: MyAdvantagesDependencies,
    val configProvider: ConfigProvider,
    val sessionSource: SessionSource,
    val screenDependencies: ScreenDependencies,
    val offerSource: OfferSource
) : MyAdvantagesComponent {
    override val factoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }
}
