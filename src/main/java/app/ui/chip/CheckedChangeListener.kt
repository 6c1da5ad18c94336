/*
 * Reports the bound ingredient to the holder's result callback on every checked change, whether
 * checked or unchecked.
 */
package app.ui.chip

import android.widget.CompoundButton
import ingredients2.IngredientChipUiModel

class CheckedChangeListener(
    private val holder: ChipViewHolder,
    private val data: IngredientChipUiModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        holder.itemContract.onResult(data.scanningIngredient)
    }
}
