/*
 * Decorates a RecipesFilterCallback so that each event is forwarded to the wrapped callback. When
 * an expanded category is in the show-more expanded state, the list first scrolls to that
 * category's index before the event is forwarded. Selection and collapse events pass straight
 * through unchanged.
 */
package recipes.filter.ui

import app.items.ItemIndexer
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryItemUiModel
import app.recipes.model.RecipesFilterCategoryUiModel

class ScrollingCategoryListener(
    private val delegate: RecipesFilterCallback,
    private val positionResolver: ItemIndexer,
    private val scrollToPosition: RecipeFilterFragment.ScrollToPositionFunction
) : RecipesFilterCallback {

    override fun onCategoryItemSelected(
        category: RecipesFilterCategoryUiModel,
        item: RecipesFilterCategoryItemUiModel
    ) {

        delegate.onCategoryItemSelected(category, item)
    }

    override fun onCategoryExpanded(category: RecipesFilterCategoryUiModel) {

        // The check reads the category as passed in, before the delegate can change its state.
        if (category.isShowMoreExpandedState) {
            val pos = positionResolver.indexOf(category)
            scrollToPosition(pos)
        }

        delegate.onCategoryExpanded(category)
    }

    override fun onCategoryCollapsed(category: RecipesFilterCategoryUiModel) {

        delegate.onCategoryCollapsed(category)
    }
}
