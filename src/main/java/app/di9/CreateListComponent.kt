package app.di9

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import javax.inject.Provider

/**
 * The create-list dialog's graph over the application component; the dialog's view model is
 * looked up in the application's view model factory, which this graph hands out.
 */
class CreateListComponent(private val appComponentProvider: AppComponentProvider) {
    val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { appComponentProvider.getViewModelFactory() }
}
