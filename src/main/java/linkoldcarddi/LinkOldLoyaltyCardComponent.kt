package linkoldcarddi

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The old-card link screen's graph over the application component: LinkOldLoyaltyCardViewModel is
 * looked up in the application's view model factory, which this graph hands out.
 */
class LinkOldLoyaltyCardComponent(private val appComponent: AppComponentProvider) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }
}
