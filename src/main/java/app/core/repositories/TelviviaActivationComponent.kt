package app.core.repositories

import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.telvivia.activation.TelviviaActivationViewModel
import javax.inject.Provider

/**
 * The Telvivia activation screen's graph over the application component. uiFactory hands out the
 * screen's view model, built by the application's view model factory.
 */
class TelviviaActivationComponent(
    private val appComponentProvider: AppComponentProvider,
    val appContext: ConfigProvider,
    val authProvider: AuthProvider,
    val userProvider: UserProvider,
    val offerSource: OfferSource
) : AppComponent {
    val uiFactory: Provider<TelviviaActivationViewModel> =
        Provider { appComponentProvider.getViewModelFactory().create(TelviviaActivationViewModel::class.java) }
}
