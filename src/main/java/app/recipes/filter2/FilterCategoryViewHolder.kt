/*
 * Binds one expandable recipe filter category row: a tappable title, a state icon, and a nested
 * list of the category's items that shows only while the category is expanded.
 */
package app.recipes.filter2

import android.view.View
import app.binding.combine.setDebouncedClickListener
import app.drarivio.offers.RecipesFilterAdapterDelegate
import app.recipes.swipe.RecipeListBase
import be.dralera.my.BR
import app.zalvero.detail.FilterCategoryBinding
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryUiModel
import be.dralera.synomex.recipes.R
import homebanners.HomeComponentDelegate
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel

class FilterCategoryViewHolder(
    private val binding: FilterCategoryBinding,
    private val itemContract: RecipesFilterCallback
) : BaseProductViewHolder<RecipesFilterCategoryUiModel>(binding.root){

    override fun bind(model: RecipesFilterCategoryUiModel) {
        binding.bindViewModel(BR.model, model)

        binding.filterName.apply {
            text = model.name
            // A tap on the title passes the whole category model to onCategoryCollapsed. The
            // holder does not change any state itself.
            setDebouncedClickListener {
                itemContract.onCategoryCollapsed(model)
            }
        }

        binding.filterState.setImageResource(if(model.isExpandedState) R.drawable.ic_item_meal_filter_state_expanded else R.drawable.ic_item_meal_filter_state_collapsed)

        binding.filterItems.apply {
            // A fresh adapter with both delegates is created on every bind, so a recycled holder
            // never keeps the previous category's list. Null entries are dropped before
            // submission.
            adapter = RecipeListBase().apply {
                addDelegates(
                    listOf(
                        RecipesFilterAdapterDelegate(model, itemContract),
                        HomeComponentDelegate(
                            model,
                            itemContract
                        )
                    )
                )
                submitList(model.items.filterNotNull())
            }

            // Uses GONE rather than INVISIBLE, so a collapsed category takes no space. The nested
            // list is still filled while hidden.
            this.visibility = if(model.isExpandedState) View.VISIBLE else View.GONE

        }

    }


}
