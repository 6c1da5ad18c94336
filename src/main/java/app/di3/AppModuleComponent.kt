package app.di3

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The app module's graph over the application component, for the screens that build it through
 * AppDependencies. Their view models are looked up in the application's view model factory, which
 * this graph hands out; coreApi and sessionDeps supply the nested navigation.
 */
class AppModuleComponent(
    val coreApi: AppComponentProvider,
    val sessionDeps: ConfigProvider
) : AppComponentApi {
    val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { coreApi.getViewModelFactory() }
}
