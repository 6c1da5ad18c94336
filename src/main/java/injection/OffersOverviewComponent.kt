package injection

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The offers overview screen's graph over the application component: OffersOverviewViewModel is
 * looked up in the application's view model factory, which this graph hands out. The screen reads
 * its nested navigation from the application component too.
 */
class OffersOverviewComponent(val baseComponent: AppComponentProvider) {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
