package extensions

import address.manage.RecipesComponent
import androidx.fragment.app.Fragment
import be.dralera.core.platform.BaseApplication

/**
 * Builds the recipe search graph over the application component. The fragment must be attached,
 * and its application must be a BaseApplication, or this throws.
 */
fun Fragment.createRecipesComponent(): RecipesComponent =
    RecipesComponent((requireActivity().application as BaseApplication).baseComponent)
