/*
 * Shows a NutriScore alternative product and passes its code, and for the enjoy button also its
 * info, to the two callbacks. It also tints the enjoy button depending on whether v2 is enabled.
 */
package app.nutriscore.ui

import androidx.core.content.ContextCompat
import be.dralera.feature.ibiza.health.R
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder
import nutriscore.binding.EnjoyAlternativeBinding
import nutriscore.NutriEnjoyAlternative

class EnjoyAlternativeViewHolder(
    val binding: EnjoyAlternativeBinding,
    val onEnjoyNutriAlternativeButtonClicked: (String, String) -> Unit,
    val onDiscoverItClicked: (String) -> Unit
) : BaseProductViewHolder<NutriEnjoyAlternative>(binding.root) {

    override fun bind(model: NutriEnjoyAlternative) {

        // Binds the model to the layout through the generic helper under variable id 114.
        binding.bindViewModel(114, model)
        // Listeners are replaced on each bind so they capture the current model. A null code or
        // info is passed on as an empty string.
        binding.enjoyButton.setOnClickListener {
            onEnjoyNutriAlternativeButtonClicked(model.code.orEmpty(), model.info.orEmpty())
        }
        binding.discoverItButton.setOnClickListener {
            onDiscoverItClicked(model.code.orEmpty())
        }
        // When the v2 flag is set the button gets the blue highlight tint, otherwise the green
        // primary background tint.
        binding.enjoyButton.backgroundTintList = if (model.nutriV2Enabled) ContextCompat.getColorStateList(
            binding.root.context,
            R.color.nutri_v2_blue_highlight_color
        ) else ContextCompat.getColorStateList(
            binding.root.context,
            R.color.button_primary_green_background_v2
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
