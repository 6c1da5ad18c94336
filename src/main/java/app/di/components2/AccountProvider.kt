package app.di.components2

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.ui.base.BaseFragment
import javax.inject.Provider

/**
 * The recipe screens' graph over the application component. Their view models are looked up in
 * the application's view model factory, and injection fills the base fragment's members from the
 * application component.
 */
class AccountProvider(val application: AppComponentProvider) {
    val viewModelFactory: Provider<ViewModelProvider.Factory> =
        Provider { application.getViewModelFactory() }

    fun inject(fragment: BaseFragment) = application.inject(fragment)
}
