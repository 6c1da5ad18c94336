package logindi

import androidx.lifecycle.ViewModelProvider
import app.data.SupportNavigatorProvider
import app.di.components.ConfigProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.login.di.LoginComponent
import app.login.ui.LoginFragment
import app.offers.source.OfferSource
import app.provider3.ClientProvider
import app.providers2.ServiceProvider
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import component.ComponentProvider
import ibizaconfig.IbizaConfigProvider
import resources.BooleanReaderProvider
import settings.SettingsProvider
import javax.inject.Provider

/**
 * The login screens' graph over the application component. The slices are the application
 * component itself; the screens' view models are looked up in the application's view model
 * factory, which this graph hands out.
 */
class LoginComponentImpl(
    private val baseComponent: AppComponentProvider,
    val screenDependencies: ScreenDependencies,
    val configProvider: ConfigProvider,
    val ibizaConfigProvider: IbizaConfigProvider,
    val storageProvider: StorageProvider,
    val clientProvider: ClientProvider,
    val settingsProvider: SettingsProvider,
    val dataSource: SupportNavigatorProvider,
    val offerSource: OfferSource,
    val sessionProvider: SessionProvider,
    val sessionSource: SessionSource,
    val booleanReaderProvider: BooleanReaderProvider,
    val componentProvider: ComponentProvider,
    val serviceProvider: ServiceProvider
) : LoginComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    /** The login screen gets what every screen gets from the application component. */
    override fun onResult(fragment: LoginFragment) = baseComponent.inject(fragment)
}
