package app.componentprovider

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The full-screen card graph over the application component. The slices are the application
 * component itself; the card's view model is looked up in the application's view model factory,
 * which this graph hands out.
 */
class CardFullscreenComponentImpl(
    private val baseComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val cardDependencies: CardFullscreenDependencies
) : CardFullscreenComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
