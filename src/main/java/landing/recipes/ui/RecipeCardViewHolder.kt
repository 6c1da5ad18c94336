/*
 * Shows one SynoRioImageComponent as a recipe card. A debounced tap anywhere on the card sends its
 * deeplink, title and name to the MessageListener as DeepLinkData.
 */
package landing.recipes.ui

import app.binding.combine.setDebouncedClickListener
import app.components.SynoRioImageComponent
import app.listener4.MessageListener
import app.zalvero.detail.RecipeCardBinding
import deeplink.DeepLinkData
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder

class RecipeCardViewHolder(
    internal val binding: RecipeCardBinding,
    internal val itemContract: MessageListener
) : BaseProductViewHolder<SynoRioImageComponent>(binding.root) {

    override fun bind(model: SynoRioImageComponent) {
        binding.bindViewModel(114, model)

        binding.root.setDebouncedClickListener {
            with(model) {
                // These properties are read when the tap happens, not when bind runs.
                itemContract.onMessage(DeepLinkData(link = deeplink, title = title, name = name))
            }
        }
    }
}
