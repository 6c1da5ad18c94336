package zalvonex

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The Wi-Fi confirmation graph over the application component: ZalvoNexViewModel is looked up in
 * the application's view model factory, which this graph hands out.
 */
class ZalvoNexComponent(private val appComponent: AppComponentProvider) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }
}
