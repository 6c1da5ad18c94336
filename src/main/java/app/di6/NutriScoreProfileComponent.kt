package app.di6

import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.nutriscore.products.NutriScoreProductFragment
import app.nutriscore.profile2.NutriScoreProfileFragment
import app.recipes.HealthFragment2
import javax.inject.Provider

/**
 * The Nutri-Score screens' graph. The health screen builds it and hands it to its tabs, which
 * inject themselves from it; the alternatives screen reads the factory and the base component.
 */
interface NutriScoreProfileComponent {
    val baseComponent: AppComponentProvider
    val viewModelFactoryProvider: Provider<ViewModelProvider.Factory>

    fun inject(fragment: HealthFragment2)
    fun inject(fragment: NutriScoreProfileFragment)
    fun inject(fragment: NutriScoreProductFragment)
}
