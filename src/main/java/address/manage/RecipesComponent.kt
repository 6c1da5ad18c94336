package address.manage

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The recipe search graph over the application component. The recipe screens' view models are
 * looked up in the application's view model factory, which this graph hands out.
 */
class RecipesComponent(val appComponent: AppComponentProvider) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { appComponent.getViewModelFactory() }
}
