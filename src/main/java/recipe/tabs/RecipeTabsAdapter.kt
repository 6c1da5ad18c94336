/*
 * Gives ViewPager2 two recipe pages, ingredients then instructions, built once from the UI model's
 * recipe. Each position maps to a segment that creates that page's fragment and supplies its tab
 * title resource.
 */
package recipe.tabs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import synomex.segments.IngredientsSegment
import synomex.segments.InstructionsSegment
import synomex.segments.RecipeSegment
import recipe.ui.RecipeTabsComponentUiModel

internal class RecipeTabsAdapter(
    componentUiModel: RecipeTabsComponentUiModel,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabs: List<RecipeSegment> = with(componentUiModel.recipe) {
        listOf(
            IngredientsSegment(id, servingCount),
            InstructionsSegment(id, instructions)
        )
    }

    /**
     * position must be 0 or 1; any other index throws from the list lookup.
     */
    override fun createFragment(position: Int): Fragment {
        return tabs[position].createFragment()
    }

    /** The string resource of the page's tab title. */
    @StringRes
    fun getPageTitle(position: Int): Int = tabs[position].getTitleRes()

    override fun getItemCount(): Int {
        return tabs.size
    }
}
