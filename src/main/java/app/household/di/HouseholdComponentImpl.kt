package app.household.di

import androidx.lifecycle.ViewModelProvider
import app.belvania.BelvaNiaFragment
import app.callbacks4.ResultCallbacks
import app.callbacks4.ServiceProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import ibiza.scanner.ScanCardFragment
import javax.inject.Provider

/**
 * The household screens' graph over the application component. The slices are the application
 * component itself; the screens' view models are looked up in the application's view model
 * factory, which this graph hands out. The household and scan-card screens hand themselves back
 * through ResultCallbacks; their fields are the base fragment's, so the application component
 * fills them.
 */
class HouseholdComponentImpl(
    private val baseComponent: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val serviceProvider: ServiceProvider,
    val configProvider: ConfigProvider,
    val sessionSource: SessionSource,
    val offerSource: OfferSource,
    val storageProvider: StorageProvider
) : ResultCallbacks {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun handleUpdate(screen: BelvaNiaFragment) {
        baseComponent.inject(screen)
    }

    override fun handleFailure(screen: ScanCardFragment) {
        baseComponent.inject(screen)
    }
}
