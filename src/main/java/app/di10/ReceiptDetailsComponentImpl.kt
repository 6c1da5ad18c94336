package app.di10

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.dralalor.screens.DigitalReceiptComponentProvider
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import component.provider.ComponentProvider
import resources.BooleanReaderProvider
import javax.inject.Provider

/**
 * The receipt details graph over the application component. The slices are the application
 * component itself; the screen's view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class ReceiptDetailsComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val configProvider: ConfigProvider,
    val digitalReceiptComponentProvider: DigitalReceiptComponentProvider,
    val componentProvider: ComponentProvider,
    val offerSource: OfferSource,
    val stateHolderProvider: StateHolderProvider,
    val booleanReaderProvider: BooleanReaderProvider
) : ReceiptsComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
