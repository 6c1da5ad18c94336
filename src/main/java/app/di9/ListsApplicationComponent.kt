package app.di9

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.ui.base.BaseFragment
import injection.ActivityComponent
import javax.inject.Provider
import listdetails.ListDetailsFragment

/**
 * The shopping lists graph over the application component: the lists screens look their view
 * models up in the application's view model factory, which this graph hands out, and the list
 * details screen injects itself from it.
 */
class ListsApplicationComponent(
    val baseComponent: AppComponentProvider
) : ListDetailsComponent, ActivityComponent {

    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun viewModelFactory(): Provider<ViewModelProvider.Factory> = viewModelFactoryProvider

    override fun inject(fragment: ListDetailsFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }
}
