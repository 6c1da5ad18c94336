package app.tallerio.di

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.home.di.HomeComponentProvider
import javax.inject.Provider

/**
 * The leaflet graph over the application component. The slices are the application component
 * itself; the leaflet's view model is looked up in the application's view model factory, which
 * this graph hands out.
 */
class TallerioComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val storageProvider: StorageProvider,
    val configProvider: ConfigProvider,
    val homeComponentProvider: HomeComponentProvider
) : TallerioComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
