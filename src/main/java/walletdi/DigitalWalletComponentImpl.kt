package walletdi

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.provider4.DigitalWalletComponent
import javax.inject.Provider
import provision.WalletDataProvider

/**
 * The digital wallet graph over the application component. The slices are the application
 * component itself; the wallet's view model is looked up in the application's view model
 * factory, which this graph hands out.
 */
class DigitalWalletComponentImpl(
    val commonUtils: Any,
    private val baseComponent: AppComponentProvider,
    val configProvider: ConfigProvider,
    val componentProvider: ComponentProvider,
    val walletDataProvider: WalletDataProvider,
    val offerSource: OfferSource
) : DigitalWalletComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
