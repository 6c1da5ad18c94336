package component3

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import javax.inject.Provider

/**
 * The empties scan graph over the application component. The slices are the application component
 * itself; the screen's view model is looked up in the application's view model factory, which
 * this graph hands out.
 */
class ScanEmptiesComponentImpl(
    private val baseComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val componentProvider: ComponentProvider,
    val offerSource: OfferSource
) : ScanEmptiesComponent {
    override val injector: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
