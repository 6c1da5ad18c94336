package app.di6

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.nutriscore.products.NutriScoreProductFragment
import app.nutriscore.profile2.NutriScoreProfileFragment
import app.recipes.HealthFragment2
import app.ui.base.BaseFragment
import javax.inject.Provider

/**
 * The Nutri-Score graph over the application component: the screens' view models are looked up
 * in the application's view model factory, so injecting a screen fills its base fields from there.
 */
class NutriScoreProfileComponentImpl(
    override val baseComponent: AppComponentProvider
) : NutriScoreProfileComponent {

    override val viewModelFactoryProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }

    override fun inject(fragment: HealthFragment2) {
        baseComponent.inject(fragment as BaseFragment)
    }

    override fun inject(fragment: NutriScoreProfileFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    override fun inject(fragment: NutriScoreProductFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }
}
