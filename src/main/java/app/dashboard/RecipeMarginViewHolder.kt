/*
 * Binds a recipe card held inside a RecipeCardViewHolder wrapper, attaches its click listener, and
 * pushes the card down by a top margin.
 */
package app.dashboard

import android.view.ViewGroup
import be.dralera.synomex.recipes.R
import ui.databinding.bindViewModel
import app.binding.combine.setDebouncedClickListener
import app.components.SynoRioImageComponent
import landing.recipes.ui.RecipeCardClickListener
import landing.recipes.ui.RecipeCardViewHolder
import viewholder.BaseProductViewHolder

class RecipeMarginViewHolder(val binding: RecipeCardViewHolder)
    : BaseProductViewHolder<SynoRioImageComponent>(binding.itemView) {
    override fun bind(model: SynoRioImageComponent) {
        bindViewModel(binding.binding, 114, model)
        binding.binding.root.setDebouncedClickListener(RecipeCardClickListener(binding, model))

        with(binding.itemView) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                topMargin = resources.getDimensionPixelOffset(R.dimen.big)
                layoutParams = this
            }
        }
    }
}
