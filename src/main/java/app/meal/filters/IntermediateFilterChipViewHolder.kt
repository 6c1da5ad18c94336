/*
 * Shows one quick-filter sort option as a chip and reports the user's selection to an
 * IngredientEventListener. Each bind first resets the chip from the row model's SortOption and
 * only then attaches a fresh listener, and that order matters for recycled views.
 */
package app.meal.filters

import android.widget.CompoundButton
import be.dralera.synomex.recipes.R
import com.google.android.material.chip.Chip
import app.zalvero.detail.IntermediateFilterOptionBinding
import addingredients.ui.IngredientEventListener
import app.listrows.QuickFilterOptionRowModel
import recipes.domain.SortOption
import viewholder.BaseProductViewHolder

class IntermediateFilterChipViewHolder(binding: IntermediateFilterOptionBinding, intermediateFilterContract: IngredientEventListener) :
    BaseProductViewHolder<Any>(binding.root) {
    private val binding: IntermediateFilterOptionBinding
    private val intermediateFilterContract: IngredientEventListener

    init {
        this.binding = binding
        this.intermediateFilterContract = intermediateFilterContract
    }

    override fun bind(model: Any) {
        val sortOptionRowModel = (model as QuickFilterOptionRowModel)
        val sort: SortOption = sortOptionRowModel.data
        val chipView: Chip = binding.intermediateChip
        // Detaching the old listener first stops the setChecked below from firing the callback of
        // whichever row this recycled chip showed before.
        chipView.setOnCheckedChangeListener(null)
        chipView.setChecked(sort.selected)
        chipView.setText(sort.name)

        // A selected chip is made unclickable, so the user cannot uncheck the active option; only
        // unselected chips can be tapped.
        if (sort.selected) {
            chipView.setTextAppearance(R.style.MealRecipes_Intermediate_Filter_Text_Selected)
            chipView.setClickable(false)
        } else {
            chipView.setTextAppearance(R.style.MealRecipes_Intermediate_Filter_Text)
            chipView.setClickable(true)
        }

        chipView.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
                // Only a change to checked reports the row; unchecking sends nothing.
                if (chipView.isChecked()) {
                    intermediateFilterContract.onIngredientEvent(sortOptionRowModel)
                }
            }
        })
    }
}
