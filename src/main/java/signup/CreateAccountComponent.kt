package signup

import androidx.lifecycle.ViewModelProvider
import app.core.listener.ResultListener
import app.di13.AppComponentProvider
import app.registration2.CreateAccountFragment
import app.ui.base.BaseFragment
import javax.inject.Provider

/**
 * The registration flow's graph over the application component. The slices are the application
 * component itself; the registration view models are looked up in the application's view model
 * factory, which this graph hands out and fills into the registration screen.
 */
class CreateAccountComponent(
    private val baseComponent: AppComponentProvider,
    val configProvider: Any,
    val householdComponent: Any,
    val appConfigProvider: Any,
    val storageProvider: Any,
    val hydraulicsProvider: Any,
    val settingsProvider: Any,
    val offersProvider: Any,
    val sessionProvider: Any,
    val guestProvider: Any,
    val pointsProvider: Any,
    val cartFactory: Any
) : ResultListener {

    val factoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    // The registration screen hands itself over to be injected.
    override fun onResult(profile: CreateAccountFragment) {
        baseComponent.inject(profile as BaseFragment)
    }
}
