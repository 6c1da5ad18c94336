package address.manage

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The loyalty onboarding screens' graph: the application component, which gives the screens their
 * nested navigation, and its view model factory, where the onboarding view models are looked up.
 */
class LoyaltyOnboardingComponent(val appComponent: AppComponentProvider) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }
}
