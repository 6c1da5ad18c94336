/*
 * Binds an ingredient chip by showing the ingredient's name and routing its checked changes to
 * itemContract.
 */
package app.ui.chip

import app.results.ResultCallback
import viewholder.BaseProductViewHolder
import ingredients2.IngredientChipUiModel
import zalvero.detail.IngredientChipBinding

class ChipViewHolder(
    val binding: IngredientChipBinding,
    val itemContract: ResultCallback
) : BaseProductViewHolder<IngredientChipUiModel>(binding.root) {
    override fun bind(data: IngredientChipUiModel) {
        binding.chip.run {
            text = data.scanningIngredient.ingredientName
            // Setting a new listener on each bind replaces the earlier one, so a reused holder
            // reports only its current item.
            setOnCheckedChangeListener(CheckedChangeListener(this@ChipViewHolder, data))
        }
    }
}
