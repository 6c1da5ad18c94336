package injection

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import javax.inject.Provider

/**
 * The address map graph over the application component. The slices are the application component
 * itself; the map's view model is looked up in the application's view model factory, which this
 * graph hands out.
 */
class AddressComponentImpl(
    private val baseComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val offerSource: OfferSource
) : AddressComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
