package app.receipts.di

import androidx.lifecycle.ViewModelProvider
import app.about.component.AboutComponent
import app.about.dependencies.AboutDependencies
import app.di.components.ConfigProvider
import app.di10.StateHolderProvider
import app.di13.AppComponentProvider
import app.dralalor.screens.DigitalReceiptComponentProvider
import app.items.state.ItemStateComponent
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider

/**
 * The digital receipt graph over the application component. The slices are the application
 * component itself; the screen's view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class DralaLorComponentImpl(
    private val appComponentProvider: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val configProvider: ConfigProvider,
    val digitalReceiptComponentProvider: DigitalReceiptComponentProvider,
    val aboutComponent: AboutComponent,
    val aboutDependencies: AboutDependencies,
    val stateHolderProvider: StateHolderProvider,
    val itemStateComponent: ItemStateComponent
) : ViewModelComponent {
    val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
