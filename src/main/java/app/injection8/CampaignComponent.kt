package app.injection8

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.injection.AppComponent
import app.ui.base.BaseFragment
import javax.inject.Provider

/**
 * The campaign details graph over the application component. The screens' view models are looked
 * up in the application's view model factory, which this graph hands out; baseComponent supplies
 * the nested navigation.
 */
class CampaignComponent(val baseComponent: AppComponentProvider) : AppComponent {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    // The campaign screens' own fields are the base fragment's, so the application component
    // fills them.
    fun inject(fragment: BaseFragment) {
        baseComponent.inject(fragment)
    }
}
