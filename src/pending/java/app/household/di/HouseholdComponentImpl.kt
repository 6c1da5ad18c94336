package app.household.di

import androidx.lifecycle.ViewModelProvider
import app.callbacks4.ServiceProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider

/**
 * The household screens' graph over the application component. The slices are the application
 * component itself; the screens' view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class HouseholdComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val serviceProvider: ServiceProvider,
    val configProvider: ConfigProvider,
    val sessionSource: SessionSource,
    val offerSource: OfferSource,
    val storageProvider: StorageProvider
) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
