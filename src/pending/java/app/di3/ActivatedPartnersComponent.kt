package app.di3

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The activated partners screen's graph over the application component. The screen's view models
 * are looked up in the application's view model factory, which this graph hands out; coreApi
 * supplies the nested navigation.
 */
class ActivatedPartnersComponent(val coreApi: AppComponentProvider) {
    val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { coreApi.getViewModelFactory() }
}
