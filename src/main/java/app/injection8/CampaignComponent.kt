package app.injection8

import androidx.fragment.app.Fragment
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
class CampaignComponent(val baseComponent: AppComponentProvider) : AppComponent, FragmentInjector {
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    /** The gift stickers activity takes its navigator holder from here: the application's. */
    val configProvider: AppComponentProvider get() = baseComponent

    // The campaign screens' own fields are the base fragment's, so the application component
    // fills them.
    fun inject(fragment: BaseFragment) {
        baseComponent.inject(fragment)
    }

    /**
     * The gift stickers activity's screens inject themselves through it (its Provider2); they are
     * all base fragments.
     */
    override fun inject(fragment: Fragment) {
        inject(fragment as BaseFragment)
    }
}
