package app.di8

import androidx.lifecycle.ViewModelProvider
import api.contract.DependencyProvider
import app.core.repositories.UserProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import recipes.filter.contract.ComponentProvider
import resources.BooleanReaderProvider
import sdk.connection.SdkManager
import javax.inject.Provider

/**
 * The Plus card screen's graph over the application component. The slices are the application
 * component itself; the screen's view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class PlusCardComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val configProvider: ConfigProvider,
    val featureProvider: FeatureProvider,
    val sessionSource: SessionSource,
    val componentProvider: ComponentProvider,
    val offerSource: OfferSource,
    val screenDependencies: ScreenDependencies,
    val storageProvider: StorageProvider,
    val sdkComponent: SdkManager.SdkComponent,
    val dependencyProvider: DependencyProvider,
    val booleanReaderProvider: BooleanReaderProvider,
    val userProvider: UserProvider
) {
    val viewModelFactories: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
