package app.di.synorio

import androidx.lifecycle.ViewModelProvider
import app.altania.SynoRioRepositoryProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.points.screens.NavigatorProvider
import app.providers2.ServiceProvider
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider

/**
 * The points and partner screens' graph over the application component. The slices are the
 * application component itself; the screens' view models are looked up in the application's view
 * model factory, which this graph hands out.
 */
class SynoRioComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val configProvider: ConfigProvider,
    val valueSupplier: ValueSupplier,
    val serviceProvider: ServiceProvider,
    val navigatorProvider: NavigatorProvider,
    val sessionSource: SessionSource,
    val storageProvider: StorageProvider,
    val offerSource: OfferSource,
    val synoRioRepositoryProvider: SynoRioRepositoryProvider
) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
