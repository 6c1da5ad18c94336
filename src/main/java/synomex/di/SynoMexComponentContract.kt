package synomex.di

import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import javax.inject.Provider

/**
 * The recipe and shopping screens' graph as the screens hold it and hand it to their children.
 */
interface SynoMexComponentContract {
    val viewModelFactory: Provider<ViewModelProvider.Factory>

    // Fills the screen's base fragment fields: view model factory, logger and nested navigation.
    fun inject(fragment: BaseFragment)
}
