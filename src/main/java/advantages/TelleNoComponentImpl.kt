package advantages

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider
import provision.CoreDependencies

/**
 * The membership activity's graph over the application component. The slices are the application
 * component itself; the screens' view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class TelleNoComponentImpl(
    private val baseComponent: AppComponentProvider,
    val telleNoDependencies: TelleNoDependencies,
    val coreDependencies: CoreDependencies,
    val sessionSource: SessionSource,
    val screenDependencies: ScreenDependencies,
    val offerSource: OfferSource
) : TelleNoComponent {
    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
