package app.injection6

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import component.provider.ComponentProvider
import resources.BooleanReaderProvider
import sdk.connection.SdkManager
import javax.inject.Provider

/**
 * The profile menu graph over the application component. The slices are the application
 * component itself; the screen's view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class ProfileMenuComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val configProvider: ConfigProvider,
    val screenDependencies: ScreenDependencies,
    val storageProvider: StorageProvider,
    val cardStoreProvider: CardStoreProvider,
    val offerSource: OfferSource,
    val sessionProvider: SessionProvider,
    val componentProvider: ComponentProvider,
    val booleanReaderProvider: BooleanReaderProvider,
    val sdkComponent: SdkManager.SdkComponent
) : ProfileMenuComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
