/*
 * Binds the sort section header and its options. It shows a nested list of sort items only while
 * expanded, a title that toggles expansion through the callback, and an arrow that reflects the
 * current state.
 */
package app.recipes.filter2

import android.view.View
import app.zalvero.detail.SortTypeBinding
import app.nutriscore.ui.MixedItemDelegate
import app.recipes.model.RecipesFilterCategorySortUiModel
import app.recipes.model.RecipesSortCallback
import be.dralera.synomex.recipes.R
import viewholder.BaseProductViewHolder
import app.recipes.swipe.RecipeListBase
import app.binding.combine.setDebouncedClickListener

class SortTypeViewHolder(
    private val binding: SortTypeBinding,
    private val recipeFilterSortContract: RecipesSortCallback
): BaseProductViewHolder<RecipesFilterCategorySortUiModel>(binding.root) {

    override fun bind(model: RecipesFilterCategorySortUiModel) {
        binding.sortTypeItems.apply {
            // Built anew on each bind with a single delegate that receives the callback and the
            // section model. Null components are removed before submitting.
            adapter = RecipeListBase().apply {
                addDelegates(
                    listOf(
                        MixedItemDelegate(recipeFilterSortContract,model)

                    )
                )
                submitList(model.uiComponents.filterNotNull())
            }
            visibility = if(model.isExpandedState) View.VISIBLE else View.GONE
        }

        binding.sortTitleText.apply {
            // The toggle is left to the callback and the holder changes nothing itself. Visibility
            // and the arrow update only when bind runs again with a new isExpandedState.
            setDebouncedClickListener {
                recipeFilterSortContract.onSortExpandToggled(model)
            }
        }

        binding.expandArrow.setImageResource(if(model.isExpandedState) R.drawable.ic_item_meal_filter_state_expanded else R.drawable.ic_item_meal_filter_state_collapsed)
    }

}
