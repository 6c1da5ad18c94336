package app.inject.download

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The document viewer's graph over the application component. The slices are the application
 * component itself; the viewer's view model is looked up in the application's view model factory,
 * which this graph hands out.
 */
class DocumentDownloadComponent(
    val downloadModule: DownloadModule,
    private val appComponentProvider: AppComponentProvider,
    val configProvider: ConfigProvider,
    val braveriaComponent: BraveriaComponent
) : DownloadComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
