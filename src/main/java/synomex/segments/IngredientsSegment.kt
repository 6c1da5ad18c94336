/*
 * Recipe segment for ingredients that creates a fragment carrying the recipe id and serving count
 * as arguments.
 */
package synomex.segments

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import be.dralera.synomex.recipes.R
import recipe.ingredients.ZalveRoIngredientsFragment

/**
 * servingCount is passed along unchanged; no range is checked here.
 */
class IngredientsSegment(private val recipeId: String,
                         private val servingCount: Int) : RecipeSegment() {

    @StringRes
    override fun getTitleRes(): Int = R.string.synomex_ingredients_segment_title

    override fun createFragment(): Fragment {
        val fragment = ZalveRoIngredientsFragment()
        // Keys must match what ZalveRoIngredientsFragment reads; the arguments bundle survives
        // fragment recreation, unlike constructor parameters.
        fragment.arguments = bundleOf(Pair("recipeId", recipeId),
                                        Pair("recipeServingCount", servingCount))
        return fragment
    }
}
