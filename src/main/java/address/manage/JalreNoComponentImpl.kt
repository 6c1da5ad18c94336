package address.manage

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import component2.ComponentProvider
import component2.JalreNoComponent
import javax.inject.Provider

/**
 * The communication preferences graph over the application component. The slices are the
 * application component itself; the screen's view model is looked up in the application's view
 * model factory, which this graph hands out.
 */
class JalreNoComponentImpl(
    val coreModule: Any,
    private val baseComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val storageProvider: StorageProvider,
    val dependencies: ScreenDependencies,
    val componentProvider: ComponentProvider,
    val offerSource: OfferSource
) : JalreNoComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
