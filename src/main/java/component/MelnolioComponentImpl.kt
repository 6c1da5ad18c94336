package component

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import checkout3.CheckoutComponent
import melnolio.api.MelnolioFeatureApi
import javax.inject.Provider

/**
 * The checkout graph over the application component. The slices are the application component
 * itself; the checkout screens' view models are looked up in the application's view model factory,
 * which this graph hands out.
 */
class MelnolioComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val melnolioFeatureApi: MelnolioFeatureApi,
    val checkoutComponent: CheckoutComponent
) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
